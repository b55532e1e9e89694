/*
 * Holds strandParcelQuantity and the account balance, kept as text.
 */
package com.brivitro.explocker.module.cabinet.mvvm.bean

class CabinetCourierBean(
    var strandParcelQuantity: Int,
    var balance: String // 账户余额
)
