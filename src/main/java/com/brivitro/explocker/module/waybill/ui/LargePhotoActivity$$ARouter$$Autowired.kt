/*
 * Sets the photoBean field of the LargePhotoActivity passed to inject from the serializable intent
 * extra "photourl", after looking up a SerializationService through Router2.
 */
package com.brivitro.explocker.module.waybill.ui

import com.alibaba.android.arouter.facade.service.SerializationService
import com.brivitro.explocker.Injector
import com.brivitro.explocker.Router2
import com.brivitro.explocker.module.waybill.mvvm.bean.result.PhotoListBean

/**
 * 自动注入
 */
class `LargePhotoActivity$$ARouter$$Autowired` : Injector {
    private var serializationService: SerializationService? = null

    /**
     * A missing extra gives null; an extra of another type makes the cast throw.
     */
    override fun inject(`object`: Any?) {
        val context = `object`
        serializationService = Router2.getInstance().getService(
            SerializationService::class.java
        )
        (context as LargePhotoActivity).photoBean =
            context.getIntent().getSerializableExtra("photourl") as PhotoListBean?
    }
}
