package com.brivitro.explocker.module.user.mvvm.bean.req

import com.brivitro.componentlib.bean.ZtoReqBean

/**
 * desc   ：获取法人的网络请求model
 */
data class LegalPersonReq(val creditNo: String) : ZtoReqBean()
