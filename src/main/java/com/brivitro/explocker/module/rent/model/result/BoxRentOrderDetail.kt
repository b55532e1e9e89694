package com.brivitro.explocker.module.rent.model.result

/**
 * @Desc 租赁订单详情
 */
data class BoxRentOrderDetail(
    /**
     * 实际支付金额
     */
    var payAmount: Double?,
    /**
     * 剩余支付时间
     */
    var countdown: Long?,
    /**
     * 订单号
     */
    var orderNo: String?,
    /**
     * 订单状态
     */
    var orderStatus: String?,
    /**
     * 租用时长
     */
    var rentDuration: String?,
    /**
     * 下单时间
     */
    var createDate: Long?,
    /**
     * 租用开始时间
     */
    var rentBeginDate: Long?,
    /**
     * 租用结束时间
     */
    var rentEndDate: Long?,
    /**
     * 订单id
     */
    var orderId: Int?,
    /**
     * 订单结束原因
     */
    var orderEndReason: String,
    /**
     * 订单结束时间
     */
    var orderEndDate: Long?,
    /**
     * 订单支付时间
     */
    var orderPayDate: Long?,
    /**
     * 倒计时是否为零
     */
    var countdownIsZero: Boolean = false
)
