/*
 * One entry of the batch SMS request, keyed by record id.
 */
package com.brivitro.explocker.module.notice.mvvm.bean

data class SendSmsBean(
    val billCode: String,
    val companyCode: String,
    val id: Long,
    val deviceCode: String
)
