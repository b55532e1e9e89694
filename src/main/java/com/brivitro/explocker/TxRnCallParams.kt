package com.brivitro.explocker

/**
 * One call from a page through TxRnCallBridge.callNative: which module and function, the page's
 * callback id and the function's parameters.
 */
class TxRnCallParams(
    val moduleName: String,
    val funcName: String,
    val callbackId: String,
    val enableWhenInactive: Boolean,
    val isMainThread: Boolean,
    val overTime: Double,
    val repeatBack: Boolean,
    val moduleParams: HashMap<String, Any?>
)
