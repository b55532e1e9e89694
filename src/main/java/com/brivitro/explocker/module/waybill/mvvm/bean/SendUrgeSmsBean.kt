/*
 * Carries one waybill's bill code and company codes; expressCompanyCode defaults to an empty
 * string.
 */
package com.brivitro.explocker.module.waybill.mvvm.bean

import com.brivitro.componentlib.bean.ZtoReqBean

data class SendUrgeSmsBean(val billCode : String,val companyCode: String,val expressCompanyCode: String = "") : ZtoReqBean()
