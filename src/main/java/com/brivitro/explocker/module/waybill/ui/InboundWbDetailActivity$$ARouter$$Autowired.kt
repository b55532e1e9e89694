/*
 * Copies the intent extras waybillCode, companyCode and depotCode into the same-named fields of
 * the InboundWbDetailActivity passed to inject, after looking up a SerializationService through
 * Router2.
 */
package com.brivitro.explocker.module.waybill.ui

import com.alibaba.android.arouter.facade.service.SerializationService
import com.brivitro.explocker.Injector
import com.brivitro.explocker.Router2

/**
 * 自动注入
 */
class `InboundWbDetailActivity$$ARouter$$Autowired` : Injector {
    private var serializationService: SerializationService? = null

    /**
     * The argument must be an InboundWbDetailActivity; null or any other type makes the cast
     * throw.
     */
    override fun inject(`object`: Any?) {
        val context = `object`
        serializationService = Router2.getInstance().getService(
            SerializationService::class.java
        )
        (context as InboundWbDetailActivity).waybillCode =
            context.getIntent().getStringExtra("waybillCode")
        context.companyCode = context.getIntent().getStringExtra("companyCode")
        context.depotCode = context.getIntent().getStringExtra("depotCode")
    }
}
