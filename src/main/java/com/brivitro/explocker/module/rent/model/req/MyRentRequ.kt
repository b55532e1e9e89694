package com.brivitro.explocker.module.rent.model.req

import com.brivitro.componentlib.bean.ZtoReqBean

/**
 * @Desc 我的租赁订单请求参数
 */
data class MyRentRequ(
    val status: String,
    val pageIndex: Int,
    val pageSize: Int
): ZtoReqBean()
