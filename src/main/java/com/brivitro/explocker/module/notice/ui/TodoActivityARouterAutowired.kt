package com.brivitro.explocker.module.notice.ui

import com.alibaba.android.arouter.facade.service.SerializationService
import com.brivitro.explocker.Injector
import com.brivitro.explocker.Router2

/**
 * Autowired: com.brivitro.explocker.module.notice.ui.TodoActivity
 */
class `TodoActivity$$ARouter$$Autowired`: Injector {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = Router2.getInstance().service<SerializationService>(SerializationService::class.java)
        target as TodoActivity
        // Reads the "waybill_todo_act_page" extra. When it is absent, index keeps its current
        // value, which is 0 by default.
        target.index = target.intent.getIntExtra("waybill_todo_act_page", target.index)
    }
}
