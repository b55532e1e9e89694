package com.brivitro.explocker.module.setting.mvvm.bean.req

import com.brivitro.componentlib.bean.ZtoReqBean

/**
 *@Describe 重点人员设置--查询请求参数
 */
data class QueryImportantUserRequ(
    val id: String = "",                // 查询ID
    val receiveManName : String = "",   // 用户名称
    val pageIndex: Int = -1,
    val pageSize: Int = -1,
    val receiveManMobile: String = "",  // 电话号码
) : ZtoReqBean()
