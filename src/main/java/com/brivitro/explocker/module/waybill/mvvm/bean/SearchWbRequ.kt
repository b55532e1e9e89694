/*
 * Waybill search request. pageIndex starts at 0 and pageSize is fixed at 20. Both are body fields,
 * so equals, copy and toString ignore them.
 */
package com.brivitro.explocker.module.waybill.mvvm.bean

import com.brivitro.componentlib.bean.ZtoReqBean

/**
 * Describe:  查询运单入参
 */
data class SearchWbRequ(
    // 号码
    var queryParam: String,
    // 0为待取件、1为已取件、2我的运单
    var stockType: Int): ZtoReqBean(){
    // 页码
    var pageIndex: Int = 0
    // 每页大小
    val pageSize: Int = PAGE_SIZE
    companion object{
        const val PAGE_SIZE = 20
    }
}
