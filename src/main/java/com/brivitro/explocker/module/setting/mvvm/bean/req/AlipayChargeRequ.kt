/*
 * Request bean holding a search date, type and paging position.
 */
package com.brivitro.explocker.module.setting.mvvm.bean.req

import com.brivitro.componentlib.bean.ZtoReqBean

data class AlipayChargeRequ(val searchDate: Long, val type: Int, val pageSize: Int, val pageIndex: Int) : ZtoReqBean()
