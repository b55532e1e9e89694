/*
 * Exposes RenderView to React Native under the name ZRNRenderView. A renderParams map supplies the
 * url and a width and height in dp, which are converted to pixels before RenderView chooses
 * between a resize and a reload. The onViewLayout event that RenderView sends on each size change
 * is registered as a bubbling event and reaches JavaScript as onRenderViewLayout.
 */
package com.brivitro.framework.zrn.components.renderview

import android.view.ViewGroup

import com.facebook.react.bridge.ReadableMap
import com.facebook.react.common.MapBuilder
import com.facebook.react.uimanager.ThemedReactContext
import com.facebook.react.uimanager.annotations.ReactProp
import com.brivitro.explocker.module.web.jsbridge.BridgeUtil
import com.brivitro.framework.zrn.ZRNLog
import com.brivitro.framework.zrn.components.LegoRNViewManager
import com.brivitro.framework.zrn.utils.ReadableMapUtil

/**
 * 组件的渲染容器
 * */
class ZRNRenderView : LegoRNViewManager<RenderView>() {
    override fun getName(): String {
        return "ZRNRenderView"
    }

    override fun getExportedCustomBubblingEventTypeConstants(): Map<String, Any>? {
        // This maps the native name to its bubbled JS name; it must match the name RenderView
        // sends, or layout events go unhandled.
        return MapBuilder.builder<String, Any>()
                .put(EVENT_NATIVE_NAME, MapBuilder.of("phasedRegistrationNames", MapBuilder.of("bubbled", EVENT_JS_NAME)))
                .build()
    }

    @ReactProp(name = "renderParams")
    fun setRenderParams(view: RenderView, data: ReadableMap) {
        ZRNLog.d("ZRNRenderView, setRenderParams called data=${ReadableMapUtil.toJson(data)}")
        // Missing keys fall back to an empty url and zero sizes; RenderView leaves a dimension
        // unchanged when its pixel size is not positive.
        val url = ReadableMapUtil.getString(data, "url", "")
        val width = ReadableMapUtil.getInt(data, "width", 0)
        val height = ReadableMapUtil.getInt(data, "height", 0)
        val newWidth = BridgeUtil.dpToPx(width.toFloat())
        val newHeight = BridgeUtil.dpToPx(height.toFloat())
        view.setRenderParams(url, newWidth, newHeight)
    }

    override fun createViewInstance(reactContext: ThemedReactContext): RenderView {
        val view = RenderView(reactContext)
        // The container gets layout params up front because RenderView.setRenderParams modifies
        // its own params first.
        view.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        return view
    }

    /**
     * Detaching only pauses the embedded root view, so it is destroyed when the container is dropped.
     */
    override fun onDropViewInstance(view: RenderView) {
        super.onDropViewInstance(view)
        view.destroy()
    }

    companion object {
        /**
         * JS代码中的事件名称
         * */
        const val EVENT_JS_NAME: String = "onRenderViewLayout"

        /**
         * 原生事件名称
         * */
        const val EVENT_NATIVE_NAME: String = "onViewLayout"
    }
}
