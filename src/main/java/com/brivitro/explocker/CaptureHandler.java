package com.brivitro.explocker;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;
import com.brivitro.framework.scan.ScanFragment;

import java.util.Collection;

/**
 * Runs the scan on the main thread: starts the decode thread and the preview, asks for one frame
 * at a time, hands a decoded code to the fragment's scanCallback, and asks for the next frame when
 * a frame held none (or, after a result, when restart_preview comes).
 */
public final class CaptureHandler extends Handler {

    public enum State {
        PREVIEW, SUCCESS, DONE
    }

    public final CameraManager cameraManager;
    public final DecodeThread decodeThread;
    public final ScanResultHandler2 resultHandler;
    public State state;

    public CaptureHandler(Activity activity, Collection<BarcodeFormat> decodeFormats, CameraManager cameraManager,
                          Notifiable notifiable, ScanResultHandler2 resultHandler) {
        super(Looper.getMainLooper());
        this.cameraManager = cameraManager;
        this.resultHandler = resultHandler;
        decodeThread = new DecodeThread(decodeFormats, notifiable);
        decodeThread.start();
        state = State.SUCCESS;
        cameraManager.startPreview();
        restartPreviewAndDecode();
    }

    @Override
    public void handleMessage(Message message) {
        if (message.what == IdResources.restart_preview) {
            restartPreviewAndDecode();
        } else if (message.what == IdResources.decode_succeeded) {
            state = State.SUCCESS;
            ResultCallback callback = ((ScanFragment) resultHandler).scanCallback;
            if (callback != null) {
                callback.onResult((Result) message.obj);
            }
        } else if (message.what == IdResources.decode_failed) {
            // nothing found in that frame: decode the next one
            state = State.PREVIEW;
            cameraManager.requestPreviewFrame(decodeThread.getHandler(), IdResources.decode);
        }
    }

    public void restartPreviewAndDecode() {
        if (state == State.SUCCESS) {
            state = State.PREVIEW;
            cameraManager.requestPreviewFrame(decodeThread.getHandler(), IdResources.decode);
        }
    }
}
