package com.brivitro.explocker.module.main.mvvm.bean.result

/**
 * description：艺术员验证
 **/
data class CourierValidateBean(
        val describe: String    // 返回代码含义
        , val type: Int   // 类型：1：已通过身份认证2:待通过身份认证
        , val status: Boolean   // true 可以使用 false 不可以使用
        , val limitBalance: Double  // 免押服务可用余额（包裹可用余额）
)
