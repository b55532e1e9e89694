/*
 * Copies the "deviceCode" string extra from a RentSearchActivity's intent into its deviceCode
 * field when inject runs, after fetching a SerializationService from Router2; other target types
 * fail the cast.
 */
package com.brivitro.explocker.module.rent.ui

import com.alibaba.android.arouter.facade.service.SerializationService
import com.brivitro.explocker.Injector
import com.brivitro.explocker.Router2

class `RentSearchActivity$$ARouter$$Autowired` : Injector {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        serializationService = Router2.getInstance().getService(SerializationService::class.java)
        val substitute = target as RentSearchActivity
        substitute.deviceCode = substitute.intent.getStringExtra("deviceCode")
    }
}
