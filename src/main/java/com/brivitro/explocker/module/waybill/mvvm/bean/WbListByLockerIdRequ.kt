/*
 * Holds a paged waybill query like the depot variant, but keyed by deviceCode and without an
 * endDate.
 */
package com.brivitro.explocker.module.waybill.mvvm.bean

import com.brivitro.componentlib.bean.ZtoReqBean

/**
 * pageIndex defaults to 1 and pageSize to 20; deviceCode and queryDate may be null.
 */
data class WbListByLockerIdRequ(var status: Int,
                                var deviceCode: String?,
                                var queryDate: String?,
                                var pageIndex: Int = 1,
                                var pageSize: Int = 20) : ZtoReqBean()
