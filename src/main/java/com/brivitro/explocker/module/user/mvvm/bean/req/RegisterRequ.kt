/*
 * Request holding account and verification fields. Every parameter has a default, so it can be
 * built empty and filled in later; courierType stays null unless set.
 */
package com.brivitro.explocker.module.user.mvvm.bean.req

import com.brivitro.componentlib.bean.ZtoReqBean

data class RegisterRequ(var uuid: String = "", var mobile: String = "", var verifyCode: String = "", var password: String = "", var smsCode: String = "", var enterpriseName: String = "", var courierType: Int? = null) : ZtoReqBean()
