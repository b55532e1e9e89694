/*
 * Request bean with depot and device codes defaulting to empty strings; limitHours defaults to
 * true.
 */
package com.brivitro.explocker.module.cabinet.mvvm.bean.requ

import com.brivitro.componentlib.bean.ZtoReqBean

class RetentionRequ : ZtoReqBean() {
    var depotCode: String? = ""
    var deviceCode: String? = ""
    var limitHours: Boolean? = true
}
