package com.brivitro.explocker.module.balance.mvvm.bean

/**
 * 充值记录
 */
data class RechargeRecordBean(
        val payStatus: String,
        val totalAmount: Double,
        val gmtCreated: String,
        val smsCount: Int,
        var goodsType: Int)
