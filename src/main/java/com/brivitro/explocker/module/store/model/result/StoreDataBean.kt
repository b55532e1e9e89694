package com.brivitro.explocker.module.store.model.result

/**
 * 驿站数据bean
 */
data class StoreDataBean(
    val enterCount: Int,            //入站数量
    val leaveCount: Int,            //出站数量
    val problemCount: Int,
    val backLeaveCount: Int,        //回寄数量
    val cooperatingStoresCount: Int, //店铺数量
    val reviewingStoresCount: Int,  //审核中店铺
    val rejectedStoresCount: Int,
    val cooperationEndStoresCount: Int //合作到期数量
)
