package com.brivitro.explocker.module.waybill.mvvm.bean.result

/**
 * 入柜时展示柜子列表
 */
class LockerInfoBean(val deviceCode: String, val deviceName: String, var checked: Boolean)
