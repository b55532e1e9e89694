package com.brivitro.explocker.module.waybill.mvvm.bean

import com.brivitro.componentlib.bean.ZtoReqBean

/**
 * Request body holding bill, depot, device and express company codes plus a source, each nullable
 * but passed explicitly.
 */
class RenewSingleRequ(var billCode: String?,
                      var depotCode: String?,
                      var deviceCode: String?,
                      var expressCompanyCode: String?,
                      var source: String?): ZtoReqBean()
