/*
 * Called with the page's ReactContext, the event name and an optional data map.
 */
package com.brivitro.framework.zrn.interfaces

import com.facebook.react.bridge.ReactContext

/**
 * 收到RN页面发出的事件
 */
interface ZRNReactEventListener {
    fun onEventReceived(context: ReactContext, eventName: String, data: Map<String, Any?>?)
}
