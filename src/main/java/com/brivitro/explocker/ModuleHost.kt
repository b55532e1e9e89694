package com.brivitro.explocker

import com.facebook.react.bridge.Arguments
import com.facebook.react.bridge.WritableMap
import com.facebook.react.uimanager.events.RCTEventEmitter

/**
 * The one host of the modules and native views that pages call through TxRnCallBridge and
 * TxRnCallView.
 */
class ModuleHost private constructor() {
    val invoker = RnInvoker()
    val registry = InvokeViewRegistry()

    /**
     * Sends the event to its view's page as "topTxNative2ReactAction" with {eventName, params}.
     */
    fun dispatch(event: ViewEvent) {
        val map = Arguments.createMap()
        map.putString("eventName", event.eventName)
        map.putMap("params", toWritableMap(event.params))
        event.context.getJSModule(RCTEventEmitter::class.java).receiveEvent(event.viewId, "topTxNative2ReactAction", map)
    }

    private fun toWritableMap(params: Map<String, Any?>): WritableMap {
        val map = Arguments.createMap()
        for ((key, value) in params) {
            when (value) {
                null -> map.putNull(key)
                is Boolean -> map.putBoolean(key, value)
                is Int -> map.putInt(key, value)
                is Number -> map.putDouble(key, value.toDouble())
                is Map<*, *> -> map.putMap(key, toWritableMap(value as Map<String, Any?>))
                else -> map.putString(key, value.toString())
            }
        }
        return map
    }

    companion object {
        private val instance = ModuleHost()

        @JvmStatic
        fun getInstance(): ModuleHost = instance

        /** the host's current state: its module invoker and view registry */
        @JvmStatic
        fun getState(): ModuleHost = instance
    }
}
