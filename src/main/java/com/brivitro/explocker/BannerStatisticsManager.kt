package com.brivitro.explocker

import android.content.Context
import com.google.gson.Gson
import com.brivitro.componentlib.app.ZtoApp
import com.brivitro.explocker.module.main.mvvm.bean.BannerStatistics
import com.brivitro.explocker.module.main.mvvm.bean.request.BannerStatisticsInfo
import com.brivitro.explocker.module.main.mvvm.bean.result.BannerInfo

/**
 * The banners the home screen shows, by ad position (1 the carousel, 4 the popup), and how often
 * each was shown and clicked. The counts are kept in the app's preferences until the home screen
 * has uploaded them; a banner counts as shown once per launch.
 */
class BannerStatisticsManager private constructor() {

    private val banners = mutableMapOf<Int, List<BannerInfo>>()

    /** The saved counts (an empty list when there are none). */
    fun getStatisticsInfo(): BannerStatisticsInfo? {
        if (cachedStatisticsInfo == null) {
            val json = prefs().getString(KEY, null)
            cachedStatisticsInfo = json?.let { JsonUtils.fromJson(it, BannerStatisticsInfo::class.java) }
                ?: BannerStatisticsInfo(arrayListOf())
        }
        return cachedStatisticsInfo
    }

    fun saveStatisticsInfo(info: BannerStatisticsInfo?) {
        cachedStatisticsInfo = info
        prefs().edit().putString(KEY, if (info == null) null else Gson().toJson(info)).apply()
    }

    fun save(position: Int, list: List<BannerInfo>) {
        banners[position] = ArrayList(list)
    }

    /** True when these banners (by id) are already the ones kept for the position. */
    fun trySave(position: Int, list: List<BannerInfo>): Boolean =
        banners[position]?.map { it.id } == list.map { it.id }

    fun load(position: Int): List<BannerInfo> = banners[position] ?: emptyList()

    /** Counts one showing of the banner at index of the position, the first time in this launch. */
    fun recordShown(position: Int, index: Int) {
        val stat = statistics(position, index) ?: return
        if (!stat.exposureRecorded) {
            stat.exposureCount++
            stat.exposureRecorded = true
            saveStatisticsInfo(cachedStatisticsInfo)
        }
    }

    fun recordClick(position: Int, index: Int) {
        val stat = statistics(position, index) ?: return
        stat.clickedCount++
        saveStatisticsInfo(cachedStatisticsInfo)
    }

    private fun statistics(position: Int, index: Int): BannerStatistics? {
        val banner = load(position).getOrNull(index) ?: return null
        val list = getStatisticsInfo()!!.exposureCountList
        return list.firstOrNull { it.id == banner.id } ?: BannerStatistics(banner.id, 0, 0).also { list.add(it) }
    }

    private fun prefs() = ZtoApp.getApplication().getSharedPreferences(PREFS, Context.MODE_PRIVATE)

    companion object {
        private const val PREFS = "banner_statistics"
        private const val KEY = "statistics_info"
        private val manager = BannerStatisticsManager()

        /** The counts as last read or saved. */
        @JvmStatic
        var cachedStatisticsInfo: BannerStatisticsInfo? = null

        /** Whether the popup ad was shown in this launch. */
        @JvmStatic
        var adShown = false

        @JvmStatic
        fun getInstance() = manager

        @JvmStatic
        fun cache() = manager
    }
}
