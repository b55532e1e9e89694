/*
 * Routes events between native code and React Native JS contexts in both directions. postNotify
 * delivers a named event to every ReactContext registered for that name through addNotify.
 * notifyReactEventListener hands events coming from JS to the native listeners added with
 * addReactEventListener. A listener removed during a dispatch is taken out only after the dispatch
 * ends, and onDestroy drops all registrations.
 */
package com.brivitro.framework.zrn

import com.facebook.react.bridge.ReactContext
import com.facebook.react.bridge.WritableMap
import com.facebook.react.modules.core.DeviceEventManagerModule
import com.brivitro.explocker.JsonUtil2
import com.brivitro.framework.zrn.interfaces.ZRNReactEventListener
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList

internal object ZRNEventBus {

    private const val TAG: String = "ZRNEventBus"

    //注册 eventName 和 react 实例之间的关系
    private val notifyEventNameAndContexts = ConcurrentHashMap<String, MutableList<ReactContext>>()

    //JS中添加通知的时候把接口注册进来，等到 JS 消息到达时做接口通知
    private val reactEventListeners = CopyOnWriteArrayList<ZRNReactEventListener>()

    /**
     * Set only while notifyReactEventListener walks the listeners; removeReactEventListener reads
     * it to decide whether to defer a removal.
     */
    @Volatile
    private var isReactEventListenerIterating = false

    /**
     * Listeners removed in the middle of a dispatch wait here until the loop ends.
     */
    private val deleteReactEventListeners = CopyOnWriteArrayList<ZRNReactEventListener>()

    /**
     * 注册 ReactContext，用于在接收到对应 native event 的时候携带给 js 层
     */
    fun addNotify(eventName: String, reactContext: ReactContext?) {

        ZRNLog.d("ZRNEventBus addNotify eventName=$eventName reactContext=$reactContext")

        // Null contexts are ignored, and a context already registered for the name is not added
        // again.
        reactContext ?: return

        val reactContexts = notifyEventNameAndContexts.getOrPut(eventName) { CopyOnWriteArrayList<ReactContext>() }

        if (!reactContexts.contains(reactContext)) {
            reactContexts.add(reactContext)
        }

    }

    /**
     * 添加一个接口对象，用于在 JS 层带有 event 下发的情况下
     */
    fun addReactEventListener(listener: ZRNReactEventListener) {

        ZRNLog.d("ZRNEventBus addReactEventListener called listener=$listener")

        if (!reactEventListeners.contains(listener)) {
            reactEventListeners.add(listener)
        }

    }

    fun notifyReactEventListener(context: ReactContext?, eventName: String, data: Map<String, Any?>?) {

        if (ZRNLog.debug){
            ZRNLog.d("ZRNEventBus notifyReactEventListener context=$context eventName=$eventName data=${JsonUtil2.toJson(data)}")
        }

        // A null context returns here, so no listener is called and any queued removals stay
        // pending.
        context?: return

        isReactEventListenerIterating = true

        // Each listener's exception is caught, so one failing listener does not stop the rest.
        reactEventListeners.forEach {
            try {
                it.onEventReceived(context, eventName, data)
            } catch (e: Throwable){
                e.printStackTrace()
            }
        }

        isReactEventListenerIterating = false

        if (deleteReactEventListeners.isNotEmpty()){
            reactEventListeners.removeAll(deleteReactEventListeners)
            deleteReactEventListeners.clear()
        }

    }

    fun onDestroy() {
        notifyEventNameAndContexts.clear()
        reactEventListeners.clear()
        deleteReactEventListeners.clear()
    }

    fun postNotify(eventName: String, data: WritableMap?) {

        if (ZRNLog.debug){
            ZRNLog.d("ZRNEventBus postNotify eventName=$eventName data=$data")
        }

        // Each registered context gets its own copy of data, with the event name added under
        // __zrnName, emitted as NotifyEvent. Null data sends a null payload without the name, and
        // a name with no registrations sends nothing.
        notifyEventNameAndContexts[eventName]?.forEach { context ->
            sendEvent(context, "NotifyEvent", data?.copy()?.apply {
                putString("__zrnName", eventName)
            })
        }

    }

    fun removeNotify(eventName: String, reactContext: ReactContext?) {

        ZRNLog.d("ZRNEventBus removeNotify eventName=$eventName reactContext=$reactContext")

        reactContext ?: return

        // Only the context is removed; the event name's entry stays, possibly as an empty list.
        notifyEventNameAndContexts[eventName]?.remove(reactContext)

    }

    fun removeReactEventListener(listener: ZRNReactEventListener) {

        ZRNLog.d("ZRNEventBus removeReactEventListener called listener=$listener")

        // During a dispatch the listener is queued rather than removed, so it still receives the
        // current event.
        if (isReactEventListenerIterating){
            if (!deleteReactEventListeners.contains(listener)){
                deleteReactEventListeners.add(listener)
            }
        } else {
            this.reactEventListeners.remove(listener)
        }

    }

    fun sendEvent(context: ReactContext?, eventName: String, data: Any?) {

        if (ZRNLog.debug) {
            ZRNLog.d("ZRNEventBus sendEvent called" +
                    " eventName=" + eventName +
                    " data=" + data + "}")
        }

        context?.also {
            try {
                // A null context sends nothing, and any throwable from getJSModule or emit is
                // printed and swallowed.
                it.getJSModule(DeviceEventManagerModule.RCTDeviceEventEmitter::class.java).emit(eventName, data)
            } catch (e: Throwable) {
                e.printStackTrace()
            }
        }

    }

}
