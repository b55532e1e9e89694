/*
 * Identifies one waybill by bill code and company code; id defaults to -1L when omitted, and all
 * fields stay mutable.
 */
package com.brivitro.explocker.module.waybill.mvvm.bean

import com.brivitro.componentlib.bean.ZtoReqBean

class WaybillDetailRequ(var billCode: String, var companyCode: String, var id: Long = -1L) : ZtoReqBean()
