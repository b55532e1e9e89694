/*
 * Casts the target to EmptyBoxSearchActivity and copies the "deviceCode" string extra of its
 * launching Intent into deviceCode.
 */
package com.brivitro.explocker.module.store.ui

import com.alibaba.android.arouter.facade.service.SerializationService
import com.brivitro.explocker.Injector
import com.brivitro.explocker.Router2

class `EmptyBoxSearchActivity$$ARouter$$Autowired` : Injector {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any?) {
        serializationService = Router2.getInstance().navigation(SerializationService::class.java)
        val substitute: EmptyBoxSearchActivity = target as EmptyBoxSearchActivity
        // getStringExtra returns null when the extra is missing, which replaces the "" default.
        substitute.deviceCode = substitute.getIntent().getStringExtra("deviceCode")
    }
}
