package com.brivitro.explocker;

import com.alibaba.fastjson.JSONObject;
import com.brivitro.framework.zmas.window.ZMASWindowApiCallBack;
import com.brivitro.framework.zmas.window.api.response.ZMASCameraResult;
import com.brivitro.framework.zmas.window.camera.ZMASWindowCameraAdapter;
import com.brivitro.framework.zmas.window.request.ZMASWindowRequest;

/**
 * On the main thread: lets the host's camera adapter put the watermark on the photo, then hands
 * the result (the marked image when the adapter gives one) to the page.
 */
public class WatermarkRunnable implements Runnable {
    public final ZMASCameraResult result;
    public final ZMASWindowCameraAdapter adapter;
    public final ZMASWindowRequest request;
    public final JSONObject waterMark;
    public final ZMASWindowApiCallBack apiCallBack;

    public WatermarkRunnable(ZMASCameraResult result, ZMASWindowCameraAdapter adapter, ZMASWindowRequest request,
                             JSONObject waterMark, ZMASWindowApiCallBack apiCallBack) {
        this.result = result;
        this.adapter = adapter;
        this.request = request;
        this.waterMark = waterMark;
        this.apiCallBack = apiCallBack;
    }

    @Override
    public void run() {
        JSONObject params = new JSONObject(waterMark);
        params.put("imagePath", result.imagePath);
        String marked = adapter.processImage(request.getContext(), ((JSONObject) request.getParams()).getString("appid"), params);
        if (marked != null) {
            result.imagePath = marked;
        }
        apiCallBack.onCall(result);
    }
}
