package com.brivitro.explocker.module.waybill.mvvm.bean

import com.brivitro.componentlib.bean.ZtoReqBean

/**
 * Describe : 运单图像识别查询入参
 */
data class BillOcrPicRequ(
    // 运单号码
    val billCode: String,
    // 快递公司code
    val expressCompanyCode: String
): ZtoReqBean()
