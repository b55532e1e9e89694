/*
 * Sends debug messages only to ZRN's log adapter. Errors also go to Logcat under TAG when debug is
 * true.
 */
package com.brivitro.framework.zrn

import android.util.Log

object ZRNLog {
    var TAG = "lego-zrn"

    @JvmStatic
    var debug = BuildConfig.DEBUG

    @JvmStatic
    fun d(msg: String) {
        ZRN.logAdapter?.d(msg)
    }

    @JvmStatic
    fun e(msg: String){
        if (debug){
            Log.e(TAG, msg)
        }
        ZRN.logAdapter?.e(msg)
    }
}
