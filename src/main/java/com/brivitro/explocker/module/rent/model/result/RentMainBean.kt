package com.brivitro.explocker.module.rent.model.result

import com.lib.basiclib.bean.WrapListResultBean

/**
 * Summary counters for the rent overview together with its order list. The counts come back as
 * sent and are not derived from the items.
 */
class RentMainBean(
    val totalCount: Int,//总订单数
    val recordCount: Int,//历史租赁
    val passedCount: Int,//审核通过
    val reviewingCount: Int,//待审核
    val rejectedCount: Int,//审核未通过
    val endedCount: Int,//已结束
    val haveBox: Boolean,//是否有箱
    items: List<RentItemBean>//订单列表
) : WrapListResultBean<RentItemBean>(items){
}
