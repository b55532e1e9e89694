/*
 * Describes one box size in a cabinet: how many are available, its fee and whether it is selected.
 * typeToBox turns specifications codes 1 to 4 into labels and any other code into an empty string.
 */
package com.brivitro.explocker.module.cabinet.mvvm.bean

/**
 * 柜体箱门信息
 */
class BoxInfo(
    val specifications: Int, //箱格规格
    val availableQuantity: Int, //可用数量
    val fee: Double,
    var cabinetType: Int, // 柜子类型
    var deviceNo: String?,
    var selected:Boolean = false
) {

    /**
     * 获取箱格大小
     */
    fun typeToBox(): String {
        // 1:小格   2:中格  3:大格  4:超小
        return when (specifications) {
            1 -> "小格"
            2 -> "中格"
            3 -> "大格"
            4 -> "超小"
            else -> ""
        }
    }
}
