/*
 * Copies the "status" and "from" integers from an EnterLockerFragment's arguments into its fields
 * when the Router injects it, which initView does first.
 */
package com.brivitro.explocker.module.waybill.ui

import com.alibaba.android.arouter.facade.service.SerializationService
import com.brivitro.explocker.Injector
import com.brivitro.explocker.Router2 as Router

/**
 * ARouter自动生成的参数注入器
 */
class `EnterLockerFragment$$ARouter$$Autowired` : Injector {

    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = Router.getInstance().provide(SerializationService::class.java)
        val substitute = target as EnterLockerFragment

        // Bundle.getInt returns 0 for a missing key.
        substitute.status = substitute.arguments!!.getInt("status")
        substitute.from = substitute.arguments!!.getInt("from")
    }
}
