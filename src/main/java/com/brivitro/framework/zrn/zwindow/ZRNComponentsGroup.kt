/*
 * Answers the ZMAS window call "has", which asks whether a React Native view manager of the given
 * name is registered. existsMethod uses the request's jsContext if it is a ReactApplicationContext
 * and the request context otherwise. checkExists resolves a react context from that and asks
 * ZRNReactPackageManager, and the answer is returned under the key "exists".
 */
package com.brivitro.framework.zrn.zwindow

import android.content.Context
import androidx.annotation.Keep
import com.facebook.react.bridge.ReactApplicationContext
import com.brivitro.framework.zmas.window.annotation.ZMASWindowApi
import com.brivitro.framework.zmas.window.annotation.ZMASWindowMethod
import com.brivitro.framework.zmas.window.request.ZMASWindowRequest
import com.brivitro.framework.zrn.containers.ZRNReactContextOwner
import com.brivitro.framework.zrn.react.ZRNReactPackageManager

/**
 * Description: 基于ZMAS Window的ZRN组件相关方法
 */
@Keep
@ZMASWindowApi(name = "ZRNComponentsGroup")
class ZRNComponentsGroup {

    @ZMASWindowMethod(name = "has")
    fun existsMethod(windowRequest: ZMASWindowRequest<MutableMap<String, Any?>>): Map<String, Any?> {
        val result = HashMap<String, Any?>()
        // A missing name becomes the string "null" through toString, not an empty value.
        val name = windowRequest.params["name"].toString()
        val context = windowRequest.context
        result["exists"] = checkExists(
            (windowRequest.jsContext as? ReactApplicationContext) ?: context,
            name
        )
        return result
    }

    private fun checkExists(context: Context, name: String): Boolean {
        var reactContext: ReactApplicationContext? = null
        if (context is ZRNReactContextOwner) {
            val ownerContext = context.currentReactContext
            if (ownerContext is ReactApplicationContext) {
                reactContext = ownerContext
            }
        }
        // A context that is itself a ReactApplicationContext is checked after the owner case, so
        // it wins over it.
        if (context is ReactApplicationContext) {
            reactContext = context
        }
        // With no react context resolved, the answer is false.
        return reactContext?.let {
            return ZRNReactPackageManager.containViewManager(it, name)
        } ?: false
    }

}
