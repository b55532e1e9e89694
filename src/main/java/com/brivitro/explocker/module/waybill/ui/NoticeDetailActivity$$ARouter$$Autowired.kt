/*
 * Fills a NoticeDetailActivity's waybill code, company code, type and message id from the extras
 * of its launching intent.
 */
package com.brivitro.explocker.module.waybill.ui

import com.alibaba.android.arouter.facade.service.SerializationService
import com.brivitro.explocker.Injector
import com.brivitro.explocker.Router2

class `NoticeDetailActivity$$ARouter$$Autowired` : Injector {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any?) {

        serializationService = Router2.getInstance().findService(
            SerializationService::class.java
        )

        val substitute = target as NoticeDetailActivity

        substitute.waybillCode = substitute.intent.getStringExtra("waybillCode")

        substitute.companyCode = substitute.intent.getStringExtra("companyCode")

        substitute.mType = substitute.intent.getStringExtra("wb_type")

        // Unlike the string extras, which become null when absent, the id keeps its current value,
        // initially -1, when no "_id" extra is present.
        substitute.mId = substitute.intent.getLongExtra("_id", substitute.mId)
    }
}
