/*
 * Request bean carrying a mutable mobile number and password on top of ZtoReqBean.
 */
package com.brivitro.explocker.module.user.mvvm.bean

import com.brivitro.componentlib.bean.ZtoReqBean

class AccountBean(var password: String, var mobile: String):ZtoReqBean()
