package com.brivitro.explocker

/**
 * Alipay's answer to a payment (PayTask.payV2): resultStatus "9000" is paid; result is the JSON of
 * the paid order (empty when not paid); memo the reason the SDK gives.
 */
class PayResult2(rawResult: Map<String, String>?) {
    val resultStatus: String? = rawResult?.get("resultStatus")
    val json: String? = rawResult?.get("result")
    val memo: String? = rawResult?.get("memo")

    val isPaid: Boolean
        get() = "9000" == resultStatus
}
