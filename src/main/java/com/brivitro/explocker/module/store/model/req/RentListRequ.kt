/*
 * Carries a depot code, paging values and a store status filter as a ZtoReqBean.
 */
package com.brivitro.explocker.module.store.model.req

import com.brivitro.componentlib.bean.ZtoReqBean

/**
 * Int fields left unset default to -1, and depotCode defaults to an empty string.
 */
data class RentListRequ(val depotCode: String = "",
                        val pageIndex: Int = -1,
                        val pageSize: Int = -1,
                        val storeStatus: Int = -1) : ZtoReqBean()
