/*
 * Authorizes with Alipay using the wrapper's t as the auth string, then reports back on the
 * activity's UI thread: on success it stores the result as alipayAccount before posting the
 * success runnable, and any other status posts the shared failure task.
 */
package com.brivitro.explocker

import com.alipay.sdk.app.AuthTask
import com.brivitro.explocker.module.balance.ui.BindAlipayActivity
import com.brivitro.libhttp.bean.ApiWrapperBean

//支付宝授权的封装
internal class AlipayAuthRunnable(@JvmField val activity: BindAlipayActivity, @JvmField val apiWrapper: ApiWrapperBean<*>) : Runnable {

    override fun run() {
         val authTask = AuthTask(activity)
        // t must be a String, or the cast throws before any callback is posted.
        val authInfo =authTask.authV2(apiWrapper.t as String,true)
        //解析授权结果
        val authResult = AlipayResult().apply {
            resultStatus = authInfo["resultStatus"]
            result = authInfo["result"]
            memo = authInfo["memo"]
        }
        when {
            "9000" == authResult.resultStatus -> {
                activity.alipayAccount = authResult.result
                activity.runOnUiThread(AlipayBindSuccessRunnable(activity))
            }
            else -> {
                activity.runOnUiThread(AlipayBindFailureTask.INSTANCE)
            }
        }
    }
}
