/*
 * Wraps a single SMS verification code in a ZtoReqBean request.
 */
package com.brivitro.explocker.module.balance.mvvm.bean

import com.brivitro.componentlib.bean.ZtoReqBean

data class CheckSmsCodeRequ(
        val smsCode: String
): ZtoReqBean()
