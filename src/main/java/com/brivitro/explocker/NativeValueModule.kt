/*
 * Keeps an in-memory key/value store for React Native calls and pushes a key's current value to
 * one callback registered for that key. Registering a callback delivers the stored value at once,
 * and storing a value notifies that key's callback again. All state lives in the single lazily
 * created instance.
 */
package com.brivitro.explocker

import android.app.Activity
import com.facebook.react.bridge.ReactContext

class NativeValueModule private constructor() : ReactNativeModule {
    private val values = hashMapOf<String, Any?>()
    private val listeners = hashMapOf<String, (ApiResult) -> Unit>()

    private fun notifyListener(key: String) {
        val value = values[key]
        // Sends null if the key was never set, and does nothing when no callback is registered.
        listeners[key]?.invoke(ApiResult(true, "", value))
    }

    override fun initialize(activity: Activity?, context: ReactContext?) {
        attachReactContext(this, context)
    }

    override fun getFunctions(funcName: String, moduleParams: HashMap<String, Any?>) = mapOf(
            "getNativeValue" to { callback: (ApiResult) -> Unit ->
                val key = moduleParams["key"] as String

                // Registering again for the same key replaces the earlier callback, so only the
                // latest caller hears updates.
                listeners[key] = callback
                notifyListener(key)
            },
            "setNativeValue" to { _: (ApiResult) -> Unit ->
                val key = moduleParams["key"] as String
                // The cast to Any requires a non-null value.
                val value = moduleParams["value"] as Any

                values[key] = value
                notifyListener(key)
            },
            "removeListener" to { _: (ApiResult) -> Unit ->
                val key = moduleParams["key"] as String

                if (listeners.containsKey(key)) listeners.remove(key)
            })

    companion object {
        // SYNCHRONIZED keeps concurrent first accesses from creating two instances.
        val instance by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { NativeValueModule() }
    }
}
