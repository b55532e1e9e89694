/*
 * One option holding total quantity, total price and a mutable SMS flag.
 */
package com.brivitro.explocker.module.balance.mvvm.bean

data class SpeedRechargeItemBean(
        val goodsTotalQuantity: Int,
        val goodsTotalPrice: Float,
        var typeSms: Boolean)
