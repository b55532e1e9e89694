/*
 * Copies the "deviceCode" extra from RentMainActivity's launching intent into its deviceCode
 * field, keeping the existing value when the extra is absent. Each inject call also fetches a
 * SerializationService from the router. Passing anything but a RentMainActivity fails at the cast.
 */
package com.brivitro.explocker.module.rent.ui

import com.alibaba.android.arouter.facade.service.SerializationService
import com.brivitro.explocker.Injector
import com.brivitro.explocker.Router2 as Router

class `RentMainActivity$$ARouter$$Autowired` : Injector {
    private var serializationService: SerializationService? = null

    override fun inject(`object`: Any?) {
        serializationService =
            Router.getInstance().navigation(SerializationService::class.java)
        val target = `object` as RentMainActivity
        target.deviceCode =
            target.intent.getStringExtra("deviceCode") ?: target.deviceCode
    }
}
