/*
 * Copies the "goodsType" int extra from the launching intent into the target activity's goodsType
 * field; if the extra is missing, the field keeps its current value, which starts at -1.
 */
package com.brivitro.explocker.module.balance.ui

import com.alibaba.android.arouter.facade.service.SerializationService
import com.brivitro.explocker.Injector
import com.brivitro.explocker.Router2

class `SmsBillingDetailActivity$$ARouter$$Autowired` : Injector {

    private var serializationService: SerializationService? = null

    override fun inject(`object`: Any?) {
        serializationService = Router2.getInstance().navigation(SerializationService::class.java)
        val target = `object` as SmsBillingDetailActivity
        target.goodsType = target.intent.getIntExtra("goodsType", target.goodsType)

    }
}
