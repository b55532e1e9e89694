/*
 * Copies the "title" argument of a ScannerQrFragment into its title field via Router2 injection;
 * the !! on arguments throws when the fragment has no arguments bundle.
 */
package com.brivitro.explocker.module.scanner.ui

import com.alibaba.android.arouter.facade.service.SerializationService
import com.brivitro.explocker.Injector
import com.brivitro.explocker.Router2

class `ScannerQrFragment$$ARouter$$Autowired` : Injector {

    private var serializationService: SerializationService? = null


    override fun inject(target: Any) {
        serializationService = Router2.getInstance().navigation(SerializationService::class.java)
        val sObj = target as ScannerQrFragment
        sObj.title = sObj.arguments!!.getString("title")
    }
}
