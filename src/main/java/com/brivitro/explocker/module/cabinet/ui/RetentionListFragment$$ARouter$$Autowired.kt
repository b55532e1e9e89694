package com.brivitro.explocker.module.cabinet.ui

import com.brivitro.explocker.Injector

/**
 * 自动注入: the cabinet and depot that the retention screen hands its fragment ("devicecode",
 * "DEPOTCODE"); a missing argument keeps the current value.
 */
class `RetentionListFragment$$ARouter$$Autowired` : Injector {
    override fun inject(target: Any?) {
        val substitute = target as RetentionListFragment
        val arguments = substitute.arguments ?: return
        substitute.deviceCode = arguments.getString("devicecode") ?: substitute.deviceCode
        substitute.depotCode = arguments.getString("DEPOTCODE") ?: substitute.depotCode
    }
}
