package com.brivitro.explocker.module.store.ui

import com.brivitro.explocker.Injector

/**
 * Fills storeStatus and depotCode from the fragment's arguments of the same names; a missing one
 * keeps the field's default (-1: all statuses; "": any store).
 */
class `CooperationStoreFragment$$ARouter$$Autowired` : Injector {
    override fun inject(target: Any?) {
        val substitute = target as CooperationStoreFragment
        val arguments = substitute.arguments ?: return
        substitute.storeStatus = arguments.getInt("storeStatus", substitute.storeStatus)
        substitute.depotCode = arguments.getString("depotCode") ?: substitute.depotCode
    }
}
