/*
 * Paged request carrying longitude and latitude as strings, plus an optional device code.
 */
package com.brivitro.explocker.module.locker.mvvm.bean

import com.brivitro.componentlib.bean.ZtoReqBean

/**
 * When the caller does not pass enable, it is sent as -1.
 */
data class NearbyLockerRequ(
    var longitude: String,
    var latitude: String,
    var deviceCode: String?,
    var pageIndex: Int,
    var pageSize: Int,
    var enable: Int = -1
): ZtoReqBean()
