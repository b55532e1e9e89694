/*
 * Keeps each appKey's download URL in a memory map backed by a persistent key-value store, and
 * keeps sync times in memory only. Reads check the map first and fall back to the store, copying
 * any non-empty hit into the map so later reads skip the store. Writes go to both. onDestroy
 * empties both maps but leaves the store untouched.
 */
package com.brivitro.framework.zrn.cache

import com.brivitro.explocker.KeyValueStore
import com.brivitro.explocker.module.web.jsbridge.BridgeUtil
import com.brivitro.framework.zrn.ZRN
import java.util.concurrent.ConcurrentHashMap

/**
 * 本地版本下载地址管理类（本地KV存储）
 */
class ZRNLocalBundleManager {
    private val mStore by lazy {
        KeyValueStore(BridgeUtil.appContext, "LEGO_ZRN_DATA")
    }
    /**每次保存下载地址都存入内存一份，然后同时存入本地文件*/
    private val downloadUrlMap = ConcurrentHashMap<String, String>()
    /**同步时间，只存在内存中*/
    private val syncTimeMap = ConcurrentHashMap<String, Long>()

    /**查询缓存对应的下载地址*/
    fun getDownloadUrl(appKey: String): String? {
        // 内存, 如果有先从内存中查找
        return downloadUrlMap[appKey]?.takeIf { !it.isNullOrEmpty() }
            // 本地文件
            ?: mStore.getString(appKey)?.takeIf { !it.isNullOrEmpty() }?.also {
                downloadUrlMap[appKey] = it
            }
    }

    /**优先查缓存对应的下载地址*/
    fun getDownloadUrlByCachePolicy(appKey: String): String? {
        // rn的缓存策略
        val policyInfo = ZRN.getCachePolicy(appKey)
        // Answers only when the appKey's cache policy is cache-first, preferring a saved URL over
        // the policy's non-empty local path; otherwise the result is null.
        if (policyInfo != null && policyInfo.isCachePolicyFirst) {
            // 已缓存的下载地址
            return getDownloadUrl(appKey)?.takeIf { !it.isNullOrEmpty() }
                // 缓存策略中的本地路径
                ?: policyInfo.localPath?.takeIf { it.isNotEmpty() }
        }
        return null
    }


    fun saveDownloadUrl(appKey: String, downloadUrl: String) {
        downloadUrlMap[appKey] = downloadUrl
        mStore.putString(appKey, downloadUrl)
    }

    /**查询缓存对应的同步时间*/
    fun getSyncTime(appKey: String): Long {
        // Keys carry a sync_time_ prefix, and an appKey never saved reads as 0.
        return syncTimeMap["sync_time_$appKey"] ?: 0
    }

    fun saveSyncTime(appKey: String, time: Long) {
        syncTimeMap["sync_time_$appKey"] = time
    }

    fun onDestroy() {
        downloadUrlMap.clear()
        syncTimeMap.clear()
    }
}
