package com.brivitro.explocker.module.balance.mvvm.bean

/**
 * withdrawLaunchDate is a Long timestamp; status stays a raw Int code.
 */
data class TiXianRecordBean(
//实际到账
        val realAmount: Double,
//提交金额
        val amount: Double,
//提现账号
        val withdrawAccount: String,

        val tradeNo: String,
//单号
        val withdrawNo: String,
//交易号
        val withdrawTradeNo: String,
//提交时间
        val withdrawLaunchDate: Long,
//手续费
        val handFee: Double,
//状态
        val status: Int
)
