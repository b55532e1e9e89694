/*
 * Runnable that reports a stored IOException to a window-API callback as an error carrying the
 * network error code and the exception's message. The report can then be posted and delivered
 * later on whichever thread runs it.
 */
package com.brivitro.explocker;

import com.brivitro.framework.zmas.window.ZMASWindowApiCallBack;
import com.brivitro.framework.zmas.window.data.ZMASError;
import com.brivitro.framework.zmas.window.data.ZMASErrorCode;

import java.io.IOException;

public final class NetworkErrorNotifier implements Runnable {
    public final IOException exception;
    public final ZMASWindowApiCallBack callback;

    @Override
    public final void run() {
        IOException iOException = exception;
        ZMASWindowApiCallBack zMASWindowApiCallBack = callback;
        ZMASError zMASError = new ZMASError();
        zMASError.code = ZMASErrorCode.NETWORK.getValue();
        // The message may be null if the exception was created without one.
        zMASError.message = iOException.getMessage();
        zMASWindowApiCallBack.onError(zMASError);
    }


    public NetworkErrorNotifier(IOException exception, ZMASWindowApiCallBack callback) {
        this.exception = exception;
        this.callback = callback;
    }
}
