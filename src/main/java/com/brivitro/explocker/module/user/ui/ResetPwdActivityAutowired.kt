/*
 * Copies intent extras into ResetPwdActivity: mobileNum into mobile, mobileEditable into editable.
 */
package com.brivitro.explocker.module.user.ui

import com.alibaba.android.arouter.facade.service.SerializationService
import com.brivitro.explocker.Injector
import com.brivitro.explocker.Router2

// ARouter finds this injector by its class name
class `ResetPwdActivity$$ARouter$$Autowired` : Injector {
    private var serializationService: SerializationService? = null
    override fun inject(`object`: Any?) {
        serializationService = Router2.getInstance().getService(SerializationService::class.java)
        val substitute: ResetPwdActivity = `object` as ResetPwdActivity
        substitute.mobile = substitute.intent.getStringExtra("mobileNum")
        // If the extra is absent, editable keeps its current value, which is true by default.
        substitute.editable = substitute.intent.getBooleanExtra("mobileEditable",
            substitute.editable)
    }
}
