/*
 * Hands out React Native hosts for an app key and URL by trying the preload pool first, then the
 * cache, then a queue of hosts whose context creation was already started. Preload keys join the
 * app key with the real URL, while cache keys use the real URL alone, so the two pools are looked
 * up independently. Each host carries flags telling which pool holds it and whether its bundle has
 * finished loading. preloadReactHost takes a queued host, waits until it is ready, then loads an
 * extra script into it before registering it.
 */
package com.brivitro.framework.zrn.react

import android.app.Application
import androidx.core.util.Consumer
import com.facebook.react.ReactInstanceManager
import com.facebook.react.ReactPackage
import com.facebook.react.bridge.ReactContext
import com.facebook.react.bridge.UiThreadUtil
import com.brivitro.framework.zrn.ZRNLog
import com.brivitro.framework.zrn.utils.ZRNRouteUtil
import java.util.ArrayDeque

class ZRNReactHostManager(
    private val application: Application,
    private val jSMainModuleName: String?,
    private val bundleAssetName: String?,
    private val reactPackages: List<ReactPackage>?
) {

    companion object {
        const val TAG = "ZRNReactHostManager"
    }

    /**
     * FIFO of hosts whose context creation has begun; every access locks on the deque itself.
     */
    private val reactHosts = ArrayDeque<ZRNReactNativeHost>()
    private val cacheHostManager = ZRNReactHostCacheManager()
    internal val preloadHostManager = ZRNReactHostPreloadManager()

    /**
     * Property initializers do not run these setters, so each manager keeps its own default until
     * the first assignment here.
     */
    var maxCacheCount = 3
        set(value) {
            field = value
            cacheHostManager.maxCacheCount = value
        }

    var maxPreloadCount = 5
        set(value) {
            field = value
            preloadHostManager.setMaxPreloadCount(value)
        }

    /**
     * A null real URL maps to the empty string, so all such URLs share one cache slot.
     */
    private fun createCacheKey(url: String?): String {
        val key = ZRNRouteUtil.getRealUrl(url)
        return key ?: ""
    }

    /**
     * Kotlin concatenation turns a null real URL into the text "null", so appKey "home" would give
     * "home_null".
     */
    private fun createPreloadKey(appKey: String, url: String?): String {
        return appKey + "_" + ZRNRouteUtil.getRealUrl(url)
    }

    private fun createReactHost(useDeveloperSupport: Boolean = false): ZRNReactNativeHost {
        return ZRNReactNativeHost(
            this.application,
            this.jSMainModuleName,
            this.bundleAssetName,
            this.reactPackages,
            useDeveloperSupport
        )
    }

    // Takes a prepared host from the queue and starts preparing the next one
    private fun getReadyReactHost(): ZRNReactNativeHost {
        return synchronized(this.reactHosts) {
            // An empty queue is filled first so the poll below cannot return null; the lock is
            // reentrant, so the nested synchronized in prepareReactHost is allowed.
            if (this.reactHosts.peek() == null) {
                prepareReactHost()
            }
            val host = this.reactHosts.poll()!!
            // A replacement is started right away, so the queue normally holds one warm host after
            // each take; the returned host may still be loading its bundle.
            prepareReactHost()
            host
        }
    }

    private fun prepareReactHost() {
        ZRNLog.d("$TAG prepareReactHost called")
        val host = createReactHost()
        // Context creation starts in the background before the host is queued;
        // readyReactHostCompleted is set later on the UI thread.
        host.reactInstanceManager.createReactContextInBackground()
        val reactInstanceManager = host.reactInstanceManager
        runAfterBundleLoaded(reactInstanceManager, Runnable {
            ZRNLog.d("$TAG prepareReactHost success")
            host.readyReactHostCompleted = true
        })
        synchronized(this.reactHosts) {
            this.reactHosts.add(host)
        }
    }

    fun cacheReactHost(appKey: String?, url: String?, host: ZRNReactNativeHost?) {
        if (!url.isNullOrEmpty() && host != null) {
            // Hosts owned by the preload pool are not also cached.
            if (host.typeForPreloadReactHost) {
                return
            }
            ZRNLog.d("$TAG cacheReactHost called appKey=$appKey url=$url")
            val cacheKey = createCacheKey(url)
            // An existing entry for the same real URL is kept, and the new host stays unflagged.
            if (cacheHostManager.isCacheHostExist(cacheKey)) {
                ZRNLog.d("$TAG cacheReactHost called but cache host exist")
                return
            }
            // The cache flag is set only when the cache manager reports that it stored the host.
            if (cacheHostManager.putCacheHost(appKey, cacheKey, host)) {
                host.typeForCacheReactHost = true
            }
        }
    }

    fun cacheReactHostWithAppKey(appKey: String) {
        cacheHostManager.cacheReactHostWithAppKey(appKey)
    }

    fun cacheReactHostWithAppKeys(appKeys: List<String>) {
        cacheHostManager.cacheReactHostWithAppKeys(appKeys)
    }

    /**
     * Only the preload and cache pools are emptied; the warm queue and the hosts' type flags stay
     * as they are.
     */
    fun clearAllReactHost() {
        ZRNLog.d("$TAG clearAllReactHost called")
        preloadHostManager.clearAllPreloadHost()
        cacheHostManager.clearAllCacheHost()
    }

    fun clearCacheReactHost(url: String?) {
        if (url.isNullOrEmpty()) {
            return
        }
        val cacheKey = createCacheKey(url)
        val host = cacheHostManager.clearCacheHost(cacheKey)
        if (host != null) {
            host.typeForCacheReactHost = false
        }
    }

    fun clearPreloadReactHost(appKey: String, url: String) {
        val preloadKey = createPreloadKey(appKey, url)
        val host = preloadHostManager.clearPreloadHost(preloadKey)
        if (host != null) {
            host.typeForPreloadReactHost = false
        }
    }

    /**
     * Builds a fresh developer-support host outside the queue and marks it ready without waiting
     * for any bundle.
     */
    fun getDevReactHost(): ZRNReactNativeHost {
        val host = createReactHost(true)
        host.readyReactHostCompleted = true
        return host
    }

    /**
     * A host taken from the queue here is not put into either pool; that happens only through
     * cacheReactHost.
     */
    fun getReactHost(appKey: String, url: String): ZRNReactNativeHost {
        val preloadKey = createPreloadKey(appKey, url)
        val preloadHost = preloadHostManager.getPreloadHost(preloadKey)
        if (preloadHost != null) {
            ZRNLog.d("$TAG getReactHost called appKey=$appKey url=$url get from preload")
            return preloadHost
        }
        val cacheKey = createCacheKey(url)
        val cacheHost = cacheHostManager.getCacheHost(cacheKey)
        if (cacheHost != null) {
            ZRNLog.d("$TAG getReactHost called appKey=$appKey url=$url get from cache")
            return cacheHost
        }
        ZRNLog.d("$TAG getReactHost called appKey=$appKey url=$url get from create")
        return getReadyReactHost()
    }

    fun preloadReactHost(appKey: String, url: String, filePath: String, consumer: Consumer<Boolean>?) {
        ZRNLog.d("$TAG preloadReactHost called appKey=$appKey url=$url filePath=$filePath")
        val preloadKey = createPreloadKey(appKey, url)
        // An already preloaded key reports success at once, without loading the script again.
        if (preloadHostManager.isPreloadHostExist(preloadKey)) {
            ZRNLog.d("$TAG preloadReactHost called but preload host exist")
            consumer?.accept(true)
            return
        }
        val readyReactHost = getReadyReactHost()
        runAfterReadyReactHost(
            host = readyReactHost,
            Runnable {
                // The script loads only after the host's bundle has loaded; on failure the host
                // gets no flags, is not stored, and the consumer receives false.
                preloadHostManager.putPreloadHost(preloadKey, filePath, readyReactHost, {
                    if (it) {
                        readyReactHost.typeForPreloadReactHost = true
                        readyReactHost.preloadReactHostCompleted = true
                    }
                    consumer?.accept(it)
                })
            }
        )
    }

    /**
     * Runs the runnable on the UI thread once the context exists, first hopping through the JS
     * queue thread so it runs after work already queued there.
     */
    fun runAfterBundleLoaded(reactInstanceManager: ReactInstanceManager, runnable: Runnable) {
        val currentReactContext = reactInstanceManager.currentReactContext
        if (currentReactContext != null) {
            currentReactContext.runOnJSQueueThread {
                UiThreadUtil.runOnUiThread(runnable)
            }
        } else {
            reactInstanceManager.addReactInstanceEventListener(object : ReactInstanceManager.ReactInstanceEventListener {
                override fun onReactContextInitialized(reactContext: ReactContext) {
                    // The listener removes itself, so the runnable fires only for the first
                    // context initialization.
                    reactInstanceManager.removeReactInstanceEventListener(this)
                    reactContext.runOnJSQueueThread {
                        UiThreadUtil.runOnUiThread(runnable)
                    }
                }
            })
        }
    }

    /**
     * When the flag is already set, the runnable runs synchronously on the caller's thread, which
     * need not be the UI thread.
     */
    fun runAfterReadyReactHost(host: ZRNReactNativeHost, runnable: Runnable) {
        if (host.readyReactHostCompleted) {
            runnable.run()
        } else {
            val reactInstanceManager = host.reactInstanceManager
            runAfterBundleLoaded(reactInstanceManager, runnable)
        }
    }
}
