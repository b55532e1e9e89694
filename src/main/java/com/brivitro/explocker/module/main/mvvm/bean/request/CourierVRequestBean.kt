/*
 * ZtoReqBean request that carries a device code and a dept code, both set from constructor
 * arguments.
 */
package com.brivitro.explocker.module.main.mvvm.bean.request

import com.brivitro.componentlib.bean.ZtoReqBean

/**
 * description：获取是否满足使用艺术员条件
 **/
class CourierVRequestBean(deviceCode: String, deptCode: String) : ZtoReqBean() {

    // IMEI证书编号
    var deviceCode = ""

    // 分拨编号
    var deptCode = ""

    init {
        this.deviceCode = deviceCode
        this.deptCode = deptCode
    }
}
