/*
 * ZtoReqBean request wrapping a list of per-ID BannerStatistics counters.
 */
package com.brivitro.explocker.module.main.mvvm.bean.request

import com.brivitro.componentlib.bean.ZtoReqBean
import com.brivitro.explocker.module.main.mvvm.bean.BannerStatistics

class BannerStatisticsInfo(exposureCountList: ArrayList<BannerStatistics>) : ZtoReqBean() {

    var exposureCountList = arrayListOf<BannerStatistics>()

    init {
        // Keeps the caller's list itself, not a copy.
        this.exposureCountList = exposureCountList
    }
}
