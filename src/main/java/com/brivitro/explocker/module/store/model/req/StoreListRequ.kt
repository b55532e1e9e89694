/*
 * Carries a depot code, paging values and a store status, with the same fields and defaults as
 * RentListRequ.
 */
package com.brivitro.explocker.module.store.model.req

import com.brivitro.componentlib.bean.ZtoReqBean

data class StoreListRequ(val depotCode: String = "",
                         val pageIndex: Int = -1,
                         val pageSize: Int = -1,
                         val storeStatus: Int = -1) : ZtoReqBean()
