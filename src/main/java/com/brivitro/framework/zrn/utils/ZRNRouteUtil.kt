/*
 * Builds and inspects the URL forms used for routing: a download URL wrapped behind
 * standardUrlPrefix, app-key URLs under appKeyUrlPrefix, and download URLs tagged for diff
 * delivery. isRouteUrl, isHttpUrl and getQueryParameter are the checks the other methods build on.
 * isDebugMode unwraps a standard route URL and treats it as release only when the inner URL
 * carries the _type marker that createDownloadUrl adds. The parse helpers turn loose string flags
 * into numbers and booleans, falling back to a default instead of throwing.
 */
package com.brivitro.framework.zrn.utils

import android.net.Uri
import android.text.TextUtils
import com.brivitro.explocker.module.web.jsbridge.BridgeUtil
import java.net.URLEncoder

object ZRNRouteUtil {

    const val standardUrlPrefix = "https://lego.brivitro.com/rn/index.htm?url="

    const val appKeyUrlPrefix = "https://rn.example/"

    fun getAssetUrl(assetURL: String): String {
        return if (!assetURL.startsWith("assets://")) {
            "assets://$assetURL"
        } else assetURL
    }

    fun createDownloadUrl(
        downloadUrl: String?,
        appKey: String?,
        version: String?,
        md5: String? = null
    ): String? {
        // Anything that is not an http(s) URL, null included, gives null instead of a partial URL.
        if (!isHttpUrl(downloadUrl)) {
            return null
        }
        val builder = Uri.parse(downloadUrl).buildUpon()
        // The _type parameter is always added, which is how isDebugMode later recognises a URL
        // built here.
        builder.appendQueryParameter("_type", "diff")
        if (!appKey.isNullOrEmpty()) {
            builder.appendQueryParameter("appKey", encodeUrl(appKey))
        }
        if (!version.isNullOrEmpty()) {
            builder.appendQueryParameter("version", encodeUrl(version))
        }
        if (!md5.isNullOrEmpty()) {
            builder.appendQueryParameter("md5", encodeUrl(md5))
        }
        return builder.build().toString()
    }

    fun createStandardRouteUrl(downloadUrl: String, query: String? = null): String {
        return standardUrlPrefix + "${encodeUrl(downloadUrl)}${
            if (query.isNullOrEmpty()) "" else "&$query"
        }"
    }

    fun isAssetUrlExist(appKey: String): Boolean {
        return try {
            val assets = BridgeUtil.appContext.resources.assets
            // Only names directly under the assets folder "rn" are matched, and any failure,
            // including a null listing, counts as not present.
            assets.list("rn")?.contains(appKey) ?: false
        } catch (e: Throwable) {
            e.printStackTrace()
            false
        }
    }

    fun getRealUrl(url: String?): String? {
        if (url == null || !url.contains("?")) {
            return url
        }
        return url.substring(0, url.indexOf("?"))
    }

    fun getAppKey(url: String?): String? {
        if (url.isNullOrEmpty() || !url.startsWith(appKeyUrlPrefix)) {
            return null
        }
        try {
            val uri = Uri.parse(url)
            val path = uri.path
            if (path.isNullOrEmpty()) {
                return null
            }
            // For the path "/demo/index", first is 5 and the result is "demo". A path with no
            // second slash, such as "/demo", makes indexOf return -1, so substring throws and the
            // catch leads to null.
            val first = path.indexOf("/", 1)
            return path.substring(1, first)
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
        return null
    }

    fun isDebugMode(standardRouteUrl: String?): Boolean {
        if (!isRouteUrl(standardRouteUrl)) {
            // URLs of any other form are treated as debug.
            return true
        }
        val downloadUrl = getQueryParameter(standardRouteUrl, "url")
        if (!isHttpUrl(downloadUrl)) {
            return false
        }
        val type = getQueryParameter(downloadUrl, "_type")
        // A missing _type means the inner URL was not built by createDownloadUrl, so it counts as
        // debug.
        return type == null
    }

    fun parseInt(string: String?, defaultValue: Int): Int {
        if (string.isNullOrEmpty()) {
            return defaultValue
        }
        return try {
            // Malformed input falls back to the default: "12" gives 12, but "1.5" gives
            // defaultValue.
            string.toInt()
        } catch (e: Exception) {
            e.printStackTrace()
            defaultValue
        }
    }

    fun parseFloat(string: String?, defaultValue: Float): Float {
        if (string.isNullOrEmpty()) {
            return defaultValue
        }
        return try {
            string.toFloat()
        } catch (e: Exception) {
            e.printStackTrace()
            defaultValue
        }
    }

    fun parseBoolean(string: String?): Boolean {
        // The match is exact and case-sensitive, so "True" and null both give false.
        return TextUtils.equals(string, "true") || TextUtils.equals(string, "yes") || TextUtils.equals(
            string, "1"
        )
    }

    fun encodeUrl(data: String?): String {
        if (data == null) {
            return ""
        }
        var result = data
        try {
            // If encoding fails, the raw input is returned unchanged. A space becomes "+", not
            // "%20".
            result = URLEncoder.encode(data, "UTF-8")
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return result!!
    }

    fun getQueryParameter(url: String?, key: String): String? {
        // Non-http input is rejected before parsing. The value that comes back is decoded by Uri.
        if (!isHttpUrl(url)) {
            return null
        }
        val downloadUri = Uri.parse(url)
        return downloadUri.getQueryParameter(key)
    }

    fun addQueryParameter(url: String, queryMap: Map<String, Any?>?): String {
        if (queryMap.isNullOrEmpty()) {
            return url
        }
        return if (!isHttpUrl(url)) {
            url
        } else {
            val builder = Uri.parse(url).buildUpon()
            for (key in queryMap.keys) {
                val value = queryMap[key]
                // Entries with null values are skipped. Any other value is added through its
                // toString().
                if (value != null) {
                    builder.appendQueryParameter(encodeUrl(key), encodeUrl(value.toString()))
                }
            }
            builder.build().toString()
        }
    }

    fun isRouteUrl(url: String?): Boolean {
        if (url.isNullOrEmpty()) {
            return false
        }
        return url.startsWith(standardUrlPrefix)
                || url.startsWith(appKeyUrlPrefix)
    }

    fun isHttpUrl(url: String?): Boolean {
        if (url.isNullOrEmpty()) {
            return false
        }
        return url.startsWith("http://") || url.startsWith("https://")
    }
}
