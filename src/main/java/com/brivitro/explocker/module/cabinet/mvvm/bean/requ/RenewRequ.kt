/*
 * Mutable request bean pairing device and staff codes with a list of Renew entries; every field
 * starts null.
 */
package com.brivitro.explocker.module.cabinet.mvvm.bean.requ

import com.brivitro.componentlib.bean.ZtoReqBean
import com.brivitro.explocker.module.cabinet.mvvm.bean.Renew

class RenewRequ : ZtoReqBean() {
    var deviceCode: String? = null
    var staffCode: String? = null
    var list: List<Renew>? = null
}
