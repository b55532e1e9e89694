/*
 * Fills WaybillMainActivity's identify and from fields from the frg_path and fromInboundFlag
 * integer extras; a missing extra leaves the field's existing default, so identify stays -1 and
 * from stays 0.
 */
package com.brivitro.explocker.module.waybill.ui

import com.alibaba.android.arouter.facade.service.SerializationService
import com.brivitro.explocker.Injector
import com.brivitro.explocker.Router2

class `WaybillMainActivity$$ARouter$$Autowired` : Injector {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        serializationService = Router2.getInstance().getService(
                SerializationService::class.java)
        val targetObj = target as WaybillMainActivity
        targetObj.identify = targetObj.intent.getIntExtra("frg_path", targetObj.identify)
        targetObj.from = targetObj.intent.getIntExtra("fromInboundFlag", targetObj.from)
    }
}
