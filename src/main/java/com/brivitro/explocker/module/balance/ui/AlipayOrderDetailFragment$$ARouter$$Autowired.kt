/*
 * Copies route arguments into an AlipayOrderDetailFragment when inject is called with that
 * fragment as target.
 */
package com.brivitro.explocker.module.balance.ui

import com.alibaba.android.arouter.facade.service.SerializationService
import com.brivitro.explocker.Injector
import com.brivitro.explocker.Router2

open class `AlipayOrderDetailFragment$$ARouter$$Autowired` : Injector {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        // The looked-up service is only stored, never used by inject.
        serializationService = Router2.getInstance().get(SerializationService::class.java)
        val substitute = target as AlipayOrderDetailFragment
        // arguments!! throws if the fragment has no arguments Bundle, and an absent key reads as
        // 0, since Bundle getInt and getLong default to 0.
        substitute.type = substitute.arguments!!.getInt("alipay_order_type")
        substitute.selectDate = substitute.arguments!!.getLong("alipay_order_select_date")
    }
}
