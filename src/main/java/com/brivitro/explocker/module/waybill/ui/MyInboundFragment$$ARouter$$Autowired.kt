/*
 * Copies the integer "status" entry of a MyInboundFragment's arguments bundle into its status
 * field.
 */
package com.brivitro.explocker.module.waybill.ui

import com.alibaba.android.arouter.facade.service.SerializationService
import com.brivitro.explocker.Injector
import com.brivitro.explocker.Router2

class `MyInboundFragment$$ARouter$$Autowired` : Injector {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any?) {

        serializationService = Router2.getInstance().findService(
            SerializationService::class.java
        )

        val substitute = target as MyInboundFragment

        // The arguments bundle must be set; an absent "status" key yields 0.
        substitute.status = substitute.arguments!!.getInt("status")
    }
}
