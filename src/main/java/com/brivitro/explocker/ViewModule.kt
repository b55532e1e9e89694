package com.brivitro.explocker

import android.view.View
import com.facebook.react.uimanager.ThemedReactContext

/**
 * A native view that a page shows inside TxRnCallView (chosen by the prop "_viewName"): creates
 * the view, answers the page's actions and follows the host's lifecycle.
 */
abstract class ViewModule {
    abstract fun createView(moduleContext: ThemedReactContext, parentViewId: Int, params: HashMap<String, Any?>): View?

    /** the actions that the event id may run, by name */
    abstract fun getActions(id: String, params: HashMap<String, Any?>): Map<String, () -> kotlin.Unit>?

    open fun onHostResume() {}

    open fun onHostPause() {}

    open fun onHostDestroy() {}

    open fun release() {}
}

/**
 * The named native views that TxRnCallView can show.
 */
class InvokeViewRegistry {
    val views: MutableMap<String, ViewModule> = HashMap()
}
