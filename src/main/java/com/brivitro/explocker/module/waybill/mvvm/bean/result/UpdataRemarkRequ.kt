/*
 * Holds a bill code and express company code together with a remark string.
 */
package com.brivitro.explocker.module.waybill.mvvm.bean.result

import com.brivitro.componentlib.bean.ZtoReqBean

class UpdataRemarkRequ(
    var billCode: String,
    var expressCompanyCode: String,
    var remark: String,
) : ZtoReqBean()
