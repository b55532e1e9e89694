/*
 * Keeps a bounded pool of hosts into which an extra script was loaded, keyed by strings chosen by
 * the caller. A host enters the pool only from the loadScript callback after a successful load.
 * When the pool grows past its limit, the oldest inserted key is dropped. All map access locks on
 * the map.
 */
package com.brivitro.framework.zrn.react

import com.brivitro.framework.zrn.ZRNLog
import java.util.LinkedHashMap

class ZRNReactHostPreloadManager {

    companion object {
        const val TAG = "ZRNReactHostPreloadManager"
    }

    /**
     * Insertion-ordered, so the first iterator entry is the oldest insertion; putting an existing
     * key again keeps its original position.
     */
    private val preloadHostMap = LinkedHashMap<String, ZRNReactNativeHost>()
    private var maxPreloadCount = 5

    fun clearAllPreloadHost() {
        synchronized(preloadHostMap) {
            preloadHostMap.clear()
        }
    }

    /**
     * A null or empty key returns null without taking the lock.
     */
    fun clearPreloadHost(key: String?): ZRNReactNativeHost? {
        if (key.isNullOrEmpty()) {
            return null
        }
        synchronized(preloadHostMap) {
            return preloadHostMap.remove(key)
        }
    }

    fun getMaxPreloadCount(): Int {
        return maxPreloadCount
    }

    fun getPreloadHost(key: String): ZRNReactNativeHost? {
        synchronized(preloadHostMap) {
            return preloadHostMap.get(key)
        }
    }

    fun isPreloadHostExist(key: String): Boolean {
        synchronized(preloadHostMap) {
            return preloadHostMap.containsKey(key)
        }
    }

    fun putPreloadHost(key: String, filePath: String, host: ZRNReactNativeHost, callback: (Boolean) -> Unit) {
        ZRNLog.d("$TAG putPreloadHost called key=$key filePath=$filePath")
        ZRNScriptLoader.loadScript(
            reactInstanceManager = host.reactInstanceManager,
            filePath = filePath,
            callback = {
                if (it) {
                    synchronized(preloadHostMap) {
                        preloadHostMap.put(key, host)
                        // Evict the oldest entry once the limit is exceeded
                        if (preloadHostMap.size > maxPreloadCount) {
                            ZRNLog.d("$TAG putPreloadHost called but size > $maxPreloadCount")
                            // With a limit of 5, the sixth distinct key removes the first one
                            // inserted; only one entry goes per put.
                            val oldKey = preloadHostMap.iterator().next().key
                            preloadHostMap.remove(oldKey)
                        }
                    }
                    ZRNLog.d("$TAG putPreloadHost called success")
                } else {
                    ZRNLog.d("$TAG putPreloadHost called but failure")
                }
                callback.invoke(it)
            }
        )
    }

    /**
     * A lower limit trims nothing now; for example, 5 entries with a new limit of 2 still leave 5
     * after the next new key.
     */
    fun setMaxPreloadCount(count: Int) {
        maxPreloadCount = count
    }
}
