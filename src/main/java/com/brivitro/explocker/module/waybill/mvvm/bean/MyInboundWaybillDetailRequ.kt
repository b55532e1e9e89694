package com.brivitro.explocker.module.waybill.mvvm.bean

import com.brivitro.componentlib.bean.ZtoReqBean

/**
 * Describe: 我的运单查询结果页（入库记录）- 运单详情弹窗查询入参
 */
data class MyInboundWaybillDetailRequ(
    // 快递单号
    var billCode: String,
    // 快递公司编码
    var companyCode: String,
    // 置物柜编码
    var depotCode: String
): ZtoReqBean()
