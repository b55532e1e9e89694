/*
 * Sets PayOrderActivity.rentDetail by parsing the "rentpaydetail" intent string into a
 * RentNowResult with the SerializationService that Router2 provides. Without that service it only
 * logs an error and leaves the field as it was. The target must be a PayOrderActivity, or the cast
 * fails.
 */
package com.brivitro.explocker.module.rent.ui

import android.util.Log
import com.alibaba.android.arouter.facade.service.SerializationService
import com.brivitro.explocker.Injector
import com.brivitro.explocker.Router2
import com.brivitro.explocker.TypeReference2
import com.brivitro.explocker.module.rent.model.result.RentNowResult

class `PayOrderActivity$$ARouter$$Autowired` : Injector {

    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        // The service is looked up again on every inject call instead of being cached across
        // calls.
        serializationService =
            Router2.getInstance().getService(SerializationService::class.java)
        val substitute = target as PayOrderActivity
        if (null != serializationService) {
            substitute.rentDetail = serializationService!!.parseObject(
                substitute.intent.getStringExtra("rentpaydetail"),
                object : TypeReference2<RentNowResult?>() {}.type
            ) as RentNowResult?
        } else {
            Log.e(
                "ARouter::",
                "You want automatic inject the field 'rentDetail' in class 'PayOrderActivity' , then you should implement 'SerializationService' to support object auto inject!"
            )
        }
    }
}
