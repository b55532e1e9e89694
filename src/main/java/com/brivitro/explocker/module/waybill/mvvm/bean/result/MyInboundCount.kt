package com.brivitro.explocker.module.waybill.mvvm.bean.result

/**
 * 描述:我的入库页头布局数量
 */
data class MyInboundCount(
    val enterCount: Int,    //入库数量
    val leaveCount: Int,    //出库数量
    val problemCount: Int,  //问题件数量
    val backLeaveCount: Int  //回库数量
)
