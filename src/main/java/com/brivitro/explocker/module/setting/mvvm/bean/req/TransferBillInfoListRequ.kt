package com.brivitro.explocker.module.setting.mvvm.bean.req

import com.brivitro.componentlib.bean.ZtoReqBean

/**
 *@Describe 转单记录--列表分页请求参数
 */
data class TransferBillInfoListRequ(
    val pageIndex: Int,
    val pageSize: Int,
) : ZtoReqBean()
