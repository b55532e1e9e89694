package com.brivitro.explocker

import java.util.concurrent.Executors
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.TimeUnit

/**
 * Offline mode: while no gateway line answers, every line is checked again each minute; choosing a
 * regular line ends it (BestUrlSelector shuts the executor down).
 */
class SpeedTestScheduler {
    @JvmField
    var executor: ScheduledExecutorService? = null

    @Synchronized
    fun enterOfflineMode() {
        if (executor == null) {
            Logger.log("DomainUrlManager", "进入离线模式，定时检测线路")
            executor = Executors.newSingleThreadScheduledExecutor().apply {
                scheduleAtFixedRate({ DomainUrlManager.Holder.instance.checkNetSpeed(false) }, 1, 1, TimeUnit.MINUTES)
            }
        }
    }

    companion object {
        private val instance = SpeedTestScheduler()

        fun getInstance(): SpeedTestScheduler = instance
    }
}
