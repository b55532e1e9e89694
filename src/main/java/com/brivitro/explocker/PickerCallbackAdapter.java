/*
 * Adapts a picker result to the window-API callback. Every result, cancelled or not, is wrapped in
 * a new ZMASPickerResult and passed to onCall.
 */
package com.brivitro.explocker;

import com.brivitro.framework.zmas.window.ZMASWindowApiCallBack;
import com.brivitro.framework.zmas.window.api.response.ZMASPickerResult;

public final class PickerCallbackAdapter implements ResultCallback9 {
    public final ZMASWindowApiCallBack callback;

    @Override
    public final void onResult(boolean isCancel, Object select) {
        ZMASPickerResult result = new ZMASPickerResult();
        result.isCancel = isCancel;
        result.select = select;
        // Cancellation is reported through onCall with isCancel set, not through onError.
        this.callback.onCall(result);
    }


    public PickerCallbackAdapter(ZMASWindowApiCallBack callback) {
        this.callback = callback;
    }
}
