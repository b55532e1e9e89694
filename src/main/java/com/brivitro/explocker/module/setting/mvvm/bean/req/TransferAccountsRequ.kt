package com.brivitro.explocker.module.setting.mvvm.bean.req

import com.brivitro.componentlib.bean.ZtoReqBean

/**
 *@Describe 转单记录--转账内容
 */
data class TransferAccountsRequ(
    val toAccount: String = "",         // 转单客户账号
    val checkToAccount: String = "",
    val transferAmount: Double = 0.0,   // 转单操作金额
    val transferSmsCount: Int = 0,      // 转单操作短信条数
) : ZtoReqBean()
