/*
 * Paging parameters for a TiXian record request, extending ZtoReqBean like RechargeRecordRequ.
 */
package com.brivitro.explocker.module.balance.mvvm.bean

import com.brivitro.componentlib.bean.ZtoReqBean

data class TiXianRecordRequ(
        val pageIndex: Int,
        val pageSize: Int
) : ZtoReqBean()
