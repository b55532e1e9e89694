package com.brivitro.explocker.module.waybill.mvvm.bean.result

/**
 * 运单状态改变后的记录
 */
data class ActionRecord(
    val actionDate: Long,
    val message: String,
    var iconVisibility: Boolean,
    var dateYYYY: String = ""
)
