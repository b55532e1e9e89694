/*
 * Fills WayBillingDetailInfoActivity's billingBean from its launching intent. inject looks up a
 * SerializationService through Router2, reads the "billingBean" string extra and parses it into a
 * BillingDetailBean. If no service is found, it only logs an error and leaves the field unchanged.
 */
package com.brivitro.explocker.module.balance.ui

import android.util.Log

import com.alibaba.android.arouter.facade.service.SerializationService
import com.brivitro.explocker.Injector
import com.brivitro.explocker.Router2
import com.brivitro.explocker.TypeReference2
import com.brivitro.explocker.module.balance.mvvm.bean.BillingDetailBean

class `WayBillingDetailInfoActivity$$ARouter$$Autowired` : Injector {
  private var serializationService: SerializationService? = null

  override fun inject(target: Any) {
    val service = Router2.getInstance().navigation(SerializationService::class.java)
    serializationService = service
    val substitute = target as WayBillingDetailInfoActivity
    if (service != null) {
      // The anonymous TypeReference2 subclass captures the generic type, so the parser receives
      // BillingDetailBean as its target.
      substitute.billingBean = service.parseObject(substitute.intent.getStringExtra("billingBean"), object : TypeReference2<BillingDetailBean?>() {}.type)
    } else {
      Log.e("ARouter::", "You want automatic inject the field 'billingBean' in class 'WayBillingDetailInfoActivity' , then you should implement 'SerializationService' to support object auto inject!")
    }
  }
}
