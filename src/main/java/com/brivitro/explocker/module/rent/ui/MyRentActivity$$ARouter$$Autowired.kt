/*
 * Sets MyRentActivity's position from the intent's "myrent_position" int extra, keeping its
 * current value when the extra is absent, after fetching a SerializationService from Router2.
 */
package com.brivitro.explocker.module.rent.ui

import com.alibaba.android.arouter.facade.service.SerializationService
import com.brivitro.explocker.Injector
import com.brivitro.explocker.Router2

class `MyRentActivity$$ARouter$$Autowired` : Injector {
    private var serializationService: SerializationService? = null

    override fun inject(obj: Any?) {
        serializationService = Router2.getInstance().getService(SerializationService::class.java)
        val substitute = obj as MyRentActivity
        substitute.position = substitute.intent.getIntExtra("myrent_position", substitute.position)
    }
}
