package com.brivitro.explocker;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import java.util.Map;

/**
 * Stand-in for the payment app's open-auth task (the password-free deduct agreement is signed in
 * the payment app, which this machine does not have). Every request is answered on the main thread
 * as not signed: a result code other than 9000, the message, and no result bundle.
 */
public class PaymentAuthTask {
    public enum RequestType { Deduct }

    public interface Callback {
        void onSignResult(int resultCode, String memo, Bundle result);
    }

    public static final int NOT_SIGNED = 4000;

    public final Activity activity;

    public PaymentAuthTask(Activity activity) {
        this.activity = activity;
    }

    public void request(String scheme, RequestType type, Map<String, String> params, Callback callback, boolean showLoading) {
        new Handler(Looper.getMainLooper()).post(() -> callback.onSignResult(NOT_SIGNED, "未安装支付宝，无法签约", null));
    }
}
