package com.brivitro.explocker.module.balance.mvvm.bean

import com.brivitro.componentlib.bean.ZtoReqBean

/**
 * 短信充值列表项
 */
data class SmsRechargeItemsResult(
        val id: String,
        val price: String,
        var quantity: Int,
        val several: Int
) : ZtoReqBean()
