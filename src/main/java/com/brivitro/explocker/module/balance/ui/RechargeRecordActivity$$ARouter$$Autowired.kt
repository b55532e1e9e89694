/*
 * Copies RechargeRecordActivity's routed "type" extra from its launching intent into the activity.
 */
package com.brivitro.explocker.module.balance.ui

import com.alibaba.android.arouter.facade.service.SerializationService
import com.brivitro.explocker.Injector
import com.brivitro.explocker.Router2

class `RechargeRecordActivity$$ARouter$$Autowired` : Injector {

    private var serializationService: SerializationService? = null

    override fun inject(`object`: Any?) {
        serializationService = Router2.getInstance().getService(SerializationService::class.java)
        `object` as RechargeRecordActivity
        // When the "type" extra is absent, type keeps its current value, which is -1 by default.
        `object`.type = `object`.intent.getIntExtra("type", `object`.type)
    }
}
