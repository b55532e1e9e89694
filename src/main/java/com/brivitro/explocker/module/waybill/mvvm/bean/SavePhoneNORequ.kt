package com.brivitro.explocker.module.waybill.mvvm.bean

import com.brivitro.componentlib.bean.ZtoReqBean

/**
 * Describe : 保存收件人手机号入参
 */
data class SavePhoneNORequ(
    // 运单号
    val billCode: String,
    // 快递公司代码
    val companyCode: String,
    // 收件人手机号
    val receiverMobile: String,
    // 是否自动发送取件码 0 否 1 是 SEND_FLAG_FALSE、SEND_FLAG_TRUE
    val sendFlag: Int
): ZtoReqBean(){
    /**
     * These are the values for sendFlag. Pass one of these rather than a literal 0 or 1.
     */
    companion object{
        // 是否自动发送取件码 否
        const val SEND_FLAG_FALSE = 0
        // 是否自动发送取件码 是
        const val SEND_FLAG_TRUE = 1
    }
}
