package com.brivitro.explocker.module.cabinet.ui

import com.brivitro.explocker.Injector

/**
 * 自动注入: the cabinet and depot of the retained parcels, under the keys the delivery screen
 * sends ("devicecode", "DEPOTCODE"); a missing extra keeps the current value.
 */
class `RetentionListActivity$$ARouter$$Autowired` : Injector {
    override fun inject(target: Any?) {
        val substitute = target as RetentionListActivity
        val intent = substitute.intent
        substitute.deviceCode = intent.getStringExtra("devicecode") ?: substitute.deviceCode
        substitute.depotCode = intent.getStringExtra("DEPOTCODE") ?: substitute.depotCode
    }
}
