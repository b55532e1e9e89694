/*
 * Holds one compartment option's type code, quantity, charge and a count starting at zero, and
 * turns the type code into a display label.
 */
package com.brivitro.explocker.module.rent.model.result

/**
 * @Desc 格口配置
 */
data class Config(
    var type: Int,
    /**
     * 数量
     */
    var quantity: Int,
    /**
     * 收费
     */
    var charge: Double,
    /**
     * 计数 - 初始化0
     */
    var count: Int =0
){
    fun typeString(): String{
        // Only codes 0 to 3 get a size label; any other code, including a negative one, falls
        // through to the else label.
        return when (type) {
            0 -> "小格"
            1 -> "中格"
            2 -> "大格"
            3 -> "超小格"
            else -> "无此类型格口"
        }
    }
}
