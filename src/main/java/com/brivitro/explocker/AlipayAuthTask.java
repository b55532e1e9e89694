/*
 * Runs the Alipay SDK's AuthTask.authV2 with a prepared auth string for WebActivity, copies the
 * resultStatus, result and memo entries of its map into a new AlipayResult, and posts
 * AuthResultRunnable to the activity's UI thread to hand that object to the callback.
 */
package com.brivitro.explocker;

import android.app.Activity;

import com.alipay.sdk.app.AuthTask;
import com.brivitro.explocker.module.web.ui.WebActivity;

import java.util.Map;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

public final class AlipayAuthTask implements Runnable {

    public final WebActivity webActivity;

    public final String authInfo;

    public final StringCallback callback;

    public AlipayAuthTask(WebActivity webActivity, String str, StringCallback stringCallback) {
        this.webActivity = webActivity;
        this.authInfo = str;
        this.callback = stringCallback;
    }

    @Override
    public final void run() {
        Activity activity = this.webActivity;
        String authInfo = this.authInfo;
        StringCallback callback = this.callback;
        KProperty<Object>[] kPropertyArr = WebActivity.$$delegatedProperties;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        // A key missing from the returned map leaves the matching AlipayResult field null.
        Map<String, String> authResult = new AuthTask(activity).authV2(authInfo, true);
        AlipayResult resultObj = new AlipayResult();
        resultObj.setResultStatus(authResult.get("resultStatus"));
        resultObj.setResult(authResult.get("result"));
        resultObj.setMemo(authResult.get("memo"));
        // Whatever thread runs this task, the callback is reached on the UI thread.
        activity.runOnUiThread(new AuthResultRunnable(callback, resultObj));
    }
}
