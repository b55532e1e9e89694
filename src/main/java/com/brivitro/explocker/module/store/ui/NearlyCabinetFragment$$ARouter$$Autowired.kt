/*
 * Fills a NearlyCabinetFragment's injected fields from its arguments Bundle when the router calls
 * inject: enable is read with getInt and deviceCode with getString.
 */
package com.brivitro.explocker.module.store.ui

import com.alibaba.android.arouter.facade.service.SerializationService
import com.brivitro.explocker.Injector
import com.brivitro.explocker.Router2

class `NearlyCabinetFragment$$ARouter$$Autowired` : com.brivitro.explocker.Injector {
    private var serializationService: com.alibaba.android.arouter.facade.service.SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = com.brivitro.explocker.Router2.getInstance().getService(com.alibaba.android.arouter.facade.service.SerializationService::class.java)
        val targetResult: com.brivitro.explocker.module.store.ui.NearlyCabinetFragment? = target as com.brivitro.explocker.module.store.ui.NearlyCabinetFragment?
        targetResult!!.enable = targetResult!!.getArguments()!!.getInt("enable")
        targetResult!!.deviceCode = targetResult!!.getArguments()!!.getString("deviceCode")!!
    }
}
