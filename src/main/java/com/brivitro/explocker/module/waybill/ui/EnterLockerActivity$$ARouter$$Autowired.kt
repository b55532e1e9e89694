/*
 * Copies the int extra "fraIndex" from the target activity's launch intent into its fraIndex
 * field, keeping the field's current value when the extra is absent; the target must be a non-null
 * EnterLockerActivity, or the cast or the !! throws.
 */
package com.brivitro.explocker.module.waybill.ui

import com.alibaba.android.arouter.facade.service.SerializationService
import com.brivitro.explocker.Injector
import com.brivitro.explocker.Router2

class `EnterLockerActivity$$ARouter$$Autowired` : Injector {

    private var serializationService: SerializationService? = null
    override fun inject(
        target: Any?
    ) {

        serializationService = Router2.getInstance().getService(SerializationService::class.java)
        val substitute = target as EnterLockerActivity?
        substitute!!.fraIndex = substitute.getIntent()
            .getIntExtra("fraIndex", substitute.fraIndex)
    }
}
