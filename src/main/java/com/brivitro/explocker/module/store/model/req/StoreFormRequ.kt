/*
 * Carries a depot code, a start and end date held as plain strings, and paging values as a
 * ZtoReqBean.
 */
package com.brivitro.explocker.module.store.model.req

import com.brivitro.componentlib.bean.ZtoReqBean

data class StoreFormRequ(val depotCode: String = "",
                         val startDate: String = "",
                         val endDate: String = "",
                         val pageIndex: Int = -1,
                         val pageSize: Int = -1) : ZtoReqBean()
