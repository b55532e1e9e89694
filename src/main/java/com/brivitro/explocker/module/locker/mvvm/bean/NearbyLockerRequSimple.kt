/*
 * Same paged fields as NearbyLockerRequ but with no coordinates.
 */
package com.brivitro.explocker.module.locker.mvvm.bean

import com.brivitro.componentlib.bean.ZtoReqBean

/**
 * enable also defaults to -1 here.
 */
data class NearbyLockerRequSimple(
    var deviceCode: String?,
    var pageIndex: Int,
    var pageSize: Int,
    var enable: Int = -1
): ZtoReqBean()
