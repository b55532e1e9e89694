package com.brivitro.explocker.module.locker.mvvm.bean.result

/**
 *  可用设备数量
 * */
data class ItemQuantityBean(
    val type: Int,//格口类型
    val availableQuantityLarge: Int,//仅型号为大格柜的终端可用设备数量
    val availableQuantityMedium: Int,//仅型号为中格柜的终端可用设备数量
    val availableQuantitySmall: Int,//仅型号为小格柜的终端可用设备数量
    val availableQuantityMini:Int//仅型号为微格柜的终端可用设备数量
)
