package com.brivitro.explocker.module.locker.ui

import com.brivitro.explocker.Injector

/**
 * Fills fromFlag and deviceCode from the intent extras of the same names; a missing extra keeps the
 * field's default.
 */
class `NearbyLockerActivity$$ARouter$$Autowired` : Injector {
    override fun inject(target: Any?) {
        val substitute = target as NearbyLockerActivity
        substitute.fromFlag = substitute.intent.getIntExtra("fromFlag", substitute.fromFlag)
        substitute.deviceCode = substitute.intent.getStringExtra("deviceCode") ?: substitute.deviceCode
    }
}
