/*
 * Fills PhotoListActivity's id and recordId from the intent's waybillPhotoID and
 * waybillPhotoRecordID string extras when Router2 injects it, after looking up a
 * SerializationService through Router2.
 */
package com.brivitro.explocker.module.waybill.ui

import com.alibaba.android.arouter.facade.service.SerializationService
import com.brivitro.explocker.Injector
import com.brivitro.explocker.Router2

class `PhotoListActivity$$ARouter$$Autowired` : Injector {
    override fun inject(`object`: Any) {
        serializationService =
            Router2.getInstance().navigation(SerializationService::class.java)
        val instance: PhotoListActivity = `object` as PhotoListActivity
        // A missing extra sets the field to null, replacing its empty-string default.
        instance.id = instance.intent.getStringExtra("waybillPhotoID")
        instance.recordId = instance.intent.getStringExtra("waybillPhotoRecordID")
    }

    private var serializationService: SerializationService? = null
}
