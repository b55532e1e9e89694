package com.brivitro.explocker.module.setting.mvvm.bean.req

import com.brivitro.componentlib.bean.ZtoReqBean

/**
 * 手机号码是否注册
 */
data class CheckCourierMobileRequ(
    /**
     * 业务员手机号
     */
    val courierMobile: String = ""
) : ZtoReqBean()
