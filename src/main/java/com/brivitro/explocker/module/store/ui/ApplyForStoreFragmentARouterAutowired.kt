/*
 * Copies the "depotCode" argument of an ApplyForStoreFragment into its depotCode field when inject
 * is called.
 */
package com.brivitro.explocker.module.store.ui

import com.alibaba.android.arouter.facade.service.SerializationService
import com.brivitro.explocker.Injector
import com.brivitro.explocker.Router2

class `ApplyForStoreFragment$$ARouter$$Autowired` : Injector {

    private var serializationService: SerializationService? = null;

    override fun inject(target: Any) {
        serializationService = Router2.getInstance().navigation(SerializationService::class.java)
        val substitute = target as ApplyForStoreFragment
        // The fragment must have arguments or the !! throws, and a missing key gives null.
        substitute.depotCode = substitute.arguments!!.getString("depotCode")
    }
}
