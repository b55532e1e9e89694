/*
 * ZMToast.show displays a toast. It always reports success right after showing it.
 */
package com.brivitro.framework.zmas.window.api;

import android.widget.Toast;

import com.alibaba.fastjson.JSONObject;
import com.brivitro.framework.zmas.window.ZMASWindowApiCallBack;
import com.brivitro.framework.zmas.window.annotation.ZMASWindowApi;
import com.brivitro.framework.zmas.window.annotation.ZMASWindowMethod;
import com.brivitro.framework.zmas.window.request.ZMASWindowRequest;

/**
 * ZMToast: shows the page's message ({message}, long when {duration} is over 2 seconds).
 */
@ZMASWindowApi(name = "ZMToast")
public class ZMASToast {

    @ZMASWindowMethod(name = "show")
    public void showToast(ZMASWindowRequest<JSONObject> request, ZMASWindowApiCallBack<Object> apiCallBack) {
        JSONObject params = request.getParams();
        String message = params == null ? null : params.getString("message");
        // An absent duration counts as 0.
        long duration = params == null || params.get("duration") == null ? 0 : params.getLongValue("duration");
        // The threshold is strict: 3000 gives a long toast, while 2000 or less gives a short one.
        // A null message shows an empty toast.
        Toast.makeText(request.getContext(), message == null ? "" : message, duration > 2000 ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT).show();
        apiCallBack.onCall(null);
    }
}
