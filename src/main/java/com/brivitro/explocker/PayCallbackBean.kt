/*
 * A Gson model of the paid-order JSON. The whole object lies under alipay_trade_app_pay_response,
 * and each field is null when absent.
 */
package com.brivitro.explocker

import com.google.gson.annotations.SerializedName

/**
 * The JSON of a paid Alipay order (PayResult2.json).
 */
class PayCallbackBean(
    @SerializedName("alipay_trade_app_pay_response") val response: Response?
) {
    /**
     * The amount and timestamp are kept as the strings sent.
     */
    class Response(
        @SerializedName("out_trade_no") val outTradeNo: String?,
        @SerializedName("trade_no") val tradeNo: String?,
        @SerializedName("total_amount") val totalAmount: String?,
        val timestamp: String?
    )
}
