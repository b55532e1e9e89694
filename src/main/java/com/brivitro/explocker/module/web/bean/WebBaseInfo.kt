package com.brivitro.explocker.module.web.bean

import com.brivitro.componentlib.bean.ZtoReqBean

/**
 * @purpose：web base info
 */
data class WebBaseInfo(
    val openId:String,
    val token:String,
    val wayUrl:String,
    val version:Int,
    val userId:String,
    val serverEnv:String) : ZtoReqBean()
