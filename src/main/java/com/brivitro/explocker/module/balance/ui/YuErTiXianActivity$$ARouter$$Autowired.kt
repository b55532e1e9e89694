/*
 * Copies the banlance_tuikuan_reason string extra from a YuErTiXianActivity's launching Intent
 * into its reason field. Any other target type fails the cast.
 */
package com.brivitro.explocker.module.balance.ui

import com.alibaba.android.arouter.facade.service.SerializationService
import com.brivitro.explocker.Injector
import com.brivitro.explocker.Router2

/**
 * 自动注入参数的工具类
 */
class `YuErTiXianActivity$$ARouter$$Autowired` : Injector {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = Router2.getInstance().getService(SerializationService::class.java)
        val substitute = target as YuErTiXianActivity

        // getStringExtra returns null when the extra is absent, so reason becomes null rather than
        // keeping its initial value.
        substitute.reason  = substitute.intent.getStringExtra("banlance_tuikuan_reason")
    }
}
