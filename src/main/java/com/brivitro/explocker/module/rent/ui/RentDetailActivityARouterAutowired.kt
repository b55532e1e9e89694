/*
 * Fills RentDetailActivity.rentDetail from the intent that launched it. It looks up a
 * SerializationService through Router2 and parses the "rentpaydetail" string extra into a
 * RentNowResult. If no service is found, it only logs an error, and rentDetail keeps its current
 * value.
 */
package com.brivitro.explocker.module.rent.ui

import android.util.Log
import com.alibaba.android.arouter.facade.service.SerializationService
import com.brivitro.explocker.Injector
import com.brivitro.explocker.Router2
import com.brivitro.explocker.TypeReference2
import com.brivitro.explocker.module.rent.model.result.RentNowResult

class `RentDetailActivity$$ARouter$$Autowired` : Injector {
    private var serializationService: SerializationService? = null
    override fun inject(`object`: Any) {
        serializationService =
            Router2.getInstance().navigation(SerializationService::class.java)
        val substitute =
            `object` as RentDetailActivity
        if (null != serializationService) {
            // The anonymous TypeReference2 subclass gives the parser the full RentNowResult type
            // to build.
            substitute.rentDetail = serializationService!!.parseObject<RentNowResult>(
                substitute.intent.getStringExtra("rentpaydetail"),
                object : TypeReference2<RentNowResult>() {}.type
            )
        } else {
            Log.e(
                "ARouter::",
                "You want automatic inject the field 'rentDetail' in class 'RentDetailActivity' , then you should implement 'SerializationService' to support object auto inject!"
            )
        }
    }
}
