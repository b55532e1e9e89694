package com.brivitro.explocker.module.main.mvvm.bean.result

/**
 * description：转单扫描录入快递柜使用的修改件量结构体
 **/
data class EnterTankBean(
        val inBoundCount: Int   // 入库待修改
        , val outBoundCount: Int    // 出库待修改
)
