/*
 * Continues a QR-code create request once the storage permission answer arrives. A refusal or
 * empty text fails at once; otherwise a worker thread draws the code, writes it as a PNG in the
 * cache directory and posts the file path or an error to the main thread, where callBack is
 * invoked.
 */
package com.brivitro.explocker;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.brivitro.framework.zmas.ZMASScan;
import com.brivitro.framework.zmas.window.ZMASWindowApiCallBack;
import com.brivitro.framework.zmas.window.api.permission.PermissionListener;
import com.brivitro.framework.zmas.window.api.request.ZMASQRCodeBean;
import com.brivitro.framework.zmas.window.api.response.ZMASQRCodeResult;
import com.brivitro.framework.zmas.window.data.ZMASError;
import com.brivitro.framework.zmas.window.data.ZMASErrorCode;
import com.brivitro.framework.zmas.window.data.ZMASExceptionType;
import com.brivitro.framework.zmas.window.request.ZMASWindowRequest;

import java.io.File;
import java.io.FileOutputStream;

/**
 * ZMQRCode.create after the storage permission answer: draws the text as a QR code, saves it as a
 * PNG in the app's cache and hands back its path.
 */
public class QRCodeCreateCallback implements PermissionListener {
    public final ZMASWindowApiCallBack<ZMASQRCodeResult.Create> callBack;
    public final ZMASWindowRequest<ZMASQRCodeBean.CreateItem> request;

    public QRCodeCreateCallback(ZMASWindowApiCallBack<ZMASQRCodeResult.Create> callBack, ZMASWindowRequest<ZMASQRCodeBean.CreateItem> request) {
        this.callBack = callBack;
        this.request = request;
    }

    @Override
    public void accept(boolean granted) {
        if (!granted) {
            // On refusal nothing is generated, and the error carries the QRCODE code with
            // PERMISSION_REJECT.
            callBack.onError(ZMASError.exception(ZMASErrorCode.QRCODE, ZMASExceptionType.PERMISSION_REJECT));
            return;
        }
        ZMASQRCodeBean.CreateItem item = request.getParams();
        // Missing params or empty text fail before any thread is started.
        if (item == null || TextUtils.isEmpty(item.text)) {
            callBack.onError(ZMASError.exception("生成内容为空"));
            return;
        }
        // The handler is tied to the main looper, so callBack always runs on the main thread even
        // though the work happens on the new thread.
        Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            // A width of 0 or below falls back to 400. For example, width 250 draws at 250 and
            // width 0 draws at 400.
            Bitmap bitmap = ZMASScan.buildQRCodeBitmap(item.text, item.width > 0 ? item.width : 400);
            // The millisecond timestamp gives successive calls separate file names.
            File file = new File(request.getContext().getCacheDir(), "qrcode_" + System.currentTimeMillis() + ".png");
            // Try-with-resources closes the stream in both outcomes. If buildQRCodeBitmap returns
            // null, compress throws and the catch posts the image error.
            try (FileOutputStream out = new FileOutputStream(file)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
                ZMASQRCodeResult.Create result = new ZMASQRCodeResult.Create();
                result.path = file.getPath();
                main.post(() -> callBack.onCall(result));
            } catch (Exception e) {
                main.post(() -> callBack.onError(ZMASError.exception("图片生成异常")));
            }
        }, "zmas-qrcode").start();
    }
}
