/*
 * Copies intent extras into a ScannerMainActivity's autowired fields after fetching a
 * SerializationService into its own field. The two strings are read by key, and the boolean keeps
 * its current value when that extra is absent.
 */
package com.brivitro.explocker.module.scanner.ui

import com.alibaba.android.arouter.facade.service.SerializationService
import com.brivitro.explocker.Injector
import com.brivitro.explocker.Router2

class `ScannerMainActivity$$ARouter$$Autowired` : Injector {

    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService =  Router2.getInstance().getService(SerializationService::class.java!!)
        val activity =  target as ScannerMainActivity
        activity.fragName = activity.getIntent().getStringExtra("fragName")
        activity.title = activity.getIntent().getStringExtra("title")
        // Passing the field as the default leaves it false, its initializer, when no extra was
        // sent.
        activity.searchUnnable = activity.getIntent().getBooleanExtra("searchUnnable", activity.searchUnnable)
    }
}
