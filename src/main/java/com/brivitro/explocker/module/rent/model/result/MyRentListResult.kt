/*
 * Holds one page of rent list results: the paging counters beside the row items kept by
 * WrapListResultBean.
 */
package com.brivitro.explocker.module.rent.model.result

import com.lib.basiclib.bean.WrapListResultBean

class MyRentListResult(
    val pageIndex: Int,//页码
    val totalPage: Int,//总页数
    val pageSize: Int,//页数量
    val totalCount: Int,//总共
    items: List<RentNowResultAdapter>//租赁列表
) : WrapListResultBean<RentNowResultAdapter>(items) {

}
