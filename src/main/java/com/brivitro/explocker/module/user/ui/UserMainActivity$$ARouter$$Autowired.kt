/*
 * Copies intent extras into UserMainActivity's fields, keeping each field's current value as the
 * default when an Int or Boolean extra is missing.
 */
package com.brivitro.explocker.module.user.ui

import com.alibaba.android.arouter.facade.service.SerializationService
import com.brivitro.explocker.Injector
import com.brivitro.explocker.Router2

class `UserMainActivity$$ARouter$$Autowired` : Injector {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = Router2.getInstance().getService(SerializationService::class.java)
        target as UserMainActivity
        target.identify = target.intent.getIntExtra("frg_path", target.identify)
        // getStringExtra gives null for a missing key, so fromActionName becomes null instead of
        // keeping its default.
        target.fromActionName = target.intent.getStringExtra("from_actionName")
        target.workStatus = target.intent.getIntExtra("work_status", target.workStatus)
        target.fromMe = target.intent.getBooleanExtra("from_me", target.fromMe)
    }
}
