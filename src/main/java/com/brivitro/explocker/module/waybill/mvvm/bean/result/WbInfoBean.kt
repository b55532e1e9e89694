package com.brivitro.explocker.module.waybill.mvvm.bean.result

import androidx.databinding.BaseObservable

/**
 * @description: 单条运单信息
 */
data class WbInfoBean(
    var billCode: String, // 运单号
    var companyCode: String, // 快递公司Code
    var inboundDate: Long, // 入库时间
    var outBoundDate: Long, // 出库时间
    var receiverMobile: String, // 收件人手机号
    var isTimeout: Boolean, // 是否超时
    var overTime: Int, // 超时时间
    var expressStatus: Int, // 快递状态
    var fee: Float, // 快递费用
    var terminalName: String, // 柜子名称
    var checked: Boolean, // 是否选中
    var deviceCode: String, // 设备编号
    var count: Int, // 次数
    var dialled: Boolean, // 是否已呼叫
    var companyCodeResource: String, // 快递公司名称
    var deviceName: String, // 设备名称
    var isUserReject: Int, // 用户拒绝
    var isShowUserReject: Int, // 显示用户拒绝

    var depotCode: String, // 网点编号
    var depotName: String, // 网点名称
    var status: Int, // 状态

    var fromInbound: Boolean = false // 是否是入库页来的
) : BaseObservable() {
    /**
     * Identity of a waybill is its company code plus bill code; this replaces the equality Kotlin
     * would generate from every property.
     */
    override fun equals(other: Any?): Boolean {
        return if (other is WbInfoBean) {
            // The same bill code under two companies counts as two waybills, while differences in
            // checked, status, fee or dates never affect equality.
            this === other || this.companyCode == other.companyCode && this.billCode == other.billCode
        } else {
            false
        }
    }

    /**
     * Folds company code and bill code, the fields equals compares, so beans that differ only in
     * checked, status, fee or dates hash alike.
     */
    override fun hashCode(): Int {
        var result = billCode.hashCode()
        result = 31 * result + companyCode.hashCode()
        return result
    }

    /**
     * Lists every constructor field in declaration order.
     */
    override fun toString(): String {
        return "WbInfoBean(billCode=$billCode, companyCode=$companyCode, " +
                "inboundDate=$inboundDate, outBoundDate=$outBoundDate, receiverMobile=$receiverMobile, " +
                "isTimeout=$isTimeout, overTime=$overTime, expressStatus=$expressStatus, fee=$fee, terminalName=$terminalName, " +
                "checked=$checked, deviceCode=$deviceCode, count=$count, dialled=$dialled, companyCodeResource=$companyCodeResource, " +
                "deviceName=$deviceName, isUserReject=$isUserReject, isShowUserReject=$isShowUserReject, " +
                "depotCode=$depotCode, depotName=$depotName, status=$status, fromInbound=$fromInbound)"
    }

}
