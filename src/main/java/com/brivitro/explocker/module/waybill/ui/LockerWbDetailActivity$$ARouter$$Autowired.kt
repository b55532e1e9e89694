/*
 * Copies the waybillCode, companyCode and expStatus intent extras into a LockerWbDetailActivity
 * when inject runs, keeping each field's current value whenever its extra is missing.
 */
package com.brivitro.explocker.module.waybill.ui

import com.alibaba.android.arouter.facade.service.SerializationService
import com.brivitro.explocker.Injector
import com.brivitro.explocker.Router2

class `LockerWbDetailActivity$$ARouter$$Autowired` : Injector {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        serializationService = Router2.getInstance().getService(
                SerializationService::class.java)
        // The cast throws ClassCastException if inject is handed any object that is not a
        // LockerWbDetailActivity.
        val targetObj = target as LockerWbDetailActivity
        targetObj.waybillCode = targetObj.intent.getStringExtra("waybillCode") ?: targetObj.waybillCode
        targetObj.companyCode = targetObj.intent.getStringExtra("companyCode") ?: targetObj.companyCode
        targetObj.expStatus = targetObj.intent.getIntExtra("expStatus", targetObj.expStatus)
    }
}
