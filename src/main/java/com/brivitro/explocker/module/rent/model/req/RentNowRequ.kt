package com.brivitro.explocker.module.rent.model.req

import com.brivitro.componentlib.bean.ZtoReqBean
import com.brivitro.explocker.module.rent.model.result.BoxConfig

/**
 * @Desc 创建租赁订单请求参数
 */
data class RentNowRequ(
    val boxRentInfo: BoxConfig?,
    val deviceCode: String?
): ZtoReqBean()
