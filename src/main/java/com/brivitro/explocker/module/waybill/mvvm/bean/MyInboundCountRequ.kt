package com.brivitro.explocker.module.waybill.mvvm.bean

import com.brivitro.componentlib.bean.ZtoReqBean

/**
 * Request body carrying a depot code, a query date and an end date, all optional.
 */
class MyInboundCountRequ(var depotCode: String? = null,var queryDate: String? = null,var endDate: String? = null) : ZtoReqBean()
