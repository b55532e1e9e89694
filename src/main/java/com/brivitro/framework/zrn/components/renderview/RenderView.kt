/*
 * Hosts one embedded ZRNView root that loads a URL, and reports its own size to JavaScript.
 * setRenderParams is the entry point: it resizes the container and replaces the root only when the
 * URL differs from the last one accepted. The root's host lifecycle follows this view: attaching
 * resumes it, detaching pauses it, and destroy or a replacement destroys it. Each size change
 * sends an onViewLayout event with the size converted from pixels to dp.
 */
package com.brivitro.framework.zrn.components.renderview

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout

import com.facebook.react.bridge.Arguments
import com.facebook.react.bridge.ReactContext
import com.facebook.react.uimanager.ThemedReactContext
import com.facebook.react.uimanager.events.RCTEventEmitter
import com.brivitro.explocker.module.web.jsbridge.BridgeUtil
import com.brivitro.framework.zrn.ZRNLog
import com.brivitro.framework.zrn.containers.ZRNView

class RenderView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {
    private var mRootView: ZRNView? = null
    /**
     * The last URL loaded; each incoming URL is compared with it to choose between a resize and a
     * full reload.
     */
    private var renderUrl: String = ""
    private fun createReactView(): ZRNView {
        val rootView = ZRNView(context)
        // The root starts at MATCH_PARENT so setWidthAndHeight has layout params to modify.
        rootView.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        return rootView
    }

    private fun loadRenderUrl(url: String) {
        // Does nothing until a root exists; the host is resumed with the current activity, when
        // there is one, before the app starts.
        mRootView?.let { rootView ->
            (rootView.context as? ThemedReactContext)?.let { reactContext ->
                reactContext.currentActivity?.let { activity ->
                    rootView.onHostResume(activity)
                }
            }
            rootView.startApp(url)
        }
    }

    private fun onReceiveNativeEvent(w: Int, h: Int) {
        ZRNLog.d("RenderView, onReceiveNativeEvent called w=$w h=$h")
        val event = Arguments.createMap()
        val nativeEvent = Arguments.createMap()
        nativeEvent.putInt("width", BridgeUtil.pxToDp(w.toFloat()))
        nativeEvent.putInt("height", BridgeUtil.pxToDp(h.toFloat()))
        event.putMap("nativeEvent", nativeEvent)
        (context as? ReactContext)?.getJSModule(RCTEventEmitter::class.java)?.run {
            receiveEvent(id, "onViewLayout", event)
        }
    }

    private fun setWidthAndHeight(view: View, width: Int, height: Int) {
        // Only positive sizes are applied: with width=300 and height=0, only params.width becomes
        // 300. Reassigning layoutParams, which asks for a new layout, is skipped when nothing
        // changed.
        var hasChange = false
        val params = view.layoutParams
        if (width > 0) {
            params.width = width
            hasChange = true
        }
        if (height > 0) {
            params.height = height
            hasChange = true
        }
        if (hasChange) {
            view.layoutParams = params
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        (context as? ThemedReactContext)?.let { reactContext ->
            reactContext.currentActivity?.let { activity ->
                mRootView?.onHostResume(activity)
            }
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        (context as? ThemedReactContext)?.let { reactContext ->
            reactContext.currentActivity?.let { activity ->
                mRootView?.onHostPause(activity)
            }
        }
    }

    /**
     * Destroys the root view, as a new url does for the previous one.
     */
    fun destroy() {
        mRootView?.onHostDestroy()
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        onReceiveNativeEvent(w, h)
    }

    fun setRenderParams(url: String?, width: Int, height: Int) {
        setWidthAndHeight(this, width, height)
        // For the same URL, the container and the existing root are only resized, with no reload.
        val needReload = renderUrl != url
        if (!needReload) {
            mRootView?.let { rootView ->
                setWidthAndHeight(rootView, width, height)
            }
            return
        }
        // A null or empty new URL is rejected after the container has already been resized, so the
        // old root and renderUrl stay as they were.
        if (url.isNullOrEmpty()) {
            ZRNLog.e("RenderView, setRenderParams called but url is null or empty")
            return
        }
        renderUrl = url
        createReactView().let { rootView ->
            setWidthAndHeight(rootView, width, height)
            // The old root's host is destroyed and all children are removed before the new root is
            // added, so only one root is kept.
            mRootView?.onHostDestroy()
            removeAllViews()
            addView(rootView)
            // mRootView must be set first, because loadRenderUrl reads it instead of taking the
            // view as a parameter.
            mRootView = rootView
            loadRenderUrl(renderUrl)
        }
    }
}
