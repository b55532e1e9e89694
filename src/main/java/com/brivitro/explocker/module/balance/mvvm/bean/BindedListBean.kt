package com.brivitro.explocker.module.balance.mvvm.bean

/**
 * 绑定账号列表
 */
data class BindedListBean(
        val channelCode: String,
        val channel: String,
        val thirdAccountNo: String,
        val thirdNickName: String)
