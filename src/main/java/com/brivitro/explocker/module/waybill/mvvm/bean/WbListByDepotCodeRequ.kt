/*
 * Holds query fields for a paged waybill list filtered by status, nullable depotCode and
 * queryDate, with an optional endDate.
 */
package com.brivitro.explocker.module.waybill.mvvm.bean

import com.brivitro.componentlib.bean.ZtoReqBean

/**
 * Unless overridden, pageIndex is 1 and pageSize is 20.
 */
data class WbListByDepotCodeRequ(var status: Int,
                                 var depotCode: String?,
                                 var queryDate: String?,
                                 var endDate: String? = null,
                                 var pageIndex: Int = 1,
                                 var pageSize: Int = 20) : ZtoReqBean()
