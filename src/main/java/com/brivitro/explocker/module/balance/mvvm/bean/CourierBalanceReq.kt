/*
 * Request bean holding a reason, an account, a channel code and three amounts kept as strings.
 */
package com.brivitro.explocker.module.balance.mvvm.bean

import com.brivitro.componentlib.bean.ZtoReqBean

data class CourierBalanceReq(
        val reason: String,
        val account: String,
        val amount: String,
        val handFee: String,
        val realAmount: String,
        val channel: Int
): ZtoReqBean()
