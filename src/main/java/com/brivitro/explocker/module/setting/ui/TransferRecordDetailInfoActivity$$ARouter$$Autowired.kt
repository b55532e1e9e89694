/*
 * Injector that fills TransferRecordDetailInfoActivity's recordBean by parsing the
 * "transfer_detail_info" intent extra as a serialized BalanceTransferRecordBean through the
 * SerializationService obtained from Router2.
 */
package com.brivitro.explocker.module.setting.ui

import android.util.Log

import com.alibaba.android.arouter.facade.service.SerializationService
import com.brivitro.explocker.Injector
import com.brivitro.explocker.Router2
import com.brivitro.explocker.TypeReference2
import com.brivitro.explocker.module.setting.mvvm.bean.result.BalanceTransferRecordBean

class `TransferRecordDetailInfoActivity$$ARouter$$Autowired` : Injector {
    private var serializationService: SerializationService? = null

    override fun inject(`object`: Any?) {
        serializationService = Router2.getInstance().navigation(SerializationService::class.java)
        val target = `object` as TransferRecordDetailInfoActivity
        // If no SerializationService is available, recordBean keeps its current value and only an
        // error is logged.
        if (null != serializationService) {
            // The anonymous TypeReference2 subclass carries the full generic type, which tells the
            // parser which class to build.
            target.recordBean = serializationService!!.parseObject<BalanceTransferRecordBean>(target.intent.getStringExtra("transfer_detail_info"), object : TypeReference2<BalanceTransferRecordBean>() {

            }.type)
        } else {
            Log.e("ARouter::", "You want automatic inject the field 'recordBean' in class 'TransferRecordDetailInfoActivity' , then you should implement 'SerializationService' to support object auto " + "inject!")
        }
    }
}
