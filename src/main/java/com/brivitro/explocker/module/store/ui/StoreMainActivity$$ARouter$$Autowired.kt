/*
 * Copies the "fragName" and "depotCode" string extras from a StoreMainActivity's launching intent
 * into that activity's matching fields; the unchecked cast throws if inject gets any other target.
 */
package com.brivitro.explocker.module.store.ui

import com.alibaba.android.arouter.facade.service.SerializationService
import com.brivitro.explocker.Injector
import com.brivitro.explocker.Router2

// Looked up by name by the router to inject @Autowired fields
class `StoreMainActivity$$ARouter$$Autowired` : Injector {

    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = Router2.getInstance().navigation(SerializationService::class.java)
        val substitute: StoreMainActivity = target as StoreMainActivity
        substitute.fragName = substitute.intent.getStringExtra("fragName")
        // A missing extra yields null, which replaces the field's empty-string default.
        substitute.depotCode = substitute.intent.getStringExtra("depotCode")
    }
}
