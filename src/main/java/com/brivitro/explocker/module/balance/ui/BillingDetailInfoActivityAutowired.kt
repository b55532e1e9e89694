/*
 * Rebuilds BillingDetailInfoActivity's billingBean from the "billingBean" string extra when
 * Router2 injects it. If a SerializationService is available, it parses the string into a
 * BillingDetailBean through a type token. Otherwise it logs an error and returns, leaving
 * billingBean null, so the activity shows an empty layout.
 */
package com.brivitro.explocker.module.balance.ui

import android.util.Log
import com.alibaba.android.arouter.facade.service.SerializationService
import com.brivitro.explocker.Injector
import com.brivitro.explocker.Router2
import com.brivitro.explocker.TypeReference2
import com.brivitro.explocker.module.balance.mvvm.bean.BillingDetailBean

class `BillingDetailInfoActivity$$ARouter$$Autowired` : Injector {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        serializationService = Router2.getInstance().getService(SerializationService::class.java)
        val substitute = target as BillingDetailInfoActivity
        substitute.billingBean = if (null != serializationService) serializationService!!.
                parseObject(substitute.intent.getStringExtra("billingBean"), object : TypeReference2<BillingDetailBean>() {}.type) else {
            Log.e("ARouter::", "You want automatic inject the field 'billingBean' in class 'BillingDetailInfoActivity' , then you should implement 'SerializationService' to support object auto inject!")
            return
        }
    }
}
