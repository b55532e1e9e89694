package com.brivitro.explocker.module.user.mvvm.bean.result

import androidx.databinding.BaseObservable

/**
 * Equality and hashing cover only constructor fields, including the vars, so changing those vars
 * changes the hash code.
 */
data class UserBean(
    val name: String,
    val account: String,
    val province: String,
    val city: String,
    val county: String,
    val company: String,
    val expressSite: String,
    val expressCode: String,
    var authStatus: Int,
    var courierId: Long,
    var workStatus: Int,
    var address: String,
    var fullAccount: String? = null,
    var fullName: String? = null
) : BaseObservable() {
    // Not part of equals/hashCode/toString/copy
    var certificationFlag: Boolean = false
    var courierType: Int = 0
    var workPhoto: String = ""
    var companyCode: String = ""
}
