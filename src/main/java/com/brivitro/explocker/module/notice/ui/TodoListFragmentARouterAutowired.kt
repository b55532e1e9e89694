package com.brivitro.explocker.module.notice.ui

import com.alibaba.android.arouter.facade.service.SerializationService
import com.brivitro.explocker.Injector
import com.brivitro.explocker.Router2

class `TodoListFragment$$ARouter$$Autowired` : Injector {

    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = Router2.getInstance().provide(SerializationService::class.java)

        val substitute = target as TodoListFragment

        // When arguments or "smsStatus" are missing, mStatus keeps its current value (the -1
        // default).
        substitute.mStatus = substitute.arguments?.getInt("smsStatus", substitute.mStatus) ?: substitute.mStatus
    }
}
