/*
 * Copies the goodsType int extra from a WaybillBillingDetailActivity's launching Intent into its
 * field. Any other target type fails the cast with ClassCastException.
 */
package com.brivitro.explocker.module.balance.ui

import com.alibaba.android.arouter.facade.service.SerializationService
import com.brivitro.explocker.Injector
import com.brivitro.explocker.Router2

/**
 * 自动注入参数的工具类
 */
class `WaybillBillingDetailActivity$$ARouter$$Autowired` : Injector {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = Router2.getInstance().getService(SerializationService::class.java)
        val substitute = target as WaybillBillingDetailActivity

        // When the extra is absent, the field keeps its current value, which is -1 by default.
        substitute.goodsType  = substitute.intent.getIntExtra("goodsType", substitute.goodsType)
    }
}
