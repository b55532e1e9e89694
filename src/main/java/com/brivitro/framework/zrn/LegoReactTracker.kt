/*
 * A thin facade over ZRNTracker in which every call is forwarded unchanged. OnTrackedListener
 * gives callers a ZRNTrackedListener type under this object's name, and addListener and onTracked
 * are static for Java callers.
 */
package com.brivitro.framework.zrn

import com.brivitro.framework.zrn.interfaces.ZRNTrackedListener

object LegoReactTracker {

    interface OnTrackedListener : ZRNTrackedListener

    @JvmStatic
    fun addListener(listener: OnTrackedListener) {
        ZRNTracker.addListener(listener)
    }

    @JvmStatic
    fun onTracked(type: Int, map: Map<String, Any?>?) {
        ZRNTracker.onTracked(type, map)
    }

    fun clearListeners() {
        ZRNTracker.clearListeners()
    }

    fun removeListener(listener: OnTrackedListener) {
        ZRNTracker.removeListener(listener)
    }

}
