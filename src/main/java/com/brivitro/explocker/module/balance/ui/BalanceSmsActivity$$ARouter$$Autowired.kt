/*
 * Generated injector that copies the "surplusMoney" intent extra into a BalanceSmsActivity,
 * fetching a SerializationService first; the activity calls it through
 * Router2.getInstance().inject(this).
 */
package com.brivitro.explocker.module.balance.ui

import com.alibaba.android.arouter.facade.service.SerializationService
import com.brivitro.explocker.Injector
import com.brivitro.explocker.Router2

/**
 * ARouter自动注入工具类
 */
class `BalanceSmsActivity$$ARouter$$Autowired` : Injector {
    private var serializationService: SerializationService? = null
    override fun inject(`object`: Any) {
        serializationService = Router2.getInstance().getService(SerializationService::class.java)
        val target = `object` as BalanceSmsActivity
        // getStringExtra returns null when the extra is absent, which replaces the field's
        // empty-string default.
        target.surplusMoney = target.getIntent().getStringExtra("surplusMoney")
    }
}
