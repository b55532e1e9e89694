package com.brivitro.explocker.module.cabinet.mvvm.bean

/**
 * 快递柜通用操作
 */
class CabinetActionInfo(var imgRid: Int,var nameRid: Int)
