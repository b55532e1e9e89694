/*
 * Passes debug and error messages straight through to the matching ZRNLog methods.
 */
package com.brivitro.framework.zrn

object LRNLog {

    @JvmField
    var debug = false

    @JvmStatic
    fun d(msg: String){
        ZRNLog.d(msg)
    }

    @JvmStatic
    fun e(msg: String){
        ZRNLog.e(msg)
    }

}
