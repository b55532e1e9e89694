/*
 * Per-ID ad slot exposure and click counters, with a flag marking a recorded exposure.
 */
package com.brivitro.explocker.module.main.mvvm.bean

/**
 * description：广告位曝光次数、点击次数统计，根据主键ID统计
 **/
class BannerStatistics(id: Int, exposureCount: Int, clickedCount: Int) {

    var id = 0        // 主键ID

    var exposureCount = 0   // 曝光次数

    var clickedCount = 0    // 点击次数


    /**
     * Starts false; the constructor never sets it.
     */
    var exposureRecorded = false    // 曝光是否已记录


    init {
        this.id = id
        this.exposureCount = exposureCount
        this.clickedCount = clickedCount
    }
}
