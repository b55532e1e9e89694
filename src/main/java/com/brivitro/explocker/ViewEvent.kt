package com.brivitro.explocker

import com.facebook.react.uimanager.ThemedReactContext

/**
 * An event of a native view for its page: the page receives it as onTxNative2ReactAction of the
 * view with id viewId.
 */
class ViewEvent(
    val context: ThemedReactContext,
    val viewId: Int,
    val eventName: String,
    val params: HashMap<String, Any?>
)
