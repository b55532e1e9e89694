package com.brivitro.explocker.module.waybill.mvvm.bean.result

/**
 * 入柜列表界面头布局请求结果
 */
data class EnterLockerCount(
    val finishCount: Int,   //已完成数量
    val waitCount: Int,     //待处理数量
    val delayCount: Int,    //滞留待通知数量
    val cancelCount: Int,   //客户取消数量
    val refundCount: Int,   //退件转寄件数量
    val refusedCount: Int   //拒收数量
)
