package com.brivitro.explocker.module.waybill.ui

import com.brivitro.explocker.Injector

/** Fills BillOcrPicActivity's @Autowired url from the "picUrl" extra the parcel detail sends. */
class `BillOcrPicActivity$$ARouter$$Autowired` : Injector {
    override fun inject(target: Any) {
        val activity = target as BillOcrPicActivity
        activity.url = activity.intent.getStringExtra("picUrl") ?: activity.url
    }
}
