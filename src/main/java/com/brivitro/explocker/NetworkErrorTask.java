package com.brivitro.explocker;

import com.brivitro.framework.zmas.window.ZMASWindowApiCallBack;
import com.brivitro.framework.zmas.window.data.ZMASError;
import com.brivitro.framework.zmas.window.data.ZMASErrorCode;

/**
 * When run, reports the stored message to the callback as a network error. callBack must be
 * non-null, or run throws NullPointerException.
 */
public final class NetworkErrorTask implements Runnable {

    public final String message;
    public final ZMASWindowApiCallBack callBack;

    public NetworkErrorTask(String str, ZMASWindowApiCallBack zMASWindowApiCallBack) {
        this.message = str;
        this.callBack = zMASWindowApiCallBack;
    }

    @Override
    public final void run() {
        String str = this.message;
        ZMASWindowApiCallBack zMASWindowApiCallBack = this.callBack;
        ZMASError zMASError = new ZMASError();
        zMASError.code = ZMASErrorCode.NETWORK.getValue();
        zMASError.message = str;
        zMASWindowApiCallBack.onError(zMASError);
    }
}
