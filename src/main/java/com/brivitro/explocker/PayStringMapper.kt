package com.brivitro.explocker

import android.app.Activity
import com.alipay.sdk.app.PayTask
import io.reactivex.functions.Function

/**
 * Pays the order that payUrl (the order string the gateway gave) describes with Alipay; blocks
 * until Alipay answers, so it runs off the main thread. An order that was not paid becomes an
 * error carrying Alipay's memo (or its status), which the observer reports as a failed payment.
 */
class PayStringMapper(val activity: Activity, val payUrl: String) : Function<String, PayResult2> {
    override fun apply(orderInfo: String): PayResult2 {
        val result = PayResult2(PayTask(activity).payV2(orderInfo, true))
        if (!result.isPaid) {
            throw IllegalStateException(if (result.memo.isNullOrEmpty()) result.resultStatus else result.memo)
        }
        return result
    }
}
