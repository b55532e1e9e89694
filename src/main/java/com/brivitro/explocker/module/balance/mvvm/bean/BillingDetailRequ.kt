/*
 * Holds the filters and paging for a billing detail query: start and end dates as strings, a bill
 * type, a goods code, page index and page size.
 */
package com.brivitro.explocker.module.balance.mvvm.bean

import com.brivitro.componentlib.bean.ZtoReqBean

data class BillingDetailRequ(
        val startDate: String,
        val endDate: String,
        val billType: Int,
        val goodsName: Int,
        val pageIndex: Int,
        val pageSize: Int
): ZtoReqBean() {
    companion object {
        /**
         * Bill type codes for billType: all, income or consumer.
         */
        const val BILLING_TYPE_ALL = 0
        const val BILLING_TYPE_INCOME = 1
        const val BILLING_TYPE_CONSUMER = 2

        // 账单详情中的商品类型：1-短信，2-格子，4-门店，7-退款
        const val BILLING_DETAIL_GOODS_TYPE_SMS = 1
        const val BILLING_DETAIL_GOODS_TYPE_GRID = 2
        const val BILLING_DETAIL_GOODS_TYPE_STORE = 4
        const val BILLING_DETAIL_GOODS_TYPE_REFUND = 7
    }
}
