package com.brivitro.explocker

import com.prirato.trnlib.invoke.TxRnCallModule
import com.prirato.trnlib.view.TxRnViewManager

/**
 * Sets up the kdcs adapter once: the call bridge (TxRnCallBridge) and the native view host
 * (TxRnCallView) that pages use to reach the modules and views in ModuleHost.
 */
class KdcsInitialization private constructor() {

    init {
        val registry = RnModuleRegistry.instance
        registry.addNativeModules(TxRnCallModule::class.java)
        if (!registry.viewManagers.contains(TxRnViewManager::class.java)) {
            registry.viewManagers.add(TxRnViewManager::class.java)
        }
    }

    companion object {
        var instance: KdcsInitialization? = null
            get() {
                if (field == null) {
                    field = KdcsInitialization()
                }
                return field
            }
            private set
    }
}
