package com.brivitro.explocker.module.rent.model.req

import com.brivitro.componentlib.bean.ZtoReqBean

/**
 * @Desc 创建支付尾款请求参数
 */
data class RentPayRequ(
    /**
     * 订单id
     */
    val orderId: Int,
): ZtoReqBean()
