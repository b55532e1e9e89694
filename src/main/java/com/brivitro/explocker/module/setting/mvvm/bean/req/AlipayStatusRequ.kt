/*
 * Request bean with one status string that defaults to empty.
 */
package com.brivitro.explocker.module.setting.mvvm.bean.req

import com.brivitro.componentlib.bean.ZtoReqBean

data class AlipayStatusRequ(val status : String = "") : ZtoReqBean()
