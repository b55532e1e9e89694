package com.brivitro.explocker.module.waybill.mvvm.bean

import com.brivitro.componentlib.bean.ZtoReqBean

/**
 * Describe : 快递员入库统计请求
 */
class EnterLockerCountRequ(
    var deviceCode: String? = null,
    var queryDate : String? = null
): ZtoReqBean()
