/*
 * Keeps a single list of tracking listeners and passes each onTracked call to all of them. Null
 * maps are dropped, and a listener already present isn't added twice. An exception in one listener
 * is printed without stopping the others.
 */
package com.brivitro.framework.zrn

import com.brivitro.framework.zrn.interfaces.ZRNTrackedListener
import java.util.concurrent.CopyOnWriteArrayList

object ZRNTracker {

    private val sListeners = CopyOnWriteArrayList<ZRNTrackedListener>()

    @JvmStatic
    fun addListener(listener: ZRNTrackedListener) {
        if (!sListeners.contains(listener)) {
            sListeners.add(listener)
        }
    }

    @JvmStatic
    fun onTracked(type: Int, map: Map<String, Any?>?) {
        map ?: return
        sListeners.forEach {
            try {
                it.onTracked(type, map)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    fun clearListeners() {
        sListeners.clear()
    }

    fun removeListener(listener: ZRNTrackedListener) {
        sListeners.remove(listener)
    }
}
