/*
 * Receives tracking events as a numeric type plus a map of values.
 */
package com.brivitro.framework.zrn.interfaces

/**
 * RN容器的埋点事件
 */
interface ZRNTrackedListener {
    fun onTracked(type: Int, map: Map<String, Any?>)
}
