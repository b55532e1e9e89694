/*
 * Builds one tracking record for a page or bundle event. Each companion factory creates a fresh
 * instance and sets the type code plus the url, module and version it is given; the two failure
 * variants also set reason. toMap flattens the fields into a string-keyed map, and toString gives
 * a readable dump.
 */
package com.brivitro.framework.zrn.bean

import androidx.annotation.Keep
import java.util.HashMap

/**
 * Keep stops code shrinking from removing or renaming this class, so its field names stay as
 * written.
 */
@Keep
class TrackInfo {
     var type = 0
     var url: String? = null
     var module: String? = null
     var version: String? = null
     var platform: String = "Android"
     /**
      * Stays 0 unless assigned after construction, since no factory here sets it.
      */
     var elapsed_time: Long = 0
     /**
      * Only pageRenderFail clears this; loadFail marks failure through type 4 and leaves it true.
      */
     var success = true
     var reason: String? = null

    companion object {
        //1 为 PageView，2 为 RenderView，3 为 Load bundle，4 为 加载 bundle 失败
        const val TYPE_PAGE_VIEW: Int = 1
        const val TYPE_PAGE_RENDER: Int = 2
        const val TYPE_LOAD_SUCCESS: Int = 3
        const val TYPE_LOAD_FAILED: Int = 4

        fun pageView(url: String?, module: String?, version: String?): TrackInfo {
            val trackInfo = TrackInfo()
            trackInfo.type = TYPE_PAGE_VIEW
            trackInfo.url = url
            trackInfo.module = module
            trackInfo.version = version
            return trackInfo
        }

        fun loadSuccess(url: String?, module: String?, version: String?): TrackInfo {
            val trackInfo = TrackInfo()
            trackInfo.type = TYPE_LOAD_SUCCESS
            trackInfo.url = url
            trackInfo.module = module
            trackInfo.version = version
            return trackInfo
        }

        fun loadFail(url: String?, module: String?, version: String?, reason: String?): TrackInfo {
            val trackInfo = TrackInfo()
            trackInfo.type = TYPE_LOAD_FAILED
            trackInfo.url = url
            trackInfo.module = module
            trackInfo.version = version
            trackInfo.reason = reason
            return trackInfo
        }

        fun pageRenderSuccess(url: String?, module: String?, version: String?): TrackInfo {
            val trackInfo = TrackInfo()
            trackInfo.type = TYPE_PAGE_RENDER
            trackInfo.url = url
            trackInfo.module = module
            trackInfo.version = version
            return trackInfo
        }

        /**
         * Shares TYPE_PAGE_RENDER with pageRenderSuccess, so only success false and the reason
         * tell a failed render apart.
         */
        fun pageRenderFail(url: String?, module: String?, version: String?, reason: String?): TrackInfo {
            val trackInfo = TrackInfo()
            trackInfo.type = TYPE_PAGE_RENDER
            trackInfo.url = url
            trackInfo.module = module
            trackInfo.version = version
            trackInfo.success = false
            trackInfo.reason = reason
            return trackInfo
        }
    }

    /**
     * Leaves out type; a null reason becomes an empty string, while null url, module or version
     * stay null, e.g. loadSuccess(null, "m", "1") maps url to null and reason to "".
     */
    fun toMap(): Map<String, Any?> {
        return HashMap<String, Any?>().apply {
            this["url"] = url
            this["module"] = module
            this["version"] = version
            this["platform"] = platform
            this["elapsed_time"] = elapsed_time
            this["success"] = success
            this["reason"] = reason ?: ""
        }
    }

    /**
     * Unlike toMap, includes type and prints a null reason as null.
     */
    override fun toString(): String {
        return "TrackInfo{" +
                "type='" + type + '\'' +
                ", url='" + url + '\'' +
                ", module='" + module + '\'' +
                ", version='" + version + '\'' +
                ", platform='" + platform + '\'' +
                ", elapsed_time='" + elapsed_time + '\'' +
                ", success='" + success + '\'' +
                ", reason='" + reason + '\'' +
                '}'
    }
}
