package com.brivitro.explocker

import android.app.Activity
import com.facebook.react.bridge.ReactApplicationContext

/**
 * The answer of a module function: (status, subCode, message, subStatus, data).
 */
typealias InvokeResult = (Boolean, Number?, String?, Boolean, Any?) -> kotlin.Unit

/**
 * A module that pages reach by name through TxRnCallBridge (registered with
 * RnModuleRegistry.registerModule). Each function takes the call's parameters and answers once
 * through the result.
 */
abstract class InvokeModule {
    var activity: Activity? = null
        private set
    var reactContext: ReactApplicationContext? = null
        private set

    /** the module's functions by name */
    abstract val functions: Map<String, (HashMap<String, Any?>, InvokeResult) -> kotlin.Unit>

    fun attach(activity: Activity?, reactContext: ReactApplicationContext) {
        this.activity = activity
        this.reactContext = reactContext
    }
}
