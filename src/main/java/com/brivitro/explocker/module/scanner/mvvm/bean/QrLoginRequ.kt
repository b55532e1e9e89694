/*
 * Login request carrying uuid, depot code and device code, with an optional action. It extends
 * ZtoReqBean.
 */
package com.brivitro.explocker.module.scanner.mvvm.bean

import com.brivitro.componentlib.bean.ZtoReqBean

data class QrLoginRequ(
    val action: String = "",
    var uuid: String,
    var depotCode: String,
    var deviceCode: String
) : ZtoReqBean()
