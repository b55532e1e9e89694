package com.brivitro.explocker.module.notice.ui

import com.alibaba.android.arouter.facade.service.SerializationService
import com.brivitro.explocker.Injector
import com.brivitro.explocker.Router2

class `TodoListFragment$$ARouter$$Autowired` : Injector {

    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = Router2.getInstance().provide(SerializationService::class.java)

        val substitute = target as TodoListFragment

        // arguments must be non-null. getInt yields 0 when "smsStatus" is missing, which replaces
        // the -1 default.
        substitute.mStatus = substitute.arguments!!.getInt("smsStatus")
    }
}
