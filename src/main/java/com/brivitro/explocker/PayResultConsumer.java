/*
 * Turns a payment result into a numeric code and passes it, together with the stored callback, to
 * BridgeUtil.onPayResult. Each known status string maps to its own code, and every other string
 * shares one fallback.
 */
package com.brivitro.explocker;

import com.brivitro.explocker.module.web.jsbridge.BridgeUtil;
import com.brivitro.framework.pay.ali.PayResult;

import io.reactivex.functions.Consumer;

public class PayResultConsumer implements Consumer {

    public final ConfigHolder3.Callback2 callback;

    public PayResultConsumer(ConfigHolder3 holder, ConfigHolder3.Callback2 callback) {
        this.callback = callback;
    }

    @Override
    public void accept(Object t) throws Exception {
        // Unchecked cast: any other type throws ClassCastException before the callback is reached.
        PayResult payResult = (PayResult) t;
        ConfigHolder3.Callback2 callback = this.callback;
        String resultStatus = payResult.getResultStatus();
        int code;
        // A switch on a null String throws NullPointerException, so a null status never reaches
        // the default branch.
        switch (resultStatus) {
            // For example, status 9000 becomes 200 and 8000 becomes 202.
            case "9000":
                code = 200;
                break;
            case "8000":
                code = 202;
                break;
            case "6004":
                code = 201;
                break;
            case "6002":
                code = 1002;
                break;
            case "6001":
                code = 1008;
                break;
            case "5000":
                code = 30006;
                break;
            case "4000":
                code = 30005;
                break;
            // Any status not listed above becomes 30003.
            default:
                code = 30003;
                break;
        }
        BridgeUtil.onPayResult(callback, code);
    }
}
