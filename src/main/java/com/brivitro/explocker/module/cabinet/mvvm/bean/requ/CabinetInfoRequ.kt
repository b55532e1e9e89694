/*
 * Mutable request bean on ZtoReqBean; every code field starts as an empty string, not null.
 */
package com.brivitro.explocker.module.cabinet.mvvm.bean.requ

import com.brivitro.componentlib.bean.ZtoReqBean

class CabinetInfoRequ : ZtoReqBean() {
    var qrCode: String? = ""
    var deviceCode: String? = ""
    var staffCode: String? = ""
    var deviceNo: String? = ""
}
