package com.brivitro.explocker.module.balance.mvvm.bean

/**
 * 短信充值列表项头
 */
data class SmsRechargeResult(
        val smsBalance: Int,
        val sentToday: Int,
        val notifySuccessful: Int,
        val compensateToday: Int,
        var smsBundlesList: List<SmsRechargeItemsResult>
)
