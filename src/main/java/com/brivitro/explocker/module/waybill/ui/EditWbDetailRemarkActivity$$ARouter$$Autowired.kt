/*
 * Fills the remark editor's waybill code, company code and remarks from intent extras when the
 * router injects the activity.
 */
package com.brivitro.explocker.module.waybill.ui

import com.brivitro.explocker.Injector

/** Fills EditWbDetailRemarkActivity's @Autowired fields from the extras the detail screen sends. */
class `EditWbDetailRemarkActivity$$ARouter$$Autowired` : Injector {
    override fun inject(target: Any) {
        val activity = target as EditWbDetailRemarkActivity
        // getStringExtra gives null for a missing key, so the elvis operator keeps the field's
        // current value.
        activity.waybillCode = activity.intent.getStringExtra("waybillCode") ?: activity.waybillCode
        activity.companyCode = activity.intent.getStringExtra("companyCode") ?: activity.companyCode
        activity.remarks = activity.intent.getStringExtra("remarks") ?: activity.remarks
    }
}
