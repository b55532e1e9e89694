package com.brivitro.explocker;

import com.brivitro.framework.pay.js.WebResponseBean;

/**
 * Hands a pay result to the page that asked for it, on its screen's UI thread.
 */
public class PayResultRunnable implements Runnable {
    public final PayCallbackImpl callback;
    public final WebResponseBean response;

    public PayResultRunnable(PayCallbackImpl callback, WebResponseBean response) {
        this.callback = callback;
        this.response = response;
    }

    @Override
    public void run() {
        if (callback.outer.callback != null) {
            callback.outer.callback.respond(response.toString());
        }
    }
}
