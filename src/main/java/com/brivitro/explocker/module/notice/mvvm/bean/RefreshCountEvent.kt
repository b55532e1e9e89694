/*
 * Event carrying refreshed notice counts, whose -1 and false defaults let senders omit values.
 */
package com.brivitro.explocker.module.notice.mvvm.bean

class RefreshCountEvent(
    val smsFilureCount: Int = -1,       // 短信失败
    val smsSendingCount: Int = -1,      // 短信发送中
    val refreshCount: Boolean = false,  // 是否刷新数量
    val payFailCount: Int = -1          // 缴费失败
)
