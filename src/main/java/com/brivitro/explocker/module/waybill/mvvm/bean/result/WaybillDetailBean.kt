/*
 * Declares notice channel and notice type codes as Int constants, and a data class holding one
 * waybill's detail fields, including its action records and photo retrieval data. The var fields,
 * such as receiverMobile, expressStatus, stockStatus and remark, can be changed in place on an
 * instance.
 */
package com.brivitro.explocker.module.waybill.mvvm.bean.result

/**
 * Channel codes are 1 and 2; the type codes below run from 1 to 5.
 */
const val NOTICE_CHANNEL_SMS = 1
const val NOTICE_CHANNEL_WECHAT = 2

const val NOTICE_TYPE_TAKE_SMS = 1
const val NOTICE_TYPE_URGED = 2
const val NOTICE_TYPE_RETURN = 3
const val NOTICE_TYPE_TAKED = 4
const val NOTICE_TYPE_RESEND = 5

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
