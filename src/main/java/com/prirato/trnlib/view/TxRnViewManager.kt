/*
 * Hosts a natively created view inside a React Native FrameLayout. The txViewParams prop names a
 * ViewModule through _viewName, which is looked up in the ModuleHost registry, and the other
 * entries become params for createView. The module's view is then added to fill the container.
 * Host lifecycle events are forwarded to the current module, and the onTxReact2NativeAction
 * command runs one of the module's actions. The module and view are single fields of the manager,
 * so the latest prop update replaces them for every container.
 */
package com.prirato.trnlib.view

import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.facebook.react.bridge.LifecycleEventListener
import com.facebook.react.bridge.ReadableArray
import com.facebook.react.bridge.ReadableMap
import com.facebook.react.common.MapBuilder
import com.facebook.react.uimanager.ThemedReactContext
import com.facebook.react.uimanager.annotations.ReactProp
import com.brivitro.explocker.ModuleHost
import com.brivitro.explocker.ViewModule
import com.brivitro.framework.zrn.components.LegoRNViewManager

class TxRnViewManager: LegoRNViewManager<FrameLayout>() {

    private lateinit var mContext: ThemedReactContext

    override fun getCommandsMap(): Map<String, Int> {
        return MapBuilder.builder<String, Int>()
            .put("onTxReact2NativeAction", 101)
            .build()
    }

    /**
     * Adds the direct event topTxNative2ReactAction, received in JavaScript as
     * onTxNative2ReactAction, creating the map first if the superclass returns null.
     */
    override fun getExportedCustomDirectEventTypeConstants(): Map<String?, Any?>? {
        var constants = super.getExportedCustomDirectEventTypeConstants()
        constants.let {
            if (it == null) {
                constants = MapBuilder.newHashMap()
            }
        }
        constants?.put("topTxNative2ReactAction", MapBuilder.of("registrationName", "onTxNative2ReactAction"))
        return constants
    }

    /**
     * The module whose view is currently shown; there is one per manager, so all its containers
     * share it.
     */
    private var viewModule: ViewModule? = null

    @ReactProp(name = "txViewParams")
    fun setParams(view: FrameLayout, value: ReadableMap) {
        // Captured before the loop because a _viewName entry replaces viewModule; the old module
        // is released only after a new module is found.
        val oldModule = viewModule
        val entries = value.entryIterator
        val map = hashMapOf<String, Any?>()
        while (entries.hasNext()) {
            val entry = entries.next()
            // A _viewName whose value is not a String goes to the else branch and is passed to
            // createView as an ordinary param.
            if (entry.key == "_viewName" && entry.value is String) {

                val state = ModuleHost.getState()
                val registry = state.registry
                // An unregistered name sets viewModule to null, so the block below is skipped and
                // the previous view stays in its container.
                viewModule = registry.views[entry.value as String]

            } else {
                map[entry.key] = entry.value
            }
        }

        // Also runs when an update has no _viewName but an earlier one set a module: that same
        // module is then released and asked for a new view.
        viewModule?.let {
            if (baseView != null) {
                view.removeView(baseView)
            }
            oldModule?.release()
            baseView = viewModule?.createView(moduleContext = mContext, parentViewId = view.id, params = map)
            if (baseView != null) {
                // addView throws for a child that already has a parent, so the view is detached
                // from wherever createView left it.
                val parent = baseView?.parent
                if (parent != null) {
                    (parent as ViewGroup).removeView(baseView)
                }
                // MATCH_PARENT for both width and height, so the created view fills the container.
                view.addView(baseView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            } else {
                Log.e("info", "notFoundView")
            }
        }


    }



    /**
     * Each new instance overwrites mContext, which setParams and onDropViewInstance both use.
     */
    override fun createViewInstance(reactContext: ThemedReactContext): FrameLayout {
        mContext = reactContext
        val frameLayout = FrameLayout(reactContext)
        val lp = FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT)
        frameLayout.layoutParams = lp
        reactContext.addLifecycleEventListener(lifecycleEventListener)
        return frameLayout
    }

    /**
     * A single listener, added for each instance, which forwards to whichever module is current
     * when the event arrives.
     */
    private val lifecycleEventListener = object : LifecycleEventListener {
        override fun onHostResume() {
            viewModule?.onHostResume()
        }

        override fun onHostPause() {
            viewModule?.onHostPause()
        }

        override fun onHostDestroy() {
            viewModule?.onHostDestroy()
        }

    }

    private var baseView: View? = null

    /**
     * The listener is removed and references cleared, so later lifecycle events and commands find
     * no module and do nothing. A view whose content is no longer the current one (a later view
     * set its params) leaves the current view, module and listener in place.
     */
    override fun onDropViewInstance(view: FrameLayout) {
        super.onDropViewInstance(view)
        // When there is no baseView, the check passes, so the listener is removed and any module
        // is released even if this container never showed it.
        if (baseView != null && baseView?.parent != view) {
            return
        }
        mContext.removeLifecycleEventListener(lifecycleEventListener)
        val parent = baseView?.parent
        if (parent != null) {
            (parent as ViewGroup).removeView(baseView)
        }
        if (baseView != null) {
            view.removeView(baseView)
        }
        if (viewModule != null) {
            viewModule?.release()
        }
        baseView = null
        viewModule = null

    }

    override fun getName(): String = "TxRnCallView"

    override fun receiveCommand(root: FrameLayout, commandId: String?, args: ReadableArray?) {

        when (commandId) {
            "onTxReact2NativeAction" -> {
                Log.e("info", "goTxAction>>>")
                if (viewModule != null) {
                    // Expects exactly an event name and a params map, e.g. ["share", {id: 1}]. The
                    // map is copied and passed to getActions with the name as id, and the action
                    // stored under that name is invoked. Any other shape, or a missing action, is
                    // ignored.
                    if (args?.size() == 2) {
                        val eventName = args.getString(0)
                        val params = args.getMap(1)
                        if (eventName != null && params != null) {
                            val actionParams = hashMapOf<String, Any?>()
                            val entries = params.entryIterator
                            while (entries.hasNext()) {
                                val entry = entries.next()
                                actionParams[entry.key] = entry.value
                            }
                            val actionMap = viewModule?.getActions(id = eventName, params = actionParams)
                            val nativeAction = actionMap?.get(eventName)
                            if (nativeAction != null) {
                                nativeAction.invoke()
                            }
                        }
                    }
                }

            }
            else -> super.receiveCommand(root, commandId, args)
        }
    }

}
