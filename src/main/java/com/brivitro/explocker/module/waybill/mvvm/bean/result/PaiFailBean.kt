/*
 * One waybill row with charge amount and logo; checked is its only mutable field.
 */
package com.brivitro.explocker.module.waybill.mvvm.bean.result

class PaiFailBean(
    val inboundDate: Long,
    val expressCompanyCode: String,
    val billCode: String,
    val chargeAmount: Double,
    val id: Int,
    val expressCompanyLogo: String,
    var checked: Boolean
)
