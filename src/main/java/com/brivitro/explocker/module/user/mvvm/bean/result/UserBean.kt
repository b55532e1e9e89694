/*
 * Holds the account role codes, courier 0 and site 1, and an observable user record whose
 * constructor values drive data-class equality and copying.
 */
package com.brivitro.explocker.module.user.mvvm.bean.result

import androidx.databinding.BaseObservable

/**
 * 账号角色类型
 */
const val ACCOUNT_ROLE_TYPE_COURIER: Int = 0

const val ACCOUNT_ROLE_TYPE_SITE: Int = 1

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
    /**
     * Both strings default to empty, so they are non-null before they are assigned.
     */
    var workPhoto: String = ""
    var companyCode: String = ""
}
