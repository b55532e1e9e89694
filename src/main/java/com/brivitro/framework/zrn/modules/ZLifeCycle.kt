/*
 * Relays host resume and pause to JavaScript callbacks that were registered per context. addEvent
 * stores a callbackId under a key built from the event part of the method name and the context's
 * hash code, and registers one lifecycle listener on reactContext the first time it is called. On
 * resume or pause, the listener rebuilds keys from the current activity's hash, or the React
 * context's hash when no activity is current, and sends only those that have a stored callback
 * through ZRNEventBus.
 */
package com.brivitro.framework.zrn.modules

import android.content.Context
import com.facebook.react.bridge.Arguments
import com.facebook.react.bridge.LifecycleEventListener
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.ReadableMap
import com.facebook.react.bridge.WritableMap
import com.brivitro.framework.zrn.ZRNEventBus
import com.brivitro.framework.zrn.ZRNLog
import com.brivitro.framework.zrn.utils.ReadableMapUtil
import java.util.concurrent.ConcurrentHashMap

class ZLifeCycle(val reactContext: ReactApplicationContext) {
    companion object {
        const val TAG = "ZLifeCycle"
    }

    /**
     * Once set, this flag is never reset, so the listener is added to reactContext only on the
     * first addEvent.
     */
    @Volatile
    private var mLifecycleEventListenerSet = false

    /**
     * 事件名(事件_context hashCode_zrn) -> callbackId
     */
    private val mAcceptEvents = ConcurrentHashMap<String, String>()

    private fun addLifecycleEventListener() {
        if (mLifecycleEventListenerSet) return
        ZRNLog.d("ZLifeCycle addLifecycleEventListener called")
        reactContext.addLifecycleEventListener(mLifecycleEventListener)
        mLifecycleEventListenerSet = true
    }

    private val mLifecycleEventListener: LifecycleEventListener =
            object : LifecycleEventListener {
                override fun onHostResume() {
                    // Only registrations made with the same context match; for example, an event
                    // added for an activity with hash 42 fires only while that activity is
                    // currentActivity.
                    val hashCode = context.hashCode()
                    dispatchEvent("viewWillAppear_${hashCode}_zrn")
                    dispatchEvent("viewDidAppear_${hashCode}_zrn")
                }

                override fun onHostPause() {
                    val hashCode = context.hashCode()
                    dispatchEvent("viewWillDisappear_$hashCode" + "_zrn")
                    dispatchEvent("viewDidDisappear_$hashCode" + "_zrn")
                }

                // Destroy sends nothing and leaves the stored callbacks in mAcceptEvents.
                override fun onHostDestroy() {}
            }

    private fun dispatchEvent(event: String) {
        // Events with no registered callback return here without sending anything.
        val callbackId = mAcceptEvents[event] ?: return
        ZRNLog.d("ZLifeCycle dispatchEvent called eventName=$event callbackId=$callbackId")
        val msg: WritableMap = Arguments.createMap()
        msg.putBoolean("disableRemove", true)
        msg.putString("callbackId", callbackId)
        msg.putString("params", "{}")
        ZRNEventBus.sendEvent(reactContext, "callToJSEvent", msg)
    }

    /**
     * Falls back to the application-level reactContext when no activity is current, so its hash
     * differs from any activity's hash.
     */
    private val context: Context get() = reactContext.currentActivity ?: reactContext

    /**
     * 添加生命周期事件
     */
    fun <T> addEvent(context: Context, params: ReadableMap) {
        addLifecycleEventListener()
        val method: String = ReadableMapUtil.getString(params, "method")
        val callbackId: String = ReadableMapUtil.getString(params, "callbackId")
        // "ZMLifeCycle.viewDidAppear" splits into two parts and gives "viewDidAppear"; a name with
        // no dot or with more than one dot is logged and dropped, after the listener has already
        // been added.
        val splits =  method.split(".")
        if (splits.size != 2) {
            ZRNLog.e("ZLifeCycle addEvent called but method=$method is unavailable")
            return
        }
        val rawEvent = splits[1]
        val eventName = "${rawEvent}_${context.hashCode()}_zrn"
        ZRNLog.d("ZLifeCycle addEvent called event=$rawEvent eventName=$eventName")
        // A later registration for the same event and context replaces the earlier callbackId;
        // nothing here removes entries.
        mAcceptEvents[eventName] = callbackId
    }

    /**
     * Only these four exact names match; addEvent does not call this check itself.
     */
    fun checkSupportMethod(method: String): Boolean {
        var isSupport = false
        when (method) {
            "ZMLifeCycle.viewWillAppear",
            "ZMLifeCycle.viewDidAppear",
            "ZMLifeCycle.viewWillDisappear",
            "ZMLifeCycle.viewDidDisappear" -> isSupport = true
        }
        return isSupport
    }

}
