/*
 * Scan callback that keeps keyed cache entries alive: a result for a known key resets that entry,
 * while an unknown key or a cancel registers one default CacheKey3 entry. Either path makes sure
 * the trim scheduler is running.
 */
package com.brivitro.explocker

import java.util.HashMap
import java.util.concurrent.Executors
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.TimeUnit

/**
 * Keeps [CacheEntry] instances by unique key and runs [CacheTrimRunnable]
 * every 2 s on a single-thread scheduler.
 */
class TimedCacheManager : ScanCallback {

    @JvmField
    val entries: MutableMap<String, CacheEntry> = HashMap()
    @JvmField
    var scheduler: ScheduledExecutorService? = null
    @JvmField
    var running = false
    @JvmField
    var tickCount = 0

    @Synchronized
    override fun onResult(uniqueKey: String) {
        // Reset the entry for this key if present; otherwise register the default entry
        val existing = entries[uniqueKey]
        if (existing != null) {
            existing.reset()
            startScheduler()
        } else {
            onCancel()
        }
    }

    override fun onCancel() {
        val key = CacheKey3.EMPTY_TASK
        val uniqueKey = CacheKey3.UNIQUE_KEY
        val buildTask: () -> CacheEntry = { CacheKey3() }
        // Same monitor as the @Synchronized onResult, which calls in while holding it; JVM
        // monitors are reentrant, so the check-then-insert stays atomic without deadlock.
        synchronized(this) {
            if (!entries.containsKey(uniqueKey)) {
                entries[uniqueKey] = buildTask()
                startScheduler()
            }
        }
    }

    fun startScheduler() {
        // A new executor, with tickCount reset to 0, is made only when none exists or the old one
        // was shut down; it runs at once, then 2000 ms after each run ends.
        if (scheduler == null || scheduler!!.isShutdown) {
            tickCount = 0
            val exec = Executors.newScheduledThreadPool(1)
            exec.scheduleWithFixedDelay(
                CacheTrimRunnable(this),
                0L,
                2000L,
                TimeUnit.MILLISECONDS
            )
            scheduler = exec
        }
    }

    object CacheHolder {
        @JvmField
        val NONE: CacheHolder? = null
        @JvmField
        val instance: ScanCallback = TimedCacheManager()
    }
}
