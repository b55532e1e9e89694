package com.brivitro.explocker.module.waybill.mvvm.bean.result

/**
 * Only companyCodeResource has a default, so callers must pass every other field; data-class
 * equality and copy cover all fields, mutable ones included.
 */
data class WaybillDetailBean(
    val actionRecords: MutableList<ActionRecord>,
    val billCode: String,
    val fee: Float,
    val companyCode: String,
    val deviceCode: String,
    val deviceName: String,
    val inboundDate: Long,
    val outBoundDate: Long,
    var receiverMobile: String,
    var expressStatus: Int,
    val feeItem: String,
    val smsContent: String,
    val notifyDate: String,
    val sendType: Int,
    val notifyType: Int,
    val notifyStatus: Int,
    var receiveManMobile: String,
    var companyCodeResource: String = "",
    var stockStatus: Int,
    var remark: String,
    var photoRetrievalDto: PhotoRetrievalBean,
    var takeCode: String,
    var virtualPhone: Boolean,
    var reInboundType: String,
    var inboundHours: Long,
)
