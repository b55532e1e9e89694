package com.brivitro.explocker.module.waybill.mvvm.bean.result

/**
 * 入库查询手机号后四位返回数据
 */
data class PlainTextMobileBean(val receiverMobile: String)
