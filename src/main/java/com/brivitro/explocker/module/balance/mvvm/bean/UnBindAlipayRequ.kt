/*
 * Request body for unbinding an Alipay account, carrying a channel code and an SMS code.
 */
package com.brivitro.explocker.module.balance.mvvm.bean

import com.brivitro.componentlib.bean.ZtoReqBean

data class UnBindAlipayRequ(
        val channelCode: String,
        val smsCode: String) : ZtoReqBean()
