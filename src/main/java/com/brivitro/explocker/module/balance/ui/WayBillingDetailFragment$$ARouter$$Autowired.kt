/*
 * Copies the values from WayBillingDetailFragment's argument Bundle into its four @Autowired
 * fields when Router2 injects that fragment.
 */
package com.brivitro.explocker.module.balance.ui

import com.alibaba.android.arouter.facade.service.SerializationService
import com.brivitro.explocker.Injector
import com.brivitro.explocker.Router2

class `WayBillingDetailFragment$$ARouter$$Autowired`:Injector {
  private var serializationService: SerializationService? = null
   override fun inject(`object`: Any) {
     serializationService = Router2.getInstance().getService(SerializationService::class.java)
     // Any object other than a WayBillingDetailFragment makes this cast throw.
     var substituteTarget = `object` as WayBillingDetailFragment
     // The arguments must be set or !! throws; a missing int key reads as 0 and replaces the
     // field's default of -1.
     substituteTarget.billingType = substituteTarget.getArguments()!!.getInt("billingType")
     substituteTarget.goodsType = substituteTarget.getArguments()!!.getInt("goodsType")
     substituteTarget.startTime = substituteTarget.getArguments()!!.getString("startTime")
     // endTime is read from the key "entTime", so callers must store it under that key; a missing
     // key gives null.
     substituteTarget.endTime = substituteTarget.getArguments()!!.getString("entTime")
   }
}
