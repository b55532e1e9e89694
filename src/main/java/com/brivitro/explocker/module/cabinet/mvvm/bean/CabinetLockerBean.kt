/*
 * Holds a cabinet's box list together with its nullable id, name and depotCode. Init copies these
 * three values into mutable properties.
 */
package com.brivitro.explocker.module.cabinet.mvvm.bean

/**
 * 柜体信息 包含箱门信息
 */
class CabinetLockerBean(
    val boxList: List<BoxInfo>, //所有的箱格
    lockerId: String?,
    lockerName: String?,
    depotCode: String?
) {
    var lockerId: String? = null
    var lockerName: String? = null
    var depotCode: String? = null

    init {
        this.lockerId = lockerId
        this.lockerName = lockerName
        this.depotCode = depotCode
    }


}
