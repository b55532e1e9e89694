/*
 * Caches ZRNReactNativeHost instances by key in insertion order, up to maxCacheCount entries. A
 * host is stored only when its appKey was first added to the allow list through
 * cacheReactHostWithAppKey or cacheReactHostWithAppKeys. Lookups and removals use the cache key
 * alone. The allow list and the map are each guarded by their own lock, and the map is trimmed
 * only inside putCacheHost.
 */
package com.brivitro.framework.zrn.react

import com.brivitro.framework.zrn.ZRNLog
import java.util.LinkedHashMap

/**
 * @Description: 管理host缓存
 */
class ZRNReactHostCacheManager {
    companion object {
        const val TAG = "ZRNReactHostCacheManager"
    }

    /**
     * Read only in putCacheHost, so lowering it evicts nothing until the next put; zero or less
     * empties the map on a put, including the host just stored, while true is still returned.
     */
    var maxCacheCount = 3
    /**
     * The map keeps insertion order, so putting an existing key again keeps its old position and
     * the entry is still evicted first.
     */
    private val cacheMap: MutableMap<String, ZRNReactNativeHost> = LinkedHashMap()
    private val cacheReactHostAppKeys: MutableList<String> = java.util.ArrayList()

    /**
     * 是否支持缓存指定appKey的ReactHost
     */
    private fun isSupportCacheReactHost(appKey: String?): Boolean {
        // A null or empty appKey is never cacheable.
        if (appKey.isNullOrEmpty()) return false
        synchronized(cacheReactHostAppKeys) {
            return cacheReactHostAppKeys.contains(appKey)
        }
    }

    /**
     * 添加支持缓存ReactHost的appKey
     */
    fun cacheReactHostWithAppKey(appKey: String) {
        synchronized(cacheReactHostAppKeys) {
            if (cacheReactHostAppKeys.contains(appKey)) return
            cacheReactHostAppKeys.add(appKey)
        }
    }

    /**
     * 添加支持缓存ReactHost的appKey
     */
    fun cacheReactHostWithAppKeys(appKeys: List<String>) {
        synchronized(cacheReactHostAppKeys) {
            appKeys.forEach {
                // Also skips repeats within the given list, so each appKey is stored once.
                if (cacheReactHostAppKeys.contains(it)) return@forEach
                cacheReactHostAppKeys.add(it)
            }
        }
    }

    fun clearAllCacheHost() {
        // Unlike eviction, clearing the map does not reset typeForCacheReactHost on the removed
        // hosts.
        synchronized(cacheMap) { cacheMap.clear() }
    }

    fun clearCacheHost(key: String?): ZRNReactNativeHost? {
        if (key.isNullOrEmpty()) {
            return null
        }
        synchronized(cacheMap) {
            return cacheMap.remove(key)
        }
    }

    fun getCacheHost(key: String?): ZRNReactNativeHost? {
        if (key.isNullOrEmpty()) {
            return null
        }
        synchronized(cacheMap) { return cacheMap[key] }
    }

    fun isCacheHostExist(key: String?): Boolean {
        if (key.isNullOrEmpty()) {
            return false
        }
        synchronized(cacheMap) { return cacheMap.containsKey(key) }
    }

    fun putCacheHost(appKey: String?, key: String?, host: ZRNReactNativeHost?): Boolean {
        // Returns false without storing anything when appKey is not on the allow list or key or
        // host is missing; appKey only gates the put, and the map is keyed by key.
        if (!isSupportCacheReactHost(appKey)) {
            return false
        } else if (key.isNullOrEmpty() || host == null) {
            return false
        }
        ZRNLog.d("ZRNReactHostCacheManager putCacheHost called appKey=$appKey key=$key")
        synchronized(cacheMap) {
            cacheMap[key] = host
            // The oldest entries are evicted until the size is back within the limit, which may
            // have been lowered. For example, with max 3, the fourth distinct key removes the first.
            while (cacheMap.size > maxCacheCount && cacheMap.isNotEmpty()) {
                ZRNLog.d("ZRNReactHostCacheManager putCacheHost called but size > $maxCacheCount")
                // 超出上限，移除最早缓存的host
                val entry = cacheMap.entries.iterator().next()
                val oldKey = entry.key
                val oldHost = cacheMap.remove(oldKey)
                // Marks the evicted host as no longer cached; hosts removed through clearCacheHost
                // keep their flag.
                oldHost?.typeForCacheReactHost = false
            }
            ZRNLog.d("ZRNReactHostCacheManager putCacheHost called success")
        }
        return true
    }


}
