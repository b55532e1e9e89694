package com.brivitro.explocker

import android.util.Log

/**
 * Holds the modules that pages call by name and runs one call on one of them.
 */
class RnInvoker {
    val modules: MutableMap<String, InvokeModule> = HashMap()

    companion object {
        /**
         * Runs req.funcName of the module; an unknown function answers status false, subCode 404.
         * A function that throws answers status false, subCode 500.
         */
        @JvmStatic
        fun execute(module: InvokeModule, req: TxRnCallParams, callback: InvokeResult) {
            val function = module.functions[req.funcName]
            if (function == null) {
                callback(false, 404, "找不到方法", false, null)
                return
            }
            try {
                function(req.moduleParams, callback)
            } catch (e: Exception) {
                Log.e("RnInvoker", "${req.moduleName}.${req.funcName} failed", e)
                callback(false, 500, e.message, false, null)
            }
        }
    }
}
