/*
 * Password-reset request; the mobile-only constructor blanks the other fields, and verifyPwd is
 * true only when both new-password fields are exactly equal.
 */
package com.brivitro.explocker.module.user.mvvm.bean

import com.brivitro.componentlib.bean.ZtoReqBean

data class ResetPwdRequ(var mobile: String, var smsCode: String, var newPassword: String, var confirmPwd: String) :
    ZtoReqBean() {

    constructor(mobile: String) : this(mobile, "", "", "")

    fun verifyPwd() = newPassword == confirmPwd
}
