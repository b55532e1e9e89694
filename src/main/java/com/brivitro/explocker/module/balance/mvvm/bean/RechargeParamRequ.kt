/*
 * Request bean naming goods, a quantity and a payment type; the constant is one payType value.
 */
package com.brivitro.explocker.module.balance.mvvm.bean

import com.brivitro.componentlib.bean.ZtoReqBean

data class RechargeParamRequ(
        val goodsName: String,
        val quantity: Int,
        val payType: String
): ZtoReqBean() {
   companion object {
        const val PAY_METHOD_BY_ALIPAY = "aliPay"
    }
}
