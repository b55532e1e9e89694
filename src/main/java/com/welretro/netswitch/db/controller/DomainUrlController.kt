/*
 * Blocking wrappers around DomainUrlDao. Each call gets the shared database through the
 * application held by DomainUrlManager.Holder.instance, and runBlocking holds the calling thread
 * until the DAO call finishes. A call made on the main thread therefore stalls it for the whole
 * query.
 */
package com.welretro.netswitch.db.controller

import com.welretro.netswitch.db.DomainUrlDatabase
import com.welretro.netswitch.db.bean.DomainUrlBean
import com.brivitro.explocker.DomainUrlManager
import kotlinx.coroutines.runBlocking

object DomainUrlController {


    /**
     * 从本地存储获取域名
     */
    fun getLocalDomainUrl(envConfig: Int): List<DomainUrlBean> {
        return runBlocking {
            DomainUrlDatabase.getInstance(DomainUrlManager.Holder.instance.application).domainUrlDao().getDomainUrl(envConfig)
        }
    }

    /**
     * 批量保存或修改域名
     */
    fun insertList(bean: List<DomainUrlBean>) {
        runBlocking {
            DomainUrlDatabase.getInstance(DomainUrlManager.Holder.instance.application).domainUrlDao().insert(bean)
        }
    }

    /**
     * The annotation only affects Java callers, which must catch or declare InterruptedException.
     */
    @Throws(InterruptedException::class)
    fun insertOrUpdate(bean: DomainUrlBean) {
        runBlocking {
            DomainUrlDatabase.getInstance(DomainUrlManager.Holder.instance.application).domainUrlDao().insert(bean)
        }
    }

    /** 删除数据 */
    fun delete(bean: List<DomainUrlBean>?) {
        // A null or empty list returns without touching the database.
        if (bean.isNullOrEmpty()) return
        runBlocking {
            DomainUrlDatabase.getInstance(DomainUrlManager.Holder.instance.application).domainUrlDao().delete(bean)
        }
    }
}
