/*
 * Copies the "status" int from a MyRentFragment's arguments into its status field, replacing the
 * -1 default.
 */
package com.brivitro.explocker.module.rent.ui

import com.alibaba.android.arouter.facade.service.SerializationService
import com.brivitro.explocker.Injector
import com.brivitro.explocker.Router2

class `MyRentFragment$$ARouter$$Autowired` : Injector {
    private lateinit var serializationService: SerializationService

    override fun inject(`object`: Any?) {
        serializationService = Router2.getInstance()
            .getService(SerializationService::class.java)
        with(`object` as MyRentFragment) {
            // Bundle.getInt returns 0 for a missing key, so a bundle without "status" yields 0,
            // not -1.
            status = arguments?.getInt("status")!!.toInt()
        }

    }
}
