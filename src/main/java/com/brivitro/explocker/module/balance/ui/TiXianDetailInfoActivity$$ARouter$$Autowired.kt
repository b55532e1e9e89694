/*
 * Restores the tiXianRecordBean field of a TiXianDetailInfoActivity from the "tixianBean" string
 * extra, which holds a serialized TiXianRecordBean. It looks up the router's SerializationService
 * and parses the string with it; when no service is registered, it logs an error and leaves the
 * field unchanged.
 */
package com.brivitro.explocker.module.balance.ui

import android.util.Log
import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.model.TypeWrapper
import com.brivitro.explocker.module.balance.mvvm.bean.TiXianRecordBean
import com.brivitro.explocker.Injector
import com.brivitro.explocker.Router2

class `TiXianDetailInfoActivity$$ARouter$$Autowired` : Injector {

    private var serializationService: SerializationService? = null

    override fun inject(`object`: Any?) {
        serializationService = Router2.getInstance().navigation(SerializationService::class.java)
        val target = `object` as TiXianDetailInfoActivity
        if (null != serializationService) {
            // The anonymous TypeWrapper subclass captures TiXianRecordBean? as a Type, so the
            // parser knows which class to build.
            target.tiXianRecordBean = serializationService!!.parseObject(target.intent.getStringExtra("tixianBean"), object : TypeWrapper<TiXianRecordBean?>() {
            }.type) as TiXianRecordBean?
        } else {
            Log.e("ARouter::", "You want automatic inject the field 'tiXianRecordBean' in class 'TiXianDetailInfoActivity' , then you should implement 'SerializationService' to support object auto inject!")
        }

    }
}
