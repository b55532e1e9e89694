package com.brivitro.explocker.module.cabinet.mvvm.bean.requ

import com.brivitro.componentlib.bean.ZtoReqBean
import com.brivitro.explocker.module.cabinet.mvvm.bean.WaybillBaen

/**
 * 开箱确认投递
 */
class AppInboundRequ(
    var waybill: WaybillBaen,
    var box: BoxBean,
    var inboundDate: String,

    var deviceCode: String,

    /**
     * 手机号来源
     */
    var mobileSource: Int
) : ZtoReqBean()
