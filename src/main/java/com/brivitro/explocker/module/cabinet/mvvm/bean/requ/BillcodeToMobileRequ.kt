/*
 * Immutable request payload holding a bill code, express company, device and staff codes, all
 * nullable.
 */
package com.brivitro.explocker.module.cabinet.mvvm.bean.requ

import com.brivitro.componentlib.bean.ZtoReqBean

data class BillcodeToMobileRequ(
    val billCode: String?,
    val expressCompanyCode: String?,
    val deviceCode: String?,
    val staffCode: String?
) : ZtoReqBean()
