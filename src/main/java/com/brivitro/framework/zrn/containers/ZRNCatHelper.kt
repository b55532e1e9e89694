/*
 * Reports React Native page loads and errors to ZMASCat. Page records load arguments and starts a
 * duration, and on a white screen it also files an error. The public rnError turns an exception
 * into a type, message and parsed stack, then hands off to the private rnError, which builds the
 * final map. Errors while building or sending most reports are caught and printed, not thrown.
 */
package com.brivitro.framework.zrn.containers

import com.facebook.react.common.JavascriptException
import com.brivitro.framework.zmas.ZMASCat
import com.brivitro.framework.zmas.cat.constants.ErrorLevelEnum
import com.brivitro.framework.zrn.ZRN

import org.json.JSONArray
import org.json.JSONObject

object ZRNCatHelper {

    fun page(
        obj: Any,
        loadUrl: String,
        appKey: String,
        versionCode: String,
        moduleName: String,
        loadTime: Long,
        isWhite: Boolean,
        isFailure: Boolean,
        failureReason: String
    ) {
        try {
            val map = LinkedHashMap<String, Any>()
            if (appKey.isNotEmpty()) {
                map["url"] = "https://apps.example/" + appKey + "/index.html"
            }
            map["loadTime"] = loadTime
            map["isWhite"] = isWhite
            map["type"] = "RN"
            // A white screen always counts as a failure, whatever isFailure says, and its reason
            // becomes WHITE SCREEN.
            map["isFailure"] = if (isWhite) {
                true
            } else {
                isFailure
            }

            val reason = if (isWhite) {
                "WHITE SCREEN"
            } else {
                failureReason
            }

            map["failureReason"] = reason

            // Any error from building or sending these arguments is caught, so the duration below
            // is still started.
            ZMASCat.updateArgs(
                obj,
                moduleName,
                appKey,
                map,

                )
        } catch (e: Exception) {
            e.printStackTrace()
        }

        val map = LinkedHashMap<String, Any>()
        map["rnCode"] = versionCode
        ZMASCat.startDuration(appKey, loadTime, map)

        if (isWhite) {
            // Passes WHITE SCREEN as the type, message and error, with no stack.
            rnError(
                loadUrl,
                appKey,
                versionCode,
                moduleName,
                "WHITE SCREEN",
                "WHITE SCREEN",
                "WHITE SCREEN"
            )
        }
    }

    fun rnError(
        loadUrl: String, appKey: String,
        versionCode: String,
        moduleName: String,
        ex: Exception
    ) {
        var type = ex.javaClass.name
        var message = ex.message ?: ""

        var error: String = ""

        // For a JavaScript exception, the first line of the message becomes the type, and the rest
        // stays as the message, starting with its newline. A message that begins with a newline is
        // left whole, since the index must be above zero.
        if (ex is JavascriptException) {
            val jsBacktraceIndex = message.indexOf("\n")
            if (jsBacktraceIndex > 0) {
                type = message.substring(0, jsBacktraceIndex)
                message = message.substring(jsBacktraceIndex)
            }

            try {
                val dataObj = JSONObject(ex.extraDataAsJson)
                val rawStack = dataObj.optString("rawStack")

                var stackArr: JSONArray = JSONArray()

                for (row in rawStack.split("\n")) {
                    val infos = row.split(":")
                    if (infos.size > 2) {
                        val objInfo = infos[infos.size - 3]
                            .split("@")
                        val item = JSONObject()
                        item.put("method", if (objInfo.isNotEmpty()) objInfo[0] else infos[infos.size - 3])
                        item.put("line", infos[infos.size - 2])
                        item.put("column", infos[infos.size - 1])

                        stackArr.put(item)
                    }
                }

                error = stackArr.toString()

            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        // The message goes in as both message and error. The parsed stack JSON goes in as the
        // stack; it stays empty for non-JavaScript exceptions or when parsing failed.
        rnError(loadUrl, appKey, versionCode, moduleName, type, message, message, error)
    }

    private fun rnError(
        loadUrl: String, appKey: String,
        versionCode: String,
        moduleName: String,
        type: String,
        message: String,
        error: String,
        stack: String = ""
    ) {

        try {
            val map = LinkedHashMap<String, Any>()
            if (appKey.isNotEmpty()) {
                map["url"] = "https://apps.example/" + appKey + "/index.html"
            }

            if (versionCode.isNotEmpty()) {
                map["code"] = versionCode
            }

            map["currentUrl"] = loadUrl
            map["errorMsg"] = message
            map["errorData"] = error
            if (stack.isNotEmpty()){
                map["stack"] = stack
            }

            // Extra parameters are added only when an adapter is set and it returns a non-null
            // value.
            ZRN.extraParamAdapter?.errorExtraParam()?.let {
                map["extraParams"] = it
            }

            ZMASCat.rnError(appKey, type, ErrorLevelEnum.ERROR, map)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
