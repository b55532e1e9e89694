/*
 * Holds a device's code, name and address as nullable, mutable fields on a ZtoReqBean.
 */
package com.brivitro.explocker.module.rent.model.result

import com.brivitro.componentlib.bean.ZtoReqBean

data class DeviceInfo(
        //设备ID
        var deviceCode: String?,
        //设备名称
        var deviceName: String?,
        //设备地址
        var deviceAddress: String?
) : ZtoReqBean()
