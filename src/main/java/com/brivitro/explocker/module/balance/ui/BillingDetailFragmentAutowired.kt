/*
 * Copies a BillingDetailFragment's arguments into its filter fields when Router2 injects it.
 * Missing ints become 0 through Bundle.getInt, missing strings become empty through orEmpty, and a
 * fragment without arguments throws.
 */
package com.brivitro.explocker.module.balance.ui

import com.alibaba.android.arouter.facade.service.SerializationService
import com.brivitro.explocker.Injector
import com.brivitro.explocker.Router2

class `BillingDetailFragment$$ARouter$$Autowired` : Injector {

    private var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        serializationService = Router2.getInstance().getService(SerializationService::class.java)
        val substitute = target as BillingDetailFragment
        substitute.billingType = substitute.arguments!!.getInt("billingType")
        substitute.goodsType = substitute.arguments!!.getInt("goodsType")
        substitute.startTime = substitute.arguments!!.getString("startTime").orEmpty()
        substitute.endTime = substitute.arguments!!.getString("entTime").orEmpty()
    }
}
