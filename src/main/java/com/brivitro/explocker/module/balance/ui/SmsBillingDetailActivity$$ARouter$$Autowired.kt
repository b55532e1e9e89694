package com.brivitro.explocker.module.balance.ui

import com.alibaba.android.arouter.facade.service.SerializationService
import com.brivitro.explocker.n2
import com.brivitro.explocker.o2

class `SmsBillingDetailActivity$$ARouter$$Autowired` : n2 {

    private var serializationService: SerializationService? = null

    override fun inject(`object`: Any?) {
        serializationService = o2.狗子你变了().a(SerializationService::class.java)
        val target = `object` as SmsBillingDetailActivity
        // When the intent has no "goodsType" extra, the field keeps its default -1.
        target.goodsType = target.intent.getIntExtra("goodsType", target.goodsType)

    }
}
