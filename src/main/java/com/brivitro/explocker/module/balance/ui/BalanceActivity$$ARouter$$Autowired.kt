/*
 * Copies launch extras from a BalanceActivity's intent into its @Autowired fields whenever inject
 * is called with that activity.
 */
package com.brivitro.explocker.module.balance.ui

import com.alibaba.android.arouter.facade.service.SerializationService
import com.brivitro.explocker.Injector
import com.brivitro.explocker.Router2

class `BalanceActivity$$ARouter$$Autowired` : Injector {

    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = Router2.getInstance().navigation(SerializationService::class.java)
        val substitute = target as BalanceActivity
        substitute.surplusMoney = substitute.intent.getStringExtra("surplusMoney")
        // An absent "fromFlag" extra leaves the current field value in place, which starts as -1;
        // note that fromName is read from the "fragName" key.
        substitute.fromFlag = substitute.intent.getIntExtra("fromFlag", substitute.fromFlag)
        substitute.fromName = substitute.intent.getStringExtra("fragName")

    }
}
