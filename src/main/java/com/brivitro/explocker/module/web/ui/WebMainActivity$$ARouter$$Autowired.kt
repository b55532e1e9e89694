package com.brivitro.explocker.module.web.ui

import com.alibaba.android.arouter.facade.service.SerializationService
import com.brivitro.explocker.Injector
import com.brivitro.explocker.Router2

// The router finds this injector by the "$$ARouter$$Autowired" class name suffix.
class `WebMainActivity$$ARouter$$Autowired` : Injector {

    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = Router2.getInstance().navigation(SerializationService::class.java)
        // Throws ClassCastException when target is not a WebMainActivity.
        val substitute = target as WebMainActivity

        // Each missing extra sets its field to "" rather than keeping any earlier value.
        substitute.url = substitute.intent.getStringExtra("url") ?: ""
        substitute.flag = substitute.intent.getStringExtra("flag") ?: ""
        substitute.title = substitute.intent.getStringExtra("title") ?: ""
    }
}
