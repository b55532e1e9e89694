/*
 * Request body carrying one device code, extending ZtoReqBean.
 */
package com.brivitro.explocker.module.locker.mvvm.bean

import com.brivitro.componentlib.bean.ZtoReqBean

data class ApplyLockerRequ(
    val deviceCode: String
) : ZtoReqBean()
