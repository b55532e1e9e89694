/*
 * Request bean with two trade numbers, a timestamp and a result status, all strings.
 */
package com.brivitro.explocker.module.balance.mvvm.bean

import com.brivitro.componentlib.bean.ZtoReqBean

data class PayStatusRequ(
        val outTradeNo: String,
        val tradeNo: String,
        val timestamp: String,
        val resultStatus: String
): ZtoReqBean()
