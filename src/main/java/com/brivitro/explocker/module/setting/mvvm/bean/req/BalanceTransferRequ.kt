package com.brivitro.explocker.module.setting.mvvm.bean.req

import com.brivitro.componentlib.bean.ZtoReqBean

/**
 * 余额/短信转存: the receiving courier's mobile, the type (0 balance, 2 SMS) and the amount.
 */
data class BalanceTransferRequ(
    val courierPhone: String = "",
    val type: Int = 0,
    val data: Double = 0.0
) : ZtoReqBean()
