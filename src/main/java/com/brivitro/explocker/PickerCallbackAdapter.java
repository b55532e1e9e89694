package com.brivitro.explocker;

import com.brivitro.framework.zmas.window.ZMASWindowApiCallBack;
import com.brivitro.framework.zmas.window.api.response.ZMASPickerResult;

public final class PickerCallbackAdapter implements ResultCallback9 {
    public final ZMASWindowApiCallBack callback;

    @Override
    public final void onResult(boolean isCancel, Object select) {
        ZMASWindowApiCallBack zMASWindowApiCallBack = this.callback;
        ZMASPickerResult zMASPickerResult = new ZMASPickerResult();
        zMASPickerResult.isCancel = isCancel;
        zMASPickerResult.select = select;
        zMASWindowApiCallBack.onCall(zMASPickerResult);
    }


    public PickerCallbackAdapter(ZMASWindowApiCallBack callback) {
        this.callback = callback;
    }
}
