/*
 * Counts of SMS notices still sending and of those that failed.
 */
package com.brivitro.explocker.module.notice.mvvm.bean

class SmsStatusStatisticBean(
    val sendingCount: Int,      // 正在发送中
    val sendFailedCount: Int    // 发送失败
)
