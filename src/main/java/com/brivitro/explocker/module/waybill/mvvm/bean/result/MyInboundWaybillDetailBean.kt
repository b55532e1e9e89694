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
    override fun equals(other: Any?): Boolean = if (this === other) true else if (other is WbInfoBean) {
        // A WbInfoBean or another MyInboundWaybillDetailBean compares equal when both codes match.
        // Both codes must match; status, dates, fee and records are ignored.
        this.companyCode == other.companyCode && this.billCode == other.billCode
    } else if (other is MyInboundWaybillDetailBean) {
        this.companyCode == other.companyCode && this.billCode == other.billCode
    } else false

    override fun hashCode(): Int = 31 * companyCode.hashCode() + billCode.hashCode()

}
