/*
 * Pairs a DeviceInfo with a list of BoxConfig entries, as a ZtoReqBean subclass.
 */
package com.brivitro.explocker.module.store.model.req

import com.brivitro.componentlib.bean.ZtoReqBean
import com.brivitro.explocker.module.rent.model.result.BoxConfig
import com.brivitro.explocker.module.rent.model.result.DeviceInfo

/**
 * Both properties are nullable vars, so they can be null or reassigned after construction.
 */
data class RentConfigResult(
        var deviceInfo: DeviceInfo?,
        var boxConfigList: List<BoxConfig>?
) : ZtoReqBean()
