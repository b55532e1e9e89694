/*
 * Copies the "url", "flag" and "title" intent extras into a WebActivity's fields, using an empty
 * string for any missing extra. The cast throws if the object passed in is not a WebActivity.
 */
package com.brivitro.explocker.module.web.ui

import com.alibaba.android.arouter.facade.service.SerializationService
import com.brivitro.explocker.Injector
import com.brivitro.explocker.Router2

class `WebActivity$$ARouter$$Autowired` : Injector {
    private var serializationService: SerializationService? = null
    override fun inject(obj: Any?) {
        serializationService = Router2.getInstance().getService(SerializationService::class.java)
        val target = obj as WebActivity
        target.url = target.intent.getStringExtra("url") ?: ""
        target.flag = target.intent.getStringExtra("flag") ?: ""
        target.title = target.intent.getStringExtra("title") ?: ""
    }
}
