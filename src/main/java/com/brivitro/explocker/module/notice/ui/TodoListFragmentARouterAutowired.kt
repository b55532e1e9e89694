package com.brivitro.explocker.module.notice.ui

import com.alibaba.android.arouter.facade.service.SerializationService
import com.brivitro.explocker.n2
import com.brivitro.explocker.o2

class `TodoListFragment$$ARouter$$Autowired` : n2 {

    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = o2.狗子你变了().a(SerializationService::class.java)

        val substitute = target as TodoListFragment

        // arguments must be non-null. getInt yields 0 when "smsStatus" is missing, which replaces
        // the -1 default.
        substitute.mStatus = substitute.arguments!!.getInt("smsStatus")
    }
}
