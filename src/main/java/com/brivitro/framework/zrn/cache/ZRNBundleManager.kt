/*
 * Resolves the bundle download URL for an app key and turns it into a local bundle file or a
 * standard route URL, reporting each result through callbacks. getDownloadUrl tries the ZMAS
 * package URL first, then a cache hit that passes the cache policy, then
 * getDownloadUrlFromNetwork. That method asks ZGP, then ZMAS, then falls back to
 * onFailureStrategy. Every resolved URL is written into localBundleManager, so later lookups and
 * the fallback path read what earlier requests stored. The public entry points validate their
 * input first and only then enter this chain.
 */
package com.brivitro.framework.zrn.cache

import android.net.Uri
import com.brivitro.framework.zrn.ZRNLog
import com.brivitro.framework.zrn.utils.ZRNRouteUtil

/**
 * ZRN业务包管理器
 *
 * ## 主要用于获取下载地址，逻辑梳理如下：
 * - 优先使用 ZMASPackage 里配置的下载地址
 * - 检查本地缓存的下载地址，如果符合缓存策略，直接使用缓存的下载地址(同时静默更新下载地址，用于下次页面加载)
 * - 如果请求间隔小于 [LegoJSBundleManager.getIntervalTime] 的返回值，直接使用缓存中的下载地址
 * - 跟服务端(ZGP)请求下载地址，失败时从ZMAS请求
 * - 如果都请求失败，使用缓存里的下载地址
 * - 如果缓存里的下载地址不存在，判断是否有内置Zip包，如果有，使用内置包的地址
 * - 如果内置Zip包不存在，加载失败
 *
 * @see [LegoJSBundleManager] 用于获取请求间隔
 * @see [ZRNLocalBundleManager] 用于管理缓存的BundleDownloadUrl
 * @see [ZRNZMASBundleManager] 用于从ZMAS获取BundleDownloadUrl
 * @see [ZRNZGPBundleManager] 用于从服务端获取BundleDownloadUrl
 */
object ZRNBundleManager {

    /**
     * Prefix for every log line written by this object.
     */
    const val TAG = "ZRNBundleManager"

    /**
     * Holds the cached download URLs and last sync times per app key; every lookup and fallback
     * step reads it, and every successful resolution writes to it.
     */
    val localBundleManager = ZRNLocalBundleManager()
    /**
     * Used both to resolve URLs (package config and network) and to download or delete the bundle
     * files themselves.
     */
    val zmasBundleManager = ZRNZMASBundleManager()
    /**
     * Private, so ZGP is reached only through getDownloadUrlFromNetwork, batchQueryVersion and
     * resetBatchQueryTime.
     */
    private val zgpBundleManager = ZRNZGPBundleManager()

    /**
     * 获取下载地址
     *
     * @param appKey 业务标识
     * @param callback 回调函数
     * - `(null, error)` - 请求失败，需要提示用户具体错误信息
     * - `(downloadUrl, null)` - 请求成功
     */
    private fun getDownloadUrl(
        appKey: String,
        callback: (String?, ZRNException?) -> Unit
    ) {
        // 优先返回ZMASPackage里配置的downloadUrl
        val zmasPackageDownloadUrl = zmasBundleManager.getDownloadUrl(appKey)
        // A configured package URL wins over everything else and skips both the cache policy and
        // the network.
        if (!zmasPackageDownloadUrl.isNullOrEmpty()) {
            // 存起来
            ZRNLog.d("$TAG getDownloadUrl called appKey=$appKey get from ZMASPackage downloadUrl=$zmasPackageDownloadUrl")
            // Saved so that onFailureStrategy can still find this URL if a later network lookup
            // fails.
            localBundleManager.saveDownloadUrl(appKey, zmasPackageDownloadUrl)
            // The callback can run before this method returns, so callers must not assume it
            // arrives later.
            callback(zmasPackageDownloadUrl, null)
            return
        }
        // 检查是否有缓存且符合缓存策略
        val downloadUrlByCachePolicy = localBundleManager.getDownloadUrlByCachePolicy(appKey)
        // On a cache hit the caller is answered first, and the refresh below only updates storage
        // for the next page load.
        if (downloadUrlByCachePolicy.isNullOrEmpty().not()) {
            ZRNLog.d("$TAG getDownloadUrl called appKey=$appKey get from Cache or CachePolicy downloadUrl=$downloadUrlByCachePolicy")
            // 异步更新downloadUrl，不阻塞当前请求
            callback(downloadUrlByCachePolicy, null)
            // Passing null means the refresh result is never delivered to this caller. The refresh
            // also does nothing if the interval check in getDownloadUrlFromNetwork finds a cached
            // URL.
            getDownloadUrlFromNetwork(appKey, null)
            return
        }
        // 从网络获取最新的downloadUrl
        getDownloadUrlFromNetwork(appKey, callback)
    }

    /**
     * 从网络请求downloadUrl
     *
     * @param appKey 业务标识
     * @param callback 回调函数
     * - `(null, error)` - 请求失败，需要提示用户具体错误信息
     * - `(downloadUrl, null)` - 请求成功
     */
    private fun getDownloadUrlFromNetwork(
        appKey: String,
        callback: ((String?, ZRNException?) -> Unit)? = null
    ) {
        // 请求间隔小于 [getIntervalTime] 的返回值，直接使用缓存中的下载地址
        val intervalTime = LegoJSBundleManager.getInstance().getIntervalTime()
        // The gap since the last successful ZGP sync is compared against intervalTime. For
        // example, with an interval of 60000 ms and a sync 20000 ms ago, the delay is 20000, which
        // is below the interval, so the cached URL is used and no request is sent.
        val currentTime = System.currentTimeMillis()
        val lastRequestTime = localBundleManager.getSyncTime(appKey)
        val delay = currentTime - lastRequestTime
        if (delay < intervalTime) {
            ZRNLog.d("$TAG getDownloadUrlFromNetwork called appKey=$appKey but interval time is less than $intervalTime")
            // If the interval has not passed but the cache is empty, control falls through to the
            // network request instead of failing.
            val downloadUrl = localBundleManager.getDownloadUrl(appKey)
            if (downloadUrl.isNullOrEmpty().not()) {
                ZRNLog.d("$TAG getDownloadUrlFromNetwork called appKey=$appKey get from Cache downloadUrl=$downloadUrl")
                callback?.invoke(downloadUrl, null)
                return
            }
        }

        // ZGP is tried first. Its callback checks the exception and the URL separately, so each
        // branch runs on its own condition.
        zgpBundleManager.getDownloadUrl(appKey) { downloadUrl, exception ->
            if (exception != null) {
                ZRNLog.e("$TAG getDownloadUrlFromNetwork called appKey=$appKey get from ZGP but error message=${exception.msg}")
                // ZGP获取失败，从ZMAS获取
                zmasBundleManager.getDownloadUrl(appKey) { downloadUrl, exception ->
                    if (exception != null) {
                        // Only when both ZGP and ZMAS report an error does resolution move on to
                        // the cache or asset fallback.
                        ZRNLog.e("$TAG getDownloadUrlFromNetwork called appKey=$appKey get from ZMAS but error message=${exception.msg}")
                        // ZMAS获取失败，从降级策略获取
                        onFailureStrategy(appKey, exception, callback)
                    }
                    if (downloadUrl != null) {
                        ZRNLog.d("$TAG getDownloadUrlFromNetwork called appKey=$appKey get from ZMAS downloadUrl=$downloadUrl")
                        // A ZMAS result stores the URL but not a sync time, so the interval check
                        // above is not reset by it.
                        localBundleManager.saveDownloadUrl(appKey, downloadUrl)
                        callback?.invoke(downloadUrl, null)
                    }
                }
            }
            if (downloadUrl != null) {
                ZRNLog.d("$TAG getDownloadUrlFromNetwork called appKey=$appKey get from ZGP downloadUrl=$downloadUrl")
                localBundleManager.saveDownloadUrl(appKey, downloadUrl)
                // Only a ZGP success records the sync time that getDownloadUrlFromNetwork uses to
                // throttle later requests.
                localBundleManager.saveSyncTime(appKey, System.currentTimeMillis())
                callback?.invoke(downloadUrl, null)
            }
        }
    }

    /**
     * 失败时候的降级策略
     *
     * 当接口请求失败时，从以下途径获取 BundleDownloadUrl
     *
     * - 缓存中获取
     * - 是否有内置Zip包，如果有，使用内置包的地址
     * - 如果连该地址都没有，直接返回 error
     *
     * @param appKey 业务标识
     * @param error 错误信息
     * @param callback 回调函数
     * - `(null, error)` - 请求失败，需要提示用户具体错误信息
     * - `(downloadUrl, null)` - 请求成功
     */
    internal fun onFailureStrategy(
        appKey: String,
        error: ZRNException,
        callback: ((String?, ZRNException?) -> Unit)? = null
    ) {
        // 上一次缓存的 BundleDownloadUrl
        val downloadUrl = localBundleManager.getDownloadUrl(appKey)
        // A previously stored URL is preferred over the built-in asset, even though it may be
        // older than what the failed request would have returned.
        if (downloadUrl.isNullOrEmpty().not()) {
            ZRNLog.d("$TAG onFailureStrategy called appKey=$appKey get from Cache downloadUrl=$downloadUrl")
            callback?.invoke(downloadUrl, null)
            return
        }

        // 内置包的下载地址
        if (ZRNRouteUtil.isAssetUrlExist(appKey)) {
            // Reached only when nothing is cached and ZRNRouteUtil reports a built-in package for
            // this app key.
            val assetFilePath = ZRNPathProvider.getAssetFilePath(appKey)
            ZRNLog.d("$TAG onFailureStrategy called appKey=$appKey get from Assets downloadUrl=$assetFilePath")
            callback?.invoke(assetFilePath, null)
            return
        }

        // 直接返回error
        callback?.invoke(null, error)
    }


    /**
     * 批量查询版本号
     */
    fun batchQueryVersion(stellarKey: String, preload: Boolean = false) {
        // Only logs the call and forwards it; version querying and any preload handling are done
        // by zgpBundleManager.
        ZRNLog.d("$TAG, batchQueryVersion called stellarKey=$stellarKey preload=$preload")
        zgpBundleManager.batchQueryVersion(stellarKey, preload)
    }

    /**
     * 删除业务包文件
     *
     * @param downloadUrl 业务包下载地址(经过路由标准化后的)
     * @return [Boolean] 是否删除成功
     */
    fun deleteBundleDownloadFile(downloadUrl: String?): Boolean {
        ZRNLog.d("$TAG deleteBundleDownloadFile called downloadUrl=$downloadUrl")
        // Each rejected input returns false without touching any stored file.
        if (downloadUrl.isNullOrEmpty()) {
            ZRNLog.e("$TAG deleteBundleDownloadFile called but downloadUrl is empty")
            return false
        }
        if (ZRNRouteUtil.isHttpUrl(downloadUrl).not()) {
            ZRNLog.e("$TAG deleteBundleDownloadFile called downloadUrl=$downloadUrl but is not valid url")
            return false
        }
        val realDownloadUrl = ZRNRouteUtil.getRealUrl(downloadUrl)
        if (realDownloadUrl.isNullOrEmpty()) {
            ZRNLog.e("$TAG deleteBundleDownloadFile called downloadUrl=$downloadUrl but realDownloadUrl is empty")
            return false
        }
        // The app key is read from the query of the given URL, not from the stripped
        // realDownloadUrl.
        val appKey = ZRNRouteUtil.getQueryParameter(downloadUrl, "appKey")
        zmasBundleManager.deleteBundleDownloadFile(appKey, realDownloadUrl)
        // True means the delete was handed to zmasBundleManager; it does not carry the outcome of
        // that call.
        return true
    }

    /**
     * 获取业务包zip文件，包含本地地址和网络地址
     *
     * @param downloadUrl 业务包下载地址(经过路由标准化后的)
     * @param callback 回调函数
     * - `(null, error)` - 获取业务包失败，需要提示用户具体错误信息
     * - `(localFile, null)` - 获取业务包成功
     */
    fun getBundleDownloadFile(
        downloadUrl: String,
        callback: ((String?, ZRNException?) -> Unit)? = null
    ) {
        ZRNLog.d("$TAG getBundleDownloadFile called downloadUrl=$downloadUrl")
        // An empty URL is rejected with error code 96, the same code used for an unusable real URL
        // below.
        if (downloadUrl.isEmpty()) {
            ZRNLog.e("$TAG getBundleDownloadFile called but downloadUrl is empty")
            callback?.invoke(null, ZRNException(96, "\u65e0\u6548\u7684URL"))
            return
        }
        if (ZRNRouteUtil.isHttpUrl(downloadUrl).not()) {
            ZRNLog.e("$TAG getBundleDownloadFile called downloadUrl=$downloadUrl but is not valid url")
            // A non-HTTP URL is treated as already local and returned unchanged as the file
            // result, not as an error.
            callback?.invoke(downloadUrl, null)
            return
        }
        val realDownloadUrl = ZRNRouteUtil.getRealUrl(downloadUrl)
        if (realDownloadUrl.isNullOrEmpty()) {
            ZRNLog.e("$TAG getBundleDownloadFile called downloadUrl=$downloadUrl but realDownloadUrl is empty")
            callback?.invoke(null, ZRNException(96, "\u65e0\u6548\u7684URL"))
            return
        }
        val appKey = ZRNRouteUtil.getQueryParameter(downloadUrl, "appKey")
        // The md5 from the query is passed on to zmasBundleManager with the app key and the
        // stripped URL.
        val md5 = ZRNRouteUtil.getQueryParameter(downloadUrl, "md5")
        zmasBundleManager.getBundleDownloadFile(appKey, realDownloadUrl, md5, callback)
    }

    /**
     * Resolves the URL for appKey, then yields (download URL, local file, null) on success or
     * (null, null, error) on failure. Unlike getBundleDownloadFile, it starts from an app key
     * rather than a URL.
     */
    fun getBundleDownloadFileByAppKey(
        appKey: String?,
        callback: ((String?, String?, ZRNException?) -> Unit)? = null
    ) {
        ZRNLog.d("$TAG getBundleDownloadFileByAppKey called appKey=$appKey")
        if (appKey.isNullOrEmpty()) {
            ZRNLog.e("$TAG getBundleDownloadFileByAppKey called but appKey is empty")
            // Error code 100 marks a missing app key, separate from code 96 for unusable URLs.
            callback?.invoke(null, null, ZRNException(100, "appKey\u4e3a\u7a7a"))
            return
        }

        getDownloadUrl(appKey) { downloadUrl, exception ->
            if (exception != null) {
                callback?.invoke(null, null, exception)
            }
            if (downloadUrl != null) {
                if (downloadUrl.startsWith("assets://")) {
                    // 使用内置 assets 包
                    callback?.invoke(
                        downloadUrl,
                        downloadUrl,
                        null
                    )
                    return@getDownloadUrl
                }

                val realDownloadUrl = ZRNRouteUtil.getRealUrl(downloadUrl)
                // If no real URL can be derived, the caller gets code 96 and no download is
                // attempted.
                if (realDownloadUrl.isNullOrEmpty()) {
                    callback?.invoke(
                        null,
                        null,
                        ZRNException(96, "\u65e0\u6548\u7684\u4e0b\u8f7d\u5730\u5740")
                    )
                    return@getDownloadUrl
                }

                // The md5 comes from the resolved URL, not from appKey, so integrity data travels
                // inside the stored download URL.
                zmasBundleManager.getBundleDownloadFile(
                    appKey,
                    realDownloadUrl,
                    ZRNRouteUtil.getQueryParameter(downloadUrl, "md5")
                ) { localFile, exception ->
                    if (exception != null) {
                        callback?.invoke(null, null, exception)
                    }
                    if (localFile != null) {
                        // The stripped real URL is returned alongside the local file, not the
                        // original downloadUrl with its query.
                        callback?.invoke(
                            realDownloadUrl,
                            localFile,
                            null
                        )
                    }
                }
            }
        }
    }

    /**
     * 获取标准路由地址
     *
     * @param url 原始的路由地址
     * @param callback 回调函数
     * - `(null, error)` - 请求失败，需要提示用户具体错误信息
     * - `(url, null)` - 请求成功
     */
    fun getStandardRouteUrl(url: String, callback: (String?, ZRNException?) -> Unit) {
        // Input that ZRNRouteUtil does not accept as a route URL is rejected before any lookup.
        if (ZRNRouteUtil.isRouteUrl(url).not()) {
            ZRNLog.e("$TAG getStandardRouteUrl called url=$url but is not route url")
            callback(null, ZRNException(96, "\u65e0\u6548\u7684URL"))
            return
        }
        // A URL that already has the standard prefix is passed through unchanged, with no
        // download-URL lookup and no _code check.
        if (url.startsWith(ZRNRouteUtil.standardUrlPrefix)) {
            ZRNLog.d("$TAG getStandardRouteUrl called url=$url but is standard route url")
            callback(url, null)
            return
        }
        // The app key taken from the route URL drives the whole download-URL resolution below.
        val appKey = ZRNRouteUtil.getAppKey(url)
        if (appKey.isNullOrEmpty()) {
            ZRNLog.e("$TAG getStandardRouteUrl called url=$url but appKey is empty")
            callback(null, ZRNException(100, "appKey\u4e3a\u7a7a"))
            return
        }

        getDownloadUrl(appKey) { downloadUrl, exception ->
            if (exception != null) {
                callback(null, exception)
            }
            if (downloadUrl != null) {
                val code =
                    ZRNRouteUtil.getQueryParameter(url, "_code")
                // The route's _code acts as a minimum version. If the resolved bundle's version is
                // lower, the page is refused with code 101 instead of loading an outdated bundle.
                if (checkCodeUnavailability(code, downloadUrl)) {
                    // 当前包可用性检查失败
                    ZRNLog.e("$TAG getStandardRouteUrl called url=$url but checkCodeUnavailability return true")
                    callback(
                        null,
                        ZRNException(
                            101,
                            "\u5f53\u524d\u7f51\u7edc\u5f02\u5e38\uff0c\u8bf7\u91cd\u8bd5\u52a0\u8f7d\u9875\u9762"
                        )
                    )
                } else {
                    val uri = Uri.parse(url)
                    // The original route's encoded query is carried over onto the standard URL
                    // built from the resolved download URL.
                    val standardRouteUrl =
                        ZRNRouteUtil.createStandardRouteUrl(downloadUrl, uri.encodedQuery)
                    callback(standardRouteUrl, null)
                }
            }
        }
    }

    /**
     * 检查版本是否可用
     *
     * 1. 如果 Code <= 0，直接返回false
     * 2. 如果 downloadUrl 为空，直接返回false
     * 3. 如果 downloadUrl 格式错误，直接返回false
     * 4. 如果 downloadUrl 中没有有效的 version 参数，直接返回false
     * 5. 如果 Code > version，代表当前包过旧，返回true
     * 6. 其他情况，返回false
     *
     * @param code 最小版本号
     * @param downloadUrl 业务包下载地址(未经过路由标准化的)
     */
    internal fun checkCodeUnavailability(code: String?, downloadUrl: String?): Boolean {
        // A missing or non-numeric code becomes 0, which turns the check off.
        val codeInt = code?.toIntOrNull() ?: 0
        if (codeInt <= 0) {
            return false
        }
        if (downloadUrl.isNullOrEmpty()) {
            return false
        }
        // Non-HTTP URLs, such as asset paths, have no version parameter to compare, so they always
        // pass.
        if (ZRNRouteUtil.isHttpUrl(downloadUrl).not()) {
            return false
        }
        val versionInt = try {
            // A version that is absent or not an integer becomes 0, which also passes the check.
            ZRNRouteUtil.getQueryParameter(downloadUrl, "version")?.toInt() ?: 0
        } catch (e: Exception) {
            0
        }
        if (versionInt <= 0) {
            return false
        }
        // For example, code "5" with version=3 returns true (outdated), while version=5 or
        // version=7 returns false.
        if (codeInt > versionInt) {
            return true
        }
        return false
    }

    /**
     * 重置批量查询时间
     */
    fun resetBatchQueryTime() {
        // Only forwards to zgpBundleManager; this object keeps no batch-query time of its own.
        zgpBundleManager.resetBatchQueryTime()
    }

    /**
     * RN基础接口HTTP日志开关
     */
    var enableHttpLog = false

    /**
     * 获取基础路径
     */
    var baseUrl = "https://gateway.example"

}
