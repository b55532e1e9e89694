/*
 * Delivers the outcome of one native call back to JS as a callToJsAction event. It is invoked with
 * status, subCode, message, subStatus and data, and packs them into one map with the request's
 * repeatBack and callbackId. TxRnCallModule then converts data under the result key and emits the
 * event.
 */
package com.prirato.trnlib.invoke

import android.util.Log
import com.facebook.react.bridge.Arguments
import com.facebook.react.bridge.ReactContext
import com.brivitro.explocker.TxRnCallParams

class RnCallback(
    private val txRnCallParams: TxRnCallParams,
    private val module: TxRnCallModule
) :Function5<Boolean, Number?, String?, Boolean, Any?, Unit> {

    override operator fun invoke(status: Boolean, subCode: Number?, message: String?, subStatus: Boolean, data: Any? ){
        Log.e("info","runInvokeCallback>>>>")

        // 不允许非活跃时回调的情况下，Activity 不存在或正在结束则直接返回
        if (!txRnCallParams.enableWhenInactive) {
            // Without enableWhenInactive, the callback is dropped when no activity is current or
            // the current one is finishing.
            val activity = (module.context as ReactContext).currentActivity ?: return;
            if (activity.isFinishing) return;
        };

        //生成新的数据
        val wData = Arguments.createMap();
        wData.putBoolean("status", status)
        wData.putBoolean("subStatus", subStatus);
        wData.putString("message", message);
        // subCode may be null or any Number; it is sent as an Int, or as null when absent.
        if (subCode == null) wData.putNull("subCode") else wData.putInt("subCode", subCode.toInt());
        wData.putBoolean("repeatBack", txRnCallParams.repeatBack);
        wData.putString("callbackId", txRnCallParams.callbackId);
        module.mapAnyToMap(wData, data)

        //向Rn组件事件ID为 callToJsAction 的本地事件
        (module.context as ReactContext).takeIf { it.hasActiveCatalystInstance() }?.let { reactContext ->
            module.sendEvent(reactContext, "callToJsAction", wData);
        };
    }
}
