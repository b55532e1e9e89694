/*
 * Injector that copies the launching intent's "fragName" string extra into SettingMainActivity's
 * fragName field when inject is called.
 */
package com.brivitro.explocker.module.setting.ui

import com.alibaba.android.arouter.facade.service.SerializationService
import com.brivitro.explocker.Injector
import com.brivitro.explocker.Router2

class `SettingMainActivity$$ARouter$$Autowired` : Injector {
    private var serializationService: SerializationService? = null

    override fun inject(`object`: Any?) {
        serializationService = Router2.getInstance().navigation(SerializationService::class.java)
        // The cast throws ClassCastException if inject receives anything other than a
        // SettingMainActivity.
        val target = `object` as SettingMainActivity
        target.fragName = target.intent.getStringExtra("fragName")
    }
}
