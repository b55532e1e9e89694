package com.brivitro.explocker.module.user.mvvm.bean.result

/**
 * desc   ：图形验证码Bean
 */
data class GraphCodeBean(var base64Code: String)
