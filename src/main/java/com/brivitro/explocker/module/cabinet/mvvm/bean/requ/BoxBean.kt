package com.brivitro.explocker.module.cabinet.mvvm.bean.requ

/**
 * 箱组信息
 */
class BoxBean constructor(
    var depotCode: String,
    var specifications: String,
    val cabinetType: Int?,
    var deviceNo: String?
)
