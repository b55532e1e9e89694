/*
 * Resolves a local file path for a downloadable bundle, given an appKey and a download URL.
 * getBundleDownloadFile is the entry point. It downloads through ZMASPackage into the shared cache
 * directory and keeps a copy of each successful download at a per-appKey path. When the cache is
 * empty it can answer at once from that copy or from a cache-policy path, then refresh in the
 * background. If a download fails, onFailureStrategy falls back in turn to the appKey copy, the
 * cache-policy path and an asset file. The getDownloadUrl overloads build the URL, either from
 * stored package values or from a remote version query.
 */
package com.brivitro.framework.zrn.cache

import com.brivitro.explocker.MainThreadPoster
import com.brivitro.explocker.WorkQueue
import com.brivitro.explocker.module.web.jsbridge.BridgeUtil
import com.brivitro.framework.zmas.ZMASPackage
import com.brivitro.framework.zmas.zpackage.download.PackageLoadFileCallback
import com.brivitro.framework.zmas.zpackage.net.PackageCallBack
import com.brivitro.framework.zrn.ZRN
import com.brivitro.framework.zrn.ZRNLog
import com.brivitro.framework.zrn.utils.ZRNFileUtils
import com.brivitro.framework.zrn.utils.ZRNRouteUtil
import org.json.JSONObject

class ZRNZMASBundleManager {

    companion object {
        const val TAG = "ZRNZMASBundleManager"
    }

    /**
     * Queue that runs the appKey copy and then posts the success callback, so the file work
     * happens off the thread that delivers onSuccess.
     */
    private val mWorkQueue = WorkQueue("lego-zrn-zmas-thread")

    /**
     * Loads the file into the cache directory, checked against md5 when one is given. Errors carry
     * code 0 and reach the callback directly from onError, while success goes through mWorkQueue
     * and then the main thread. With a null callback the call only refreshes the cache and the
     * appKey copy.
     */
    private fun getBundleDownloadFileInternal(
        appKey: String?,
        downloadUrl: String,
        md5: String? = null,
        callback: ((filePath: String?, error: ZRNException?) -> Unit)? = null
    ) {
        ZMASPackage.loadFile(downloadUrl, ZRNPathProvider.getCacheDirPath(), md5, object : PackageLoadFileCallback {
            override fun onError(e: Exception) {
                callback?.invoke(null, ZRNException(0, e.message))
            }

            override fun onSuccess(path: String) {
                mWorkQueue.post {
                    // A null or empty appKey skips the copy, but the callback still receives the
                    // cache path.
                    if (!appKey.isNullOrEmpty()) {
                        val appKeyFilePath = ZRNPathProvider.getAppKeyFilePath(appKey)
                        // 先删除AppKey文件
                        BridgeUtil.deletePath(appKeyFilePath)
                        // The per-appKey copy gives getBundleDownloadFile and onFailureStrategy a
                        // stable path to check before or after a download.
                        ZRNFileUtils.copyFile(path, appKeyFilePath)
                    }
                    callback?.let { _ ->
                        MainThreadPoster.postDelayed({
                            callback.invoke(path, null)
                        }, 0L)
                    }
                }
            }
        })
    }

    /**
     * Each half is skipped on its own when its input is null or empty. A null result from
     * getLoadFile means there is no cached download to delete.
     */
    fun deleteBundleDownloadFile(appKey: String?, downloadUrl: String?) {
        if (!downloadUrl.isNullOrEmpty()) {
            // 删除下载的缓存
            val cacheDir = ZMASPackage.getLoadFile(downloadUrl, ZRNPathProvider.getCacheDirPath())
            if (cacheDir != null) {
                BridgeUtil.deletePath(cacheDir.absolutePath)
            }
        }
        // 删除AppKey文件
        if (!appKey.isNullOrEmpty()) {
            val appKeyFilePath = ZRNPathProvider.getAppKeyFilePath(appKey)
            BridgeUtil.deletePath(appKeyFilePath)
        }
    }

    /**
     * The shortcuts apply only when the cache has no file for the URL and appKey is non-empty. For
     * example, with no cached file and an existing appKey copy, the caller receives the copy's
     * path at once. A download with no callback then refreshes both files for the next call.
     */
    fun getBundleDownloadFile(
        appKey: String?,
        downloadUrl: String,
        md5: String? = null,
        callback: ((filePath: String?, error: ZRNException?) -> Unit)? = null
    ) {
        if (!ZMASPackage.isLoadFileExists(downloadUrl, ZRNPathProvider.getCacheDirPath())) {
            if (!appKey.isNullOrEmpty()) {
                ZRNLog.d("$TAG getBundleDownloadFile called appKey=$appKey downloadUrl=$downloadUrl md5=$md5 but cache file not exist")
                // 如果缓存文件不存在，先使用已经存在的AppKey的文件
                val appKeyFilePath = ZRNPathProvider.getAppKeyFilePath(appKey)
                if (BridgeUtil.fileExists(appKeyFilePath)) {
                    ZRNLog.d("$TAG getBundleDownloadFile called appKey=$appKey downloadUrl=$downloadUrl md5=$md5 but appKey file is exist")
                    callback?.invoke(appKeyFilePath, null)
                    getBundleDownloadFileInternal(appKey, downloadUrl, md5)
                    return
                } else {
                    // 如果是优先加载AppKey配置的，则先使用AppKey配置的，然后下载最新的
                    val cachePolicy = ZRN.getCachePolicy(appKey)
                    // localPath is handed to the caller without checking that the file exists.
                    if (null != cachePolicy && cachePolicy.isCachePolicyFirst()) {
                        ZRNLog.d("$TAG getBundleDownloadFile called appKey=$appKey downloadUrl=$downloadUrl md5=$md5 but cache policy first")
                        callback?.invoke(cachePolicy.localPath, null)
                        getBundleDownloadFileInternal(appKey, downloadUrl, md5)
                        return
                    }
                }
            }
        }

        ZRNLog.d("$TAG getBundleDownloadFile called appKey=$appKey downloadUrl=$downloadUrl md5=$md5")
        // On error the caller may still get a path with a null error, because onFailureStrategy
        // substitutes a fallback.
        getBundleDownloadFileInternal(appKey, downloadUrl, md5) { s, e ->
            s?.let { callback?.invoke(it, null) }
            e?.let {
                ZRNLog.e("$TAG getBundleDownloadFile called appKey=$appKey downloadUrl=$downloadUrl md5=$md5 but failure msg=${e.message}")
                onFailureStrategy(appKey, downloadUrl, md5, it, callback)
            }
        }
    }

    /**
     * Fallbacks are tried only for a non-empty appKey, in this order: appKey copy, cache-policy
     * path, then asset file. For example, if a download fails with no copy, no cache-first policy
     * and an existing asset, the asset path is returned with a null error.
     */
    private fun onFailureStrategy(
        appKey: String?,
        downloadUrl: String,
        md5: String? = null,
        error: ZRNException,
        callback: ((filePath: String?, error: ZRNException?) -> Unit)? = null
    ) {
        if (!appKey.isNullOrEmpty()) {
            // 下载失败的情况，则优先使用已经存在的AppKey的文件
            val appKeyFilePath = ZRNPathProvider.getAppKeyFilePath(appKey)
            if (BridgeUtil.fileExists(appKeyFilePath)) {
                ZRNLog.d("$TAG onFailureStrategy called appKey=$appKey downloadUrl=$downloadUrl md5=$md5 but appKey file is exist")
                callback?.invoke(appKeyFilePath, null)
                return
            }

            // 如果优先加载AppKey配置的，则先使用AppKey配置的
            val cachePolicy = ZRN.getCachePolicy(appKey)
            if (null != cachePolicy && cachePolicy.isCachePolicyFirst()) {
                ZRNLog.d("$TAG onFailureStrategy called appKey=$appKey downloadUrl=$downloadUrl md5=$md5 but cache policy first")
                callback?.invoke(cachePolicy.localPath, null)
                return
            }

            // 加载asset文件
            if (ZRNRouteUtil.isAssetUrlExist(appKey)) {
                val assetFilePath = ZRNPathProvider.getAssetFilePath(appKey)
                ZRNLog.d("$TAG onFailureStrategy called appKey=$appKey downloadUrl=$downloadUrl but assets file is exist")
                callback?.invoke(assetFilePath, null)
                return
            }
        }

        // Reached with a null appKey or when no fallback applies, so the original download error
        // is passed on.
        callback?.invoke(null, error)
    }

    /**
     * 获取下载url
     */
    fun getDownloadUrl(appKey: String): String? {
        // The two keys differ in case. The version code may be null when no app info exists.
        val androidUrl = ZMASPackage.getValue(appKey, "androidUrl", null)
        val androidMd5 = ZMASPackage.getValue(appKey, "AndroidMd5", null)
        val version = ZMASPackage.getAppInfo(appKey)?.version?.code
        return ZRNRouteUtil.createDownloadUrl(androidUrl, appKey, version, androidMd5)
    }

    @Suppress("UNCHECKED_CAST")
    private fun <T> getValueFromMap(map: Map<String, Any>, key: String, default: T): T {
        val value = map[key]
        return (value ?: default) as T
    }

    /**
     * 获取下载url
     */
    fun getDownloadUrl(appKey: String, callback: ((downloadUrl: String?, error: ZRNException?) -> Unit)? = null) {
        ZMASPackage.queryPackageVersion(appKey, object : PackageCallBack {
            override fun onResult(data: MutableMap<String, Any>) {
                var downloadUrl: String? = null
                try {
                    val mapObj = getValueFromMap(data, "content", HashMap<String, Any>())
                    val content = mapObj
                    // A missing preLoad counts as false.
                    val preLoad: Boolean = getValueFromMap(content, "preLoad", false)

                    val versionObj = getValueFromMap(data, "version", HashMap<String, Any>())
                    val version = versionObj as Map<String, Any>
                    // A missing ext yields an empty string, and JSONObject then throws, which is
                    // reported as error 101.
                    val ext = getValueFromMap(version, "ext", "")

                    val extJsonObject = JSONObject(ext)
                    // optString returns an empty string for a missing key, so the URL and md5 can
                    // be empty.
                    val androidUrl = extJsonObject.optString("androidUrl")
                    val androidMd5 = extJsonObject.optString("AndroidMd5")

                    if (preLoad) {
                        // 预加载
                        ZMASPackage.loadFile(androidUrl, ZRNPathProvider.getCacheDirPath(), androidMd5, null)
                    }
                    // A code stored as anything other than a String becomes null.
                    val versionCode = version["code"] as? String
                    downloadUrl = ZRNRouteUtil.createDownloadUrl(androidUrl, appKey, versionCode, androidMd5)
                } catch (e: Throwable) {
                    e.printStackTrace()
                    // Any parsing failure is reported with code 101.
                    callback?.invoke(null, ZRNException(101, "检测新版本失败"))
                    return
                }
                callback?.invoke(downloadUrl, null)
            }

            override fun onFail(msg: String?) {
                // A query failure and a parsing failure both use code 101; only the message
                // differs.
                callback?.invoke(null, ZRNException(101, msg))
            }
        })
    }
}
