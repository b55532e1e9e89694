/*
 * Handles the result of a payment agreement signing flow for the home page cabinet fragment. A
 * 9000 result whose bundle holds the sign response, sign type and sign leads to parsing the
 * response as JSON. When the JSON code is 10000, the view model reloads the payment status and the
 * login flag is set. Other outcomes show the auth failure toast.
 */
package com.brivitro.explocker;

import android.os.Bundle;
import android.util.Log;

import com.brivitro.componentlib.app.ZtoApp;
import com.brivitro.explocker.module.cabinet.ui.HomePageCabinetFragment;
import com.brivitro.explocker.module.setting.mvvm.bean.req.AlipayStatusRequ;

import java.lang.ref.WeakReference;

import org.json.JSONObject;

import kotlin.jvm.internal.Intrinsics;

public final class SignResultListener implements PaymentAuthTask.Callback {

    public final WeakReference activityRef;
    public final HomePageCabinetFragment fragment;

    public SignResultListener(WeakReference activityRef, HomePageCabinetFragment fragment) {
        this.activityRef = activityRef;
        this.fragment = fragment;
    }

    @Override
    public final void onSignResult(int resultCode, String s, Bundle bundle) {
        WeakReference ref = this.activityRef;
        HomePageCabinetFragment host = this.fragment;
        Intrinsics.checkNotNullParameter(ref, "$ref");
        Intrinsics.checkNotNullParameter(host, "this$0");
        // The weak reference only gates the toasts; the reload below runs on host even if the
        // referenced fragment was collected.
        HomePageCabinetFragment fragment = (HomePageCabinetFragment) ref.get();
        String msg = "s=" + s;
        Log.e("XXX", msg);
        if (resultCode == 9000) {
            // With result 9000 but any of the three entries missing, nothing further happens, not
            // even a toast.
            if (bundle != null && bundle.get("alipay_user_agreement_page_sign_response") != null && bundle.get("sign_type") != null && bundle.get("sign") != null) {
                String score = String.valueOf(bundle.get("alipay_user_agreement_page_sign_response"));

                try {
                    JSONObject json;
                    json = new JSONObject(score);
                    String code = "10000";
                    if (Intrinsics.areEqual(code, json.getString("code"))) {
                        if (fragment != null) {
                            host.showToast("支付宝免密\n" + "开启成功");
                        }

                        // Replaces the status API's request with one built from "1", then loads it
                        // through the view model.
                        host.getAlipayStatusApi().mDataRequ = new AlipayStatusRequ("1");
                        host.getMViewModel().loadData(host.getAlipayStatusApi());
                        ZtoApp.loginFlag = true;
                    } else if (fragment != null) {
                        ToastUtils.show(R.string.auth_failed);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    if (fragment != null) {
                        ToastUtils.show(R.string.auth_failed);
                    }
                }
            }
        } else if (fragment != null) {
            ToastUtils.show(R.string.auth_failed);
        }
    }
}
