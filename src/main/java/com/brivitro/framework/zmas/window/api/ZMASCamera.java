/*
 * Camera API: the "call" method first requests camera and storage permissions for the request's
 * Activity and passes this instance, the callback and the request to PermissionCallback.
 * deliverResultDelayed builds the result for a captured file. It waits 300 ms, reads the file's
 * media info, and compresses photos when a positive ratio is given. It then posts the result to
 * the main thread, through a watermark step when a camera adapter, an image path and a "watermark"
 * object are all present.
 */
package com.brivitro.framework.zmas.window.api;

import android.Manifest;
import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.alibaba.fastjson.JSONObject;
import com.brivitro.explocker.PermissionCallback;
import com.brivitro.explocker.WatermarkRunnable;
import com.brivitro.framework.zmas.window.ZMASWindow;
import com.brivitro.framework.zmas.window.ZMASWindowApiCallBack;
import com.brivitro.framework.zmas.window.annotation.ZMASWindowApi;
import com.brivitro.framework.zmas.window.annotation.ZMASWindowMethod;
import com.brivitro.framework.zmas.window.api.permission.ZMASPermission;
import com.brivitro.framework.zmas.window.api.photo.MediaInfoUtil;
import com.brivitro.framework.zmas.window.api.photo.PhotoInfoBean;
import com.brivitro.framework.zmas.window.api.photo.VideoInfoBean;
import com.brivitro.framework.zmas.window.api.response.ZMASCameraResult;
import com.brivitro.framework.zmas.window.api.util.BitmapUtils;
import com.brivitro.framework.zmas.window.camera.ZMASWindowCameraAdapter;
import com.brivitro.framework.zmas.window.request.ZMASWindowRequest;

/**
 * 相机 （对内
 *
 */
@ZMASWindowApi(name = "ZMCamera")
public class ZMASCamera {

    /**
     * Bound to the main looper, so results reach the callback on the UI thread whatever thread
     * calls deliverResultDelayed.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper());

    @ZMASWindowMethod(name = "call")
    public void show(ZMASWindowRequest<JSONObject> request, ZMASWindowApiCallBack<ZMASCameraResult> apiCallBack) {
        // The context is cast to Activity, so this API needs an Activity context.
        new ZMASPermission((Activity) request.getContext())
                .request(new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE},
                        new PermissionCallback(this, apiCallBack, request));
    }

    public void deliverResultDelayed(ZMASWindowRequest request, String data, double ratio, ZMASWindowApiCallBack apiCallBack) {
        try {
            // Blocks the calling thread for 300 ms before the file is queried.
            Thread.sleep(300);
        } catch (InterruptedException e) {
            e.printStackTrace();
        } finally {
            // Inside finally, so a result is still built and delivered when the sleep is
            // interrupted.
            ZMASCameraResult resultBean = new ZMASCameraResult();
            PhotoInfoBean infoBean = MediaInfoUtil.queryInfoByPath(request.getContext(), data);
            // When no media info is found, the result stays empty with a null imagePath, which
            // also skips the watermark branch below.
            if (infoBean != null) {
                resultBean.imagePath = infoBean.path;
                resultBean.type = infoBean.type;
                resultBean.size = infoBean.size;
                boolean isVideo = infoBean instanceof VideoInfoBean;
                if (isVideo) {
                    resultBean.videoPath = ((VideoInfoBean) infoBean).videoPath;
                    resultBean.duration = ((VideoInfoBean) infoBean).duration;
                }
                // 是视频不需要处理
                if (!isVideo && ratio > 0) {
                    resultBean.imagePath = BitmapUtils.compressBitmap(resultBean.imagePath, ratio);
                }
            }

            ZMASWindowCameraAdapter adapter = ZMASWindow.getZMASWindowCameraAdapter();
            // Params are cast to JSONObject; a missing "watermark" key yields null and the result
            // is delivered without a watermark.
            JSONObject waterMark = ((JSONObject) request.getParams()).getJSONObject("watermark");
            if (adapter == null || resultBean.imagePath == null || waterMark == null) {
                mHandler.post(() -> apiCallBack.onCall(resultBean));
            } else {
                // 添加水印
                mHandler.post(new WatermarkRunnable(resultBean, adapter, request, waterMark, apiCallBack));
            }
        }
    }

}
