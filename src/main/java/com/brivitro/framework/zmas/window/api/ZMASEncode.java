/*
 * Base64-encodes a file for the ZMEncode API. fileEncode asks for storage read and write
 * permissions and hands this object, the callback and the request to a
 * FileEncodePermissionCallback. encodeFileAsync builds the result for a path and delivers it on
 * the main thread.
 */
package com.brivitro.framework.zmas.window.api;

import android.Manifest;
import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.brivitro.explocker.FileEncodePermissionCallback;
import com.brivitro.framework.zmas.window.ZMASWindowApiCallBack;
import com.brivitro.framework.zmas.window.annotation.ZMASWindowApi;
import com.brivitro.framework.zmas.window.annotation.ZMASWindowMethod;
import com.brivitro.framework.zmas.window.api.permission.ZMASPermission;
import com.brivitro.framework.zmas.window.api.request.ZMASFileEncodeBean;
import com.brivitro.framework.zmas.window.api.response.ZMASFileEncodeResult;
import com.brivitro.framework.zmas.window.api.util.Base64Util;
import com.brivitro.framework.zmas.window.request.ZMASWindowRequest;

/**
 * @description: 编码
 */
@ZMASWindowApi(name = "ZMEncode")
public class ZMASEncode {

    /**
     * Bound to the main looper, so results reach the caller on the UI thread whichever thread does
     * the encoding.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper());

    @ZMASWindowMethod(name = "base64")
    public void fileEncode(ZMASWindowRequest<ZMASFileEncodeBean> request, ZMASWindowApiCallBack<ZMASFileEncodeResult> apiCallBack) {
        // The request context is cast to the Activity that shows the permission prompt.
        ZMASPermission permission = new ZMASPermission((Activity) request.getContext());
        permission.request(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE}, new FileEncodePermissionCallback(this, apiCallBack, request));
    }

    public void encodeFileAsync(String path, ZMASWindowApiCallBack apiCallBack) {
        ZMASFileEncodeResult result = new ZMASFileEncodeResult();
        // Encoding runs on the calling thread; only the callback delivery is posted to the main
        // thread.
        result.result = Base64Util.encodeFileToBase64(path);
        mHandler.post(() -> apiCallBack.onCall(result));
    }
}
