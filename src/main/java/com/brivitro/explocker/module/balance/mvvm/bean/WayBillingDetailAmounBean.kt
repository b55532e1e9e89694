/*
 * Holds four amount strings for a billing detail: device consumption, store consumption, recharge
 * and refund.
 */
package com.brivitro.explocker.module.balance.mvvm.bean

class WayBillingDetailAmounBean(
        //设备消耗
        val deviceConsumption: String,
        //库存消耗
        val storeConsumption: String,
        //充值金额
        val recharge: String,
        //退款金额
        val refund: String
)
