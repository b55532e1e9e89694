/*
 * Fills a ScannerStoreFragment's title, tvHint and searchUnnable from its arguments via Router2
 * injection. A missing searchUnnable key reads as false and a missing string as null, while a
 * missing bundle makes the !! throw.
 */
package com.brivitro.explocker.module.scanner.ui

import com.alibaba.android.arouter.facade.service.SerializationService
import com.brivitro.explocker.Injector
import com.brivitro.explocker.Router2

class `ScannerStoreFragment$$ARouter$$Autowired` : Injector {

    private var serializationService: SerializationService? = null


    override fun inject(target: Any) {
        serializationService = Router2.getInstance().navigation(SerializationService::class.java)
        val sObj = target as ScannerStoreFragment
        sObj.title = sObj.arguments!!.getString("title")
        sObj.tvHint = sObj.arguments!!.getString("tvHint")
        sObj.searchUnnable = sObj.arguments!!.getBoolean("searchUnnable")
    }
}
