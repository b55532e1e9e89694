/*
 * Copies BindAlipayActivity's routed fields out of the intent that launched it.
 */
package com.brivitro.explocker.module.balance.ui

import com.alibaba.android.arouter.facade.service.SerializationService
import com.brivitro.explocker.Injector
import com.brivitro.explocker.Router2

class `BindAlipayActivity$$ARouter$$Autowired` : Injector {

    private var serializationService: SerializationService? = null

    override fun inject(`object`: Any?) {
        serializationService = Router2.getInstance().getService(SerializationService::class.java)
        // The cast throws unless the argument is a BindAlipayActivity.
        `object` as BindAlipayActivity
        // A missing extra keeps the field's current value, so isBind stays true unless the
        // launcher passed false.
        `object`.isBind = `object`.intent.getBooleanExtra("banlance_tuikuan_bind", `object`.isBind)
        // getStringExtra gives null when the extra is absent, so alipayName can become null
        // despite its "" default.
        `object`.alipayName = `object`.intent.getStringExtra("banlance_tuikuan_bind_alipay")
    }
}
