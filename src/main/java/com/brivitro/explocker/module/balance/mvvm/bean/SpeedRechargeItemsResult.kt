/*
 * Groups price, discount and original price with the list of SpeedRechargeItemBean options.
 */
package com.brivitro.explocker.module.balance.mvvm.bean

data class SpeedRechargeItemsResult(
        val price: Float,
        val discount: Float,
        val goodsOriginalPrice: Float,
        val goodsPriceQuantity: List<SpeedRechargeItemBean>
)
