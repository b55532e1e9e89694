package com.brivitro.explocker.module.waybill.mvvm.bean

import com.brivitro.componentlib.bean.ZtoReqBean

/**
 * Describe: 支付失败入参
 */
data class PayFailRequ(
    // 页码
    val pageIndex: Int,
    // 每页大小
    val pageSize: Int
): ZtoReqBean()
