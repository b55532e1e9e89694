/*
 * Fills SubCabinetActivity's deviceCode and isMainSelect from its launch intent via Router2
 * injection. deviceCode becomes null when the extra is absent, while isMainSelect keeps its
 * current value, which is false by default.
 */
package com.brivitro.explocker.module.scanner.ui

import com.alibaba.android.arouter.facade.service.SerializationService
import com.brivitro.explocker.Injector
import com.brivitro.explocker.Router2

class `SubCabinetActivity$$ARouter$$Autowired` : Injector {

    private var serializationService: SerializationService? = null


    override fun inject(target: Any) {
        serializationService = Router2.getInstance().navigation(SerializationService::class.java)
        val substitute = target as SubCabinetActivity
        substitute.deviceCode = substitute.intent.getStringExtra("deviceCode")
        substitute.isMainSelect = substitute.intent.getBooleanExtra("isMainSelect", substitute.isMainSelect)
    }
}
