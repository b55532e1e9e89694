/*
 * Runnable that reports a network failure. When run, it builds a ZMASError with the NETWORK code
 * and the stored message and hands it to the callback's onError, on whichever thread runs the
 * task.
 */
package com.brivitro.explocker;

import com.brivitro.framework.zmas.window.ZMASWindowApiCallBack;
import com.brivitro.framework.zmas.window.data.ZMASError;
import com.brivitro.framework.zmas.window.data.ZMASErrorCode;

public final class NetworkErrorTask implements Runnable {

    public final String message;
    public final ZMASWindowApiCallBack callBack;

    public NetworkErrorTask(String message, ZMASWindowApiCallBack callBack) {
        this.message = message;
        this.callBack = callBack;
    }

    @Override
    public final void run() {
        String message = this.message;
        ZMASWindowApiCallBack callBack = this.callBack;
        ZMASError error = new ZMASError();
        // The code is the enum's numeric value, which is what ZMASError stores.
        error.code = ZMASErrorCode.NETWORK.getValue();
        error.message = message;
        callBack.onError(error);
    }
}
