/*
 * Creates and reads QR codes for window callers as ZMQRCode. "create" asks for write storage
 * permission and hands the rest to QRCodeCreateCallback. "detector" asks for read storage
 * permission, decodes the image file on a background thread and replies on the main thread. The
 * executor and the main-thread handler belong to the instance and are shared by all calls on it.
 */
package com.brivitro.framework.zmas.window.api;

import android.Manifest;
import android.app.Activity;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;

import com.brivitro.explocker.QRCodeCreateCallback;
import com.brivitro.explocker.QRCodeThreadFactory;
import com.brivitro.framework.zmas.ZMASScan;
import com.brivitro.framework.zmas.window.ZMASWindowApiCallBack;
import com.brivitro.framework.zmas.window.annotation.ZMASWindowApi;
import com.brivitro.framework.zmas.window.annotation.ZMASWindowMethod;
import com.brivitro.framework.zmas.window.api.permission.ZMASPermission;
import com.brivitro.framework.zmas.window.api.request.ZMASQRCodeBean;
import com.brivitro.framework.zmas.window.api.response.ZMASQRCodeResult;
import com.brivitro.framework.zmas.window.data.ZMASError;
import com.brivitro.framework.zmas.window.data.ZMASErrorCode;
import com.brivitro.framework.zmas.window.data.ZMASExceptionType;
import com.brivitro.framework.zmas.window.request.ZMASWindowRequest;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * @desc : ZMASQRCode
 */
@ZMASWindowApi(
    name = "ZMQRCode"
)
public class ZMASQRCode {

    private static final String CONTENT_EMPTY = "生成内容为空";
    private static final String BITMAP_ERROR = "图片生成异常";
    private static final String DETECTOR_ERROR = "图片识别异常";
    private static final String PHOTO_TAG = "qrcode";
    /**
     * A cached pool starts threads on demand and reuses idle ones; QRCodeThreadFactory supplies
     * the threads.
     */
    private final ExecutorService executorService = Executors.newCachedThreadPool(QRCodeThreadFactory.INSTANCE);
    /**
     * Moves replies from worker threads back to the main thread.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    @ZMASWindowMethod(
        name = "create"
    )
    public void createQRCode(ZMASWindowRequest<ZMASQRCodeBean.CreateItem> request, ZMASWindowApiCallBack<ZMASQRCodeResult.Create> callBack) {
        ZMASPermission permission = new ZMASPermission((Activity) request.getContext());
        // QRCodeCreateCallback receives the grant outcome together with the callback and the
        // request.
        permission.request(new QRCodeCreateCallback(callBack, request), Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    @ZMASWindowMethod(
        name = "detector"
    )
    public void detectorQRCode(ZMASWindowRequest<ZMASQRCodeBean.DetectorItem> request, ZMASWindowApiCallBack<ZMASQRCodeResult.Detector> callBack) {
        ZMASPermission permission = new ZMASPermission((Activity) request.getContext());
        permission.request(granted -> {
            // A refusal is reported straight away, on the permission callback's thread, with the
            // QRCODE code and the PERMISSION_REJECT type, and no decoding starts.
            if (!granted) {
                callBack.onError(ZMASError.exception(ZMASErrorCode.QRCODE, ZMASExceptionType.PERMISSION_REJECT));
                return;
            }
            // Decoding and scanning the file run on a pool thread rather than the thread that
            // delivered the permission result.
            executorService.execute(() -> {
                try {
                    ZMASQRCodeResult.Detector detector = new ZMASQRCodeResult.Detector();
                    // The file at params.path is decoded with BitmapFactory and then scanned. Any
                    // exception thrown in this block is reported as DETECTOR_ERROR on the main
                    // thread instead of a result.
                    detector.text = ZMASScan.decodeWithBitmap(request.getContext(), BitmapFactory.decodeFile(request.getParams().path));
                    mainHandler.post(() -> callBack.onCall(detector));
                } catch (Exception e) {
                    mainHandler.post(() -> callBack.onError(ZMASError.exception(DETECTOR_ERROR)));
                }
            });
        }, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE});
    }
}
