/*
 * Exposes TxRnCallBridge.callNative to JS and routes each call by name to a native module
 * registered with the host invoker. callNative turns the JS map into TxRnCallParams, checks the
 * current activity, and runs the module either on the main dispatcher or on the calling thread,
 * passing it an RnCallback. The callback comes back through mapAnyToMap and sendEvent, which
 * convert the returned data into bridge maps and emit callToJsAction.
 */
package com.prirato.trnlib.invoke

import android.util.Log
import com.facebook.react.bridge.Arguments
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.ReactContext
import com.facebook.react.bridge.ReactMethod
import com.facebook.react.bridge.ReadableMap
import com.facebook.react.bridge.WritableArray
import com.facebook.react.bridge.WritableMap
import com.facebook.react.modules.core.RCTNativeAppEventEmitter
import com.brivitro.explocker.ModuleHost
import com.brivitro.explocker.RnInvoker
import com.brivitro.explocker.TxRnCallParams
import com.brivitro.framework.zrn.modules.LegoRNJavaModule
import com.brivitro.framework.zrn.utils.ReadableMapUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.json.JSONArray
import org.json.JSONObject

class TxRnCallModule(reactContext: ReactApplicationContext) : LegoRNJavaModule(reactContext) {

    override fun getName(): String {
        return "TxRnCallBridge"
    }

    /**
     * Copies a plain map into a WritableMap and recurses into nested maps. Int stays Int and other
     * Number types become doubles; values of any other type, including null and lists, are left
     * out.
     */
    private fun convertHashMap(map: Map<String, Any?>): WritableMap {
        val targetMap = Arguments.createMap()
        for (key in map.keys) {
            val value = map[key]
            when (value) {
                is String -> targetMap.putString(key, value)
                is Boolean -> targetMap.putBoolean(key, value)
                is Int -> targetMap.putInt(key, value)
                is Number -> targetMap.putDouble(key, value.toString().toDouble())
                is JSONObject -> targetMap.putMap(key, ReadableMapUtil.toWritableMap(value))
                is JSONArray -> targetMap.putArray(key, ReadableMapUtil.toWritableArray(value))
                is Map<*, *> -> targetMap.putMap(key, this.convertHashMap(value as Map<String, Any?>))
                is com.alibaba.fastjson.JSONObject -> targetMap.putMap(key, ReadableMapUtil.toWritableMap(value))
                is com.alibaba.fastjson.JSONArray -> targetMap.putArray(key, ReadableMapUtil.toWritableArray(value))
            }
        }
        return targetMap
    }

    /**
     * The !! on moduleName, funcName, moduleCallbackId and moduleParams throws when any of them
     * reads as null.
     */
    private fun generateReqFromMap(map: ReadableMap): TxRnCallParams {
        return TxRnCallParams(
             map.getString("moduleName")!!,
             map.getString("funcName")!!,
             map.getString("moduleCallbackId")!!,
             map.getBoolean("enableWhenInactive"),
             map.getBoolean("isMainThread"),
             map.getDouble("overTime"),
             map.getBoolean("repeatBack"),
             map.getMap("moduleParams")!!.toHashMap()
        )
    }

    /**
     * Writes data under the result key of dataMap. null becomes an explicit null, a Long becomes a
     * double, and a HashMap or ArrayList is converted; any other type, such as Float, leaves
     * result unset and only logs.
     */
    internal fun mapAnyToMap(dataMap: WritableMap, data: Any?): Unit{
        when(data) {
            null ->     dataMap.putNull("result")
            is Boolean ->     dataMap.putBoolean("result",data)
            is String -> dataMap.putString("result",data)
            is Double -> dataMap.putDouble("result",data)
            is Int -> dataMap.putInt("result",data)
            is Long -> dataMap.putDouble("result", data.toDouble())
            is com.alibaba.fastjson.JSONObject -> dataMap.putMap("result", ReadableMapUtil.toWritableMap(data));
            is JSONObject -> dataMap.putMap("result", ReadableMapUtil.toWritableMap(data))
            is HashMap<*, *> -> dataMap.putMap("result", this.convertHashMap(data as Map<String, Any?>))
            is ArrayList<*> -> {
                // List items follow convertHashMap's rules, except that nulls are kept as null
                // entries. Items that cannot be converted are skipped with a log, so [1, nested
                // list, 3] arrives as [1, 3].
                val  newArr: WritableArray = Arguments.createArray()
                data.forEach {
                    when (it) {
                        null -> newArr.pushNull()
                        is HashMap<*, *> -> newArr.pushMap(this.convertHashMap(it as Map<String, Any?>))
                        is String -> newArr.pushString(it)
                        is Boolean -> newArr.pushBoolean(it)
                        is Int -> newArr.pushInt(it)
                        is Number -> newArr.pushDouble(it.toString().toDouble())
                        is com.alibaba.fastjson.JSONObject -> newArr.pushMap(ReadableMapUtil.toWritableMap(it))
                        is JSONObject -> newArr.pushMap(ReadableMapUtil.toWritableMap(it))
                        is JSONArray -> newArr.pushArray(ReadableMapUtil.toWritableArray(it))
                        is com.alibaba.fastjson.JSONArray -> newArr.pushArray(ReadableMapUtil.toWritableArray(it))
                        else -> Log.e("info", "result item not to convert>>>:" + it)
                    }
                }
                dataMap.putArray("result", newArr);
            }
            else -> {
                Log.e("info", "result not to convert>>>:" + data);
            }

        }
    }


    /**
     * Emits through RCTNativeAppEventEmitter, so JS must listen for eventName on that emitter.
     */
    internal fun sendEvent(reactContext: ReactContext, eventName: String, params: WritableMap?) {
        reactContext.getJSModule(RCTNativeAppEventEmitter::class.java).emit(eventName, params);
    }

    /**
     * Returns nothing to JS directly. Every reply, including one for an unknown module, arrives
     * later through RnCallback as callToJsAction; the early returns below produce no reply at all.
     */
    @ReactMethod
    fun callNative(map: ReadableMap) {
        // 将 JSMap转换为 TxRnCallParams
        val req = this.generateReqFromMap(map);
        // 检查If Activity 是否Active
        if (!req.enableWhenInactive) {
            // Without enableWhenInactive, a missing or finishing activity ends the call with no
            // reply.
            val currentActivity = currentActivity ?: return;
            if (currentActivity.isFinishing) return;
        }
        val invoker = ModuleHost.getInstance().invoker
        val activity = currentActivity
        val reactContext = reactApplicationContext
        val callback = RnCallback(req, this)
        // 按模块名查找对应实现
        val module = invoker.modules[req.moduleName]
        // An unknown module name is answered at once through the callback with status false and
        // subCode 404.
        if (module == null) {
            Log.e("info", "\u627e\u4e0d\u5230\u5bf9\u5e94\u5b9e\u73b0")
            callback(false, 404, "\u627e\u4e0d\u5230\u6a21\u5757", false, null)
        } else {
            // The module receives the current activity before it runs; that activity may be null
            // when enableWhenInactive is true.
            module.attach(activity, reactContext)
            // With isMainThread, execution is launched on the main dispatcher in GlobalScope, so
            // callNative returns before the module runs. Otherwise the module runs synchronously
            // on the thread that called callNative.
            if (req.isMainThread) {
                GlobalScope.launch(Dispatchers.Main) {
                    RnInvoker.execute(module, req, callback)
                }
            } else {
                RnInvoker.execute(module, req, callback)
            }
        }
    }
}
