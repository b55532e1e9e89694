package com.brivitro.explocker.module.locker.mvvm.bean

/**
 * Counts cover big, middle and small only, with no mini count as in ItemLockerBean.
 */
class LockerGridBean(
    var deviceCode: String,//终端编码
    var deviceName: String,//终端名称
    var deviceAddress: String,//地址
    var manager: String,//负责人
    var managerMobile: String,//负责人电话
    var bigCount: Int,//大格口数
    var middleCount: Int,//中格口数量
    var smallCount: Int//小格口数量
)
