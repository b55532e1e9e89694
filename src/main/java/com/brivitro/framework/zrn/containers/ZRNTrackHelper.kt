/*
 * Measures three independent spans (JS load, page render and page view), each with its own
 * wall-clock start time, and reports each one to LegoReactTracker.
 */
package com.brivitro.framework.zrn.containers

import com.brivitro.framework.zrn.LegoReactTracker
import com.brivitro.framework.zrn.bean.TrackInfo

class ZRNTrackHelper {

    private var pageRenderStartTime: Long = 0L
    private var pageViewStartTime: Long = 0L
    private var jsLoadStartTime: Long = 0L

    fun recordJsLoadStart() {
        jsLoadStartTime = System.currentTimeMillis()
    }

    fun recordJsLoadEnd(trackInfo: TrackInfo) {
        // Elapsed time is now minus the matching start; for example, a start at 1000 and an end at
        // 1250 give 250. The start is then zeroed, so each end needs a fresh start call.
        trackInfo.elapsed_time = System.currentTimeMillis() - jsLoadStartTime
        jsLoadStartTime = 0L
        LegoReactTracker.onTracked(trackInfo.type, trackInfo.toMap())
    }

    fun recordPageRenderStart() {
        pageRenderStartTime = System.currentTimeMillis()
    }

    fun recordPageRenderEnd(trackInfo: TrackInfo) {
        trackInfo.elapsed_time = System.currentTimeMillis() - pageRenderStartTime
        pageRenderStartTime = 0L
        LegoReactTracker.onTracked(trackInfo.type, trackInfo.toMap())
    }

    fun recordPageViewStart() {
        pageViewStartTime = System.currentTimeMillis()
    }

    fun recordPageViewEnd(trackInfo: TrackInfo) {
        trackInfo.elapsed_time = System.currentTimeMillis() - pageViewStartTime
        pageViewStartTime = 0L
        LegoReactTracker.onTracked(trackInfo.type, trackInfo.toMap())
    }
}
