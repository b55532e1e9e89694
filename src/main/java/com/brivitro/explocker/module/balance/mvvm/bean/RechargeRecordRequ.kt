/*
 * Paged request for recharge records, filtered by consumption type; the companion holds the type
 * codes.
 */
package com.brivitro.explocker.module.balance.mvvm.bean

import com.brivitro.componentlib.bean.ZtoReqBean

/**
 * 充值记录请求bean
 */
data class RechargeRecordRequ(
        val consumeType: Int,//消耗类型
        val pageIndex: Int,
        val pageSize: Int
) : ZtoReqBean() {
    companion object {
        const val TYPE_SMS = 1
        const val TYPE_GRID = 3
    }
}
