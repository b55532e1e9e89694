package com.brivitro.explocker.module.waybill.mvvm.bean.result

import androidx.databinding.BaseObservable

/**
 * 详情查询返回实体类
 */
data class MyInboundWaybillDetailBean(
    val depotCode: String,
    val depotName: String,
    val billCode: String,
    val fee: String,
    val leaveDate: Long,
    val inboundDate: Long,
    val receiverMobile: String,
    val companyCodeResource: String,
    val companyCode: String,
    val status: Int,
    val actionRecords: MutableList<ActionRecord>,
) : BaseObservable() {

    /**
     * 与 WbInfoBean 比较:运单号、快递公司编码相等即视为相等
     * @param other Any?
     * @return Boolean
     */
    override fun equals(other: Any?): Boolean = if (other is WbInfoBean) {
        // Only a WbInfoBean can compare equal; another MyInboundWaybillDetailBean with identical
        // fields still returns false.
        if (this === other) true else {
            // Both codes must match; status, dates, fee and records are ignored.
            this.companyCode == other.companyCode && this.billCode == other.billCode
        }
    } else false

}
