/*
 * Asks the version service which bundles are current and decides which ones to record or download.
 * batchQueryVersion throttles calls and blocks overlapping runs, then sends one request for a
 * stellarKey. Each returned entry goes through checkDownloadBundleFile, which resolves the real
 * URL and stops if the zip already exists or matches the saved URL. Otherwise it saves a rebuilt
 * download URL through the local bundle manager and may start a download. getDownloadUrl queries a
 * single appKey and passes the rebuilt URL to its callback. Results arrive asynchronously through
 * Retrofit callbacks.
 */
package com.brivitro.framework.zrn.cache

import com.brivitro.explocker.ApiClient
import com.brivitro.explocker.ApiInterceptor
import com.brivitro.framework.net.HttpResult
import com.brivitro.framework.zmas.ZMASPackage
import com.brivitro.framework.zrn.ZRNLog
import com.brivitro.framework.zrn.cache.bean.RNVersion
import com.brivitro.framework.zrn.cache.bean.RNVersionListResult
import com.brivitro.framework.zrn.cache.bean.RnVersionResult
import com.brivitro.framework.zrn.utils.ZRNRouteUtil
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * 管理zgp上所有zrn包
 */
internal class ZRNZGPBundleManager {
    /**
     * Created lazily, so ZRNBundleManager's baseUrl and enableHttpLog are read once on first use;
     * changing them later does not affect this client.
     */
    private val mService: ZRNService by lazy {
        val client = ApiClient(ZRNBundleManager.baseUrl)
        client.loggingEnabled = ZRNBundleManager.enableHttpLog
        // Like the app's other services, it follows the "okhttp" address setting when that is set.
        client.interceptors.add(ApiInterceptor())
        client.create(ZRNService::class.java)
    }
    /**上次请求结束时间*/
    private var mBatchQueryTime: Long = 0
    /**是否正在请求*/
    @Volatile
    private var mBatchQuerying = false

    /**
     * Fills an RNVersion from the key plus the userCode and tag held by LegoJSBundleManager. Every
     * outcome invokes the callback exactly once: with the result on success, with code 99 when the
     * server succeeds without a result, and with code 101 for a transport error, a server-reported
     * failure or a missing body.
     */
    private fun batchQueryVersionInternal(stellarKey: String, callback: ((RNVersionListResult?, ZRNException?) -> Unit)? = null) {
        val version = RNVersion()
        version.appKey = stellarKey
        version.userCode = LegoJSBundleManager.getInstance().userCode
        version.tag = LegoJSBundleManager.getInstance().tag
        mService.batchQueryVersion(version).enqueue(object : Callback<HttpResult<RNVersionListResult>?> {
            override fun onFailure(call: Call<HttpResult<RNVersionListResult>?>, t: Throwable) {
                callback?.invoke(null, ZRNException(101, t.message))
            }

            override fun onResponse(call: Call<HttpResult<RNVersionListResult>?>, response: Response<HttpResult<RNVersionListResult>?>) {
                val body = response.body()
                if (body != null) {
                    if (body.isStatus) { //服务端返回成功
                        if (body.result != null) {
                            callback?.invoke(body.result, null)
                        } else {
                            callback?.invoke(null, ZRNException(99, "后台未配置数据"))
                        }
                    } else {
                        //后台返回失败
                        callback?.invoke(null, ZRNException(101, body.message))
                    }
                } else {
                    callback?.invoke(null, ZRNException(101, "检测新版本失败"))
                }
            }
        })
    }

    /**
     * The early returns mean nothing is saved or downloaded when the URL cannot be resolved, when
     * the zip is already in the cache dir, or when the resolved server URL equals the resolved
     * saved URL. Both sides are compared after getRealUrl, so URLs that differ before it but match
     * after it count as the same version.
     */
    private fun checkDownloadBundleFile(result: RnVersionResult, preload: Boolean) {
        val appKey = result.appKey
        val serverDownloadUrl: String? = result.androidUrl
        val versionCode: String? = result.versionCode
        //step1: getRealUrl获取原始下载地址
        val realDownloadUrl = ZRNRouteUtil.getRealUrl(serverDownloadUrl)
        if (realDownloadUrl.isNullOrEmpty()) {
            ZRNLog.d("ZRNZGPBundleManager, checkDownloadBundleFile called appKey=$appKey but realDownloadUrl is empty")
            return
        }
        // step2: 检查本次zip是否已存在，存在就无需下载
        val exists = ZMASPackage.isLoadFileExists(realDownloadUrl, ZRNPathProvider.getCacheDirPath())
        if (exists) {
            ZRNLog.d("ZRNZGPBundleManager, checkDownloadBundleFile called appKey=$appKey but cache file exists")
            return
        }
        // step3: 与已缓存的下载地址相同则没有新版本
        val localDownloadUrl = ZRNBundleManager.localBundleManager.getDownloadUrl(appKey)
        if (realDownloadUrl == ZRNRouteUtil.getRealUrl(localDownloadUrl)) {
            ZRNLog.d("ZRNZGPBundleManager, checkDownloadBundleFile called appKey=$appKey but no new version")
            return
        }
        // step4: 使用新版本号与appKey重新生成下载 把这个路径缓存下来
        ZRNBundleManager.localBundleManager
            .saveDownloadUrl(appKey, ZRNRouteUtil.createDownloadUrl(serverDownloadUrl, appKey, versionCode, null) ?: "")

        // The rebuilt URL is already saved before this branch, so later lookups see the new
        // version even when no download starts. A null from createDownloadUrl is saved as an empty
        // string, which the local manager's getDownloadUrl treats as absent.
        if (result.preLoad || preload) {
            // step5: 是预加载 触发文件下载
            ZRNLog.d("ZRNZGPBundleManager, checkDownloadBundleFile called appKey=$appKey need preload")
            // The download uses the resolved URL, while the saved value is the one rebuilt with
            // appKey and versionCode.
            ZRNBundleManager.zmasBundleManager.getBundleDownloadFile(appKey, realDownloadUrl)
        } else {
            ZRNLog.d("ZRNZGPBundleManager, checkDownloadBundleFile called appKey=$appKey but not need preload")
        }
    }


    /**
     * 批量查询版本
     *
     * @param stellarKey
     * @param preload 不管后台是不是配置了预加载，都强制预加载
     */
    fun batchQueryVersion(stellarKey: String?, preload: Boolean = false) {
        // Null or empty keys return before any throttle or in-flight state is read or changed.
        if (stellarKey.isNullOrEmpty()) {
            ZRNLog.e("ZRNZGPBundleManager, batchQueryVersion called stellarKey=$stellarKey preload=$preload but stellarKey is empty")
            return
        }
        val intervalTime = LegoJSBundleManager.getInstance().intervalTime
        // Example: with intervalTime 60000 and the last response at 100000, calls before 160000
        // return here. resetBatchQueryTime sets the base to 0 so the next call passes.
        if (System.currentTimeMillis() - mBatchQueryTime < intervalTime) {
            ZRNLog.d("ZRNZGPBundleManager, batchQueryVersion called stellarKey=$stellarKey preload=$preload but interval time is less than $intervalTime")
            return
        }

        // Allows one batch request at a time; the callback clears the flag.
        if (mBatchQuerying) {// 避免多次请求
            ZRNLog.d("ZRNZGPBundleManager, batchQueryVersion called stellarKey=$stellarKey preload=$preload but is batchQuerying")
            return
        }
        mBatchQuerying = true
        // The stamp is taken on every outcome, so the interval counts from when the last response
        // arrived, not from when the request was sent.
        batchQueryVersionInternal(stellarKey) { result: RNVersionListResult?, e: ZRNException? ->
            mBatchQueryTime = System.currentTimeMillis()
            if (e != null) {
                mBatchQuerying = false
            }
            // A non-null result clears the flag only after every entry has been checked; a null
            // list still ends the run.
            if (result != null) {
                if (result.rnVersions != null) {
                    for (v: RnVersionResult in result.rnVersions!!) {
                        checkDownloadBundleFile(v, preload)
                    }
                }
                mBatchQuerying = false
            }
        }
    }


    /**
     * ZRN文件下载地址
     */
    fun getDownloadUrl(appKey: String, callback: ((String?, ZRNException?) -> Unit)? = null) {
        // Sends the same kind of request for one appKey, but with no throttle or in-flight flag,
        // and saves nothing locally.
        val version = RNVersion()
        version.appKey = appKey
        version.userCode = LegoJSBundleManager.getInstance().userCode
        version.tag = LegoJSBundleManager.getInstance().tag
        mService.queryVersion(version).enqueue(object : Callback<HttpResult<RnVersionResult>?> {
            override fun onFailure(call: Call<HttpResult<RnVersionResult>?>, t: Throwable) {
                callback?.invoke(null, ZRNException(101, t.message))
            }

            override fun onResponse(call: Call<HttpResult<RnVersionResult>?>, response: Response<HttpResult<RnVersionResult>?>) {
                val body = response.body()
                if (body != null) {
                    if (body.isStatus) { //服务端返回成功
                        if (body.result != null) {
                            // A result with a null or empty androidUrl is reported as code 101
                            // instead of being passed on.
                            if (!body.result!!.androidUrl.isNullOrEmpty()) {
                                val url = ZRNRouteUtil
                                        .createDownloadUrl(
                                                body.result!!.androidUrl,
                                                appKey,
                                                body.result!!.versionCode,
                                                null
                                        )
                                callback?.invoke(url, null)
                            } else {
                                callback?.invoke(null, ZRNException(101, "下载链接为空"))
                            }
                        } else {
                            callback?.invoke(null, ZRNException(99, "后台未配置数据"))
                        }
                    } else {
                        //后台返回失败
                        callback?.invoke(null, ZRNException(101, body.message))
                    }
                } else {
                    callback?.invoke(null, ZRNException(101, "检测新版本失败"))
                }
            }
        })
    }


    /**
     * Lets the next batchQueryVersion skip the interval wait; it does not end a run that is still
     * in flight.
     */
    fun resetBatchQueryTime() {
        mBatchQueryTime = 0
    }
}
