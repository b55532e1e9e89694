/*
 * ZMCall.call validates the phone parameter, then starts the system dialler with it. It reports
 * success as soon as the dialler is launched.
 */
package com.brivitro.framework.zmas.window.api;

import android.content.Intent;
import android.net.Uri;

import com.alibaba.fastjson.JSONObject;
import com.brivitro.framework.zmas.window.ZMASWindowApiCallBack;
import com.brivitro.framework.zmas.window.annotation.ZMASWindowApi;
import com.brivitro.framework.zmas.window.annotation.ZMASWindowMethod;
import com.brivitro.framework.zmas.window.data.ZMASError;
import com.brivitro.framework.zmas.window.request.ZMASWindowRequest;

/**
 * ZMCall: opens the dialler on the page's {phone}.
 */
@ZMASWindowApi(name = "ZMCall")
public class ZMASCall {

    @ZMASWindowMethod(name = "call")
    public void callLink(ZMASWindowRequest<JSONObject> request, ZMASWindowApiCallBack<Object> apiCallBack) {
        JSONObject params = request.getParams();
        String phone = params == null ? null : params.getString("phone");
        // A missing parameter object, missing phone or empty phone fails without starting
        // anything.
        if (phone == null || phone.isEmpty()) {
            apiCallBack.onError(ZMASError.exception("phone不能为空"));
            return;
        }
        // ACTION_DIAL only fills in the number; the user still places the call.
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
        // Needed because the request context may not be an Activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        request.getContext().startActivity(intent);
        // Success means the dialler was launched, not that a call was made.
        apiCallBack.onCall(null);
    }
}
