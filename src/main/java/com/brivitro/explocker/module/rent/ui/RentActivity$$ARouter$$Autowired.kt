/*
 * Reads the "rentconfig" string extra from a RentActivity's intent and parses it into a
 * RentConfigResult with the SerializationService supplied by Router2, storing it in
 * rentConfigResult. If no such service is available, it logs an error and leaves the field
 * unchanged.
 */
package com.brivitro.explocker.module.rent.ui

import android.util.Log

import com.alibaba.android.arouter.facade.service.SerializationService
import com.brivitro.explocker.TypeReference2
import com.brivitro.explocker.Injector
import com.brivitro.explocker.Router2
import com.brivitro.explocker.module.store.model.req.RentConfigResult

class `RentActivity$$ARouter$$Autowired` : Injector {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        // The service is looked up again on every inject call rather than kept from an earlier
        // one.
        serializationService=Router2.getInstance().getService(SerializationService::class.java)
        // Any target other than a RentActivity makes this cast throw ClassCastException.
        val tar = target as RentActivity
        if (serializationService != null) {
            tar.rentConfigResult = serializationService!!.parseObject(
                    tar.intent.getStringExtra("rentconfig"),
                    object : TypeReference2<RentConfigResult?>(){}.type
            )
        } else {
            Log.e(
                "ARouter::",
                "You want automatic inject the field 'rentConfigResult' in class 'RentActivity' , then you should implement 'SerializationService' to support object auto inject!"
            )
        }
    }
}
