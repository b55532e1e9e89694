/*
 * Request bean carrying a single device code, which defaults to an empty string.
 */
package com.brivitro.explocker.module.cabinet.mvvm.bean.requ

import com.brivitro.componentlib.bean.ZtoReqBean

class CabinetTypeRequ : ZtoReqBean() {
    var deviceCode: String? = ""
}
