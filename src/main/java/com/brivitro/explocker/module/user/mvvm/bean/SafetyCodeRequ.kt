/*
 * Request body that carries only a mobile number, built on ZtoReqBean.
 */
package com.brivitro.explocker.module.user.mvvm.bean

import com.brivitro.componentlib.bean.ZtoReqBean

data class SafetyCodeRequ(var mobile: String) : ZtoReqBean()
