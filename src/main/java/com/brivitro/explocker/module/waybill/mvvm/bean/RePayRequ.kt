package com.brivitro.explocker.module.waybill.mvvm.bean

import com.brivitro.componentlib.bean.ZtoReqBean

/**
 * Describe : 重新支付入参
 */
data class RePayRequ(
    // 更新失败费用金额
    val failChargeTotalAmount: Double,
    // 查询支付失败列表返回的快递单id
    val ids: List<Int>
): ZtoReqBean()
