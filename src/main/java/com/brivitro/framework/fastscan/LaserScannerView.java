/*
 * Runs a camera preview loop that decodes barcodes with zbar or, when barcode scanning is off,
 * passes a cropped region of the frame to OCR. Each cycle asks the camera for a single preview
 * frame. onPreviewFrame checks the stop state, then onPreview scans the crop region and either
 * posts the strings it finds to the ResultHandler on the main thread, or sleeps briefly and
 * requests the next frame. After a result no new frame is requested, so the loop goes on only
 * through resume. Screen-space rectangles from the finder view are mapped into preview-frame
 * coordinates once and then cached.
 */
package com.brivitro.framework.fastscan;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.graphics.Rect;
import android.hardware.Camera;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewTreeObserver;

import com.brivitro.explocker.OCRListener;
import com.brivitro.explocker.OcrRecognizer;
import com.brivitro.explocker.PreviewBitmapUtil;
import com.brivitro.explocker.ScanConstants;
import com.brivitro.explocker.StartupState;
import com.brivitro.recognition.phonenumber.tess.OCRResult;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import net.sourceforge.zbar.Config;
import net.sourceforge.zbar.Image;
import net.sourceforge.zbar.ImageScanner;
import net.sourceforge.zbar.Symbol;
import net.sourceforge.zbar.SymbolSet;

public abstract class LaserScannerView extends BaseScannerView implements OCRListener {
    /**
     * Cached crop of the preview frame in frame coordinates; both getCropRect overloads set it on
     * first use and keep it, so later frame sizes do not change it.
     */
    public Rect rotatedRect;
    public boolean isPause;
    private boolean isEnableOutOfBitmap;
    /**
     * Reused result list: parseData clears and refills it for every frame and returns this same
     * instance.
     */
    public List<String> barcodeList;
    private boolean enableBarcodeScan = true;

    static {
        // Loaded when the class initialises, before any zbar ImageScanner is created in
        // setupScanner. The stand-in decoder (stubs/net/sourceforge/zbar) needs no native library,
        // so a host without it (Robolectric) goes on without.
        try {
            System.loadLibrary("iconv");
        } catch (UnsatisfiedLinkError ignored) {
        }
    }

    public interface ResultHandler {
        void handleResult(List<String> params, Bitmap bitmap);
    }

    public ImageScanner scanner;
    public ResultHandler listener;
    /**
     * zbar image created at the first frame's size and reused for every later frame.
     */
    private Image barcode;
    public NV21ToBitmap nv21ToBitmap;
    public Handler uiHandler;
    private long lastScanTime;
    private Rect phoneNumRect;
    /**
     * Cached phone-number rect in preview coordinates, computed once by getPhoneNumRect.
     */
    private Rect realPhoneNumRect;
    private OCRListener ocrListener;
    private String token;
    private String userId;

    public LaserScannerView(Context context) {
        super(context);
        setupScanner();
    }

    public LaserScannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setupScanner();
    }

    public Bitmap getBitmap(byte[] data, int width, int height) {
        if (nv21ToBitmap != null) {
            return nv21ToBitmap.convert(data, width, height);
        }
        return null;
    }

    public final Rect getCropRect(int width, int height) {
        // Without a framing rect, as from NoneFinderView, the whole frame becomes the crop.
        if (rotatedRect == null) {
            if (frameView.getFramingRect() != null) {
                rotatedRect = getCropRect(frameView.getFramingRect(), width, height);
            } else {
                rotatedRect = new Rect(0, 0, width, height);
            }
        }
        return rotatedRect;
    }

    // Maps the on-screen framing rect onto the preview frame, which is rotated relative to the screen
    public final Rect getCropRect(Rect framingRect, int width, int height) {
        if (rotatedRect == null) {
            Rect rect = new Rect(framingRect);
            Point screenSize = CameraUtil.getScreenResolution(getContext());

            // Scales x by preview height over screen width and y by preview width over screen
            // height, because the frame is landscape. Example: screen 1080x1920, preview 1280x720,
            // and framing rect left 100, right 980, top 400, bottom 800 give 66, 653, 266 and 533
            // after integer division.
            rect.left = rect.left * height / screenSize.x;
            rect.right = rect.right * height / screenSize.x;
            rect.top = rect.top * width / screenSize.y;
            rect.bottom = rect.bottom * width / screenSize.y;

            // Turns the rect a quarter turn: screen y becomes frame x and screen x is flipped
            // against the frame height. With the numbers above the crop is left 266, top 67, right
            // 533, bottom 654.
            rotatedRect = new Rect();
            rotatedRect.left = rect.top;
            rotatedRect.top = height - rect.right;
            rotatedRect.right = rect.bottom;
            rotatedRect.bottom = height - rect.left;
        }
        return rotatedRect;
    }

    public Rect getFrameRect() {
        return frameView.getFramingRect();
    }

    /**
     * A one-shot callback delivers a single onPreviewFrame, so the loop continues only if
     * something calls this again; nothing is requested once paused or without a result handler.
     */
    public void getOneMoreFrame(Camera camera) {
        if (camera != null && !isStop()) {
            camera.setOneShotPreviewCallback(LaserScannerView.this);
        }
    }


    /**
     * Uses the same screen-to-frame scaling as getCropRect but without rotation, and adds 23 to
     * the bottom before scaling. setOCR must have supplied the screen rect before the first call;
     * the result is then cached.
     */
    public Rect getPhoneNumRect(int width, int height) {
        if (realPhoneNumRect == null) {
            Point screenSize = CameraUtil.getScreenResolution(getContext());
            Rect phoneScaleRect = new Rect(phoneNumRect);

            phoneScaleRect.left = phoneScaleRect.left * height / screenSize.x;
            phoneScaleRect.right = phoneScaleRect.right * height / screenSize.x;
            phoneScaleRect.top = phoneScaleRect.top * width / screenSize.y;
            phoneScaleRect.bottom = (phoneScaleRect.bottom + 23) * width / screenSize.y;

            realPhoneNumRect = phoneScaleRect;

        }
        return realPhoneNumRect;
    }


    /**
     * stopCamera clears listener, so a stopped view counts as stopped for every frame and every
     * posted result.
     */
    public boolean isStop() {
        return isPause || listener == null;
    }

    @Override
    public void onOCRFail(String msg) {
        // Reports the failure, then waits 5 ms and requests the next frame so recognition keeps
        // retrying.
        ocrListener.onOCRFail(msg);
        sleep();
        getOneMoreFrame(camera);
    }


    @Override
    public void onOCRSuccess(OCRResult result) {
        // Success only forwards the result; no new frame is requested here.
        if (null != ocrListener) {
            ocrListener.onOCRSuccess(result);
        }
    }


    public void onPreview(byte[] data, int width, int height) {
        if (enableBarcodeScan) {
            // An empty result sleeps 5 ms and asks for another frame; a non-empty result is sent
            // out and the loop then waits for resume.
            List<String> numberList = parseData(data, width, height, getCropRect(width, height));
            if (null != numberList && numberList.size() > 0) {
                sendData(numberList, getBitmap(data, width, height));
            } else {
                sleep();
                getOneMoreFrame(camera);
            }
        } else if (null != ocrListener) {
            // This branch runs only when barcode scanning is disabled and setOCR supplied a
            // listener; the crop is the phone-number rect in preview coordinates.
            Camera.Size cameraSize = camera.getParameters().getPreviewSize();
            StartupState startupState = StartupState.instance;
            Rect realPhoneNumRect = getPhoneNumRect(cameraSize.width, cameraSize.height);
            Camera.Parameters parameters = camera.getParameters();
            // This sits outside the try blocks, so a missing StartupState throws up to
            // onPreviewFrame, whose catch still requests another frame.
            Objects.requireNonNull(startupState);
            try {
                Bitmap bmp = PreviewBitmapUtil.cropToBitmap(data, parameters, cameraSize.width, cameraSize.height, realPhoneNumRect);
                try {
                    // The recognizer reports back through onOCRSuccess or onOCRFail on this view.
                    OcrRecognizer.instance.recognize(bmp, this);
                    try {
                        Thread.sleep(5L);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                    onOCRFail("current recognition failed");
                } catch (Throwable e) {
                    onOCRFail(e.getMessage());
                }
            } catch (Throwable e) {
                onOCRFail(e.getMessage());
            }
        }
    }

    @Override
    public final void onPreviewFrame(byte[] originData, Camera camera) {
        if (!isEnableUse()) {
            return;
        }
        // Frames that arrive after pause or stopCamera are dropped without requesting another,
        // which ends the loop.
        if (isStop()) {
            return;
        }
        try {
            Camera.Parameters parameters = camera.getParameters();
            Camera.Size size = parameters.getPreviewSize();
            int width = size.width;
            int height = size.height;
            onPreview(originData, width, height);
        } catch (Throwable e) {
            getOneMoreFrame(camera);
            e.printStackTrace();
        }
    }

    public List<String> parseData(byte[] data, int width, int height, Rect crop) {
        if (barcode == null) {
            // Y800 is zbar's greyscale format; an NV21 buffer begins with its full luma plane, so
            // the raw preview bytes can be passed unchanged.
            barcode = new Image(width, height, "Y800");
        }
        barcode.setData(data);
        // Limits decoding to the crop rect, given as origin plus size.
        barcode.setCrop(crop.left, crop.top, crop.width(), crop.height());
        barcodeList.clear();
        int result = scanner.scanImage(barcode);
        if (result > 0) {
            SymbolSet syms = scanner.getResults();
            for (Symbol sym : syms) {
                // Symbols are decoded with ScanConstants.CHARSET; empty strings are skipped and
                // the rest are trimmed.
                String symData = new String(sym.getDataBytes(), ScanConstants.CHARSET);
                if(!TextUtils.isEmpty(symData)) {
                    barcodeList.add(symData.trim());
                }
            }
        }
        return barcodeList;
    }

    public void pause() {
        isPause = true;
    }


    /**
     * Posted by resume to restart the one-shot frame loop on the main thread.
     */
    private Runnable startPreview = new Runnable() {
        @Override
        public void run() {
            getOneMoreFrame(camera);
        }
    };

    public void resume() {
        long wait = 0;
        // When resumed within 250 ms of the previous resume, the restart is delayed by the time
        // elapsed since then; otherwise it is posted with no delay.
        if (System.currentTimeMillis() - lastScanTime < 250) {
            wait = System.currentTimeMillis() - lastScanTime;
            System.out.println("wait==========" + wait);
        }
        isPause = false;
        lastScanTime = System.currentTimeMillis();
        uiHandler.postDelayed(startPreview, wait);
    }

    /**
     * Delivery happens on the main thread, where the check drops results if the view was paused or
     * stopped after decoding; without a uiHandler nothing is sent.
     */
    public void sendData(final List<String> list, final Bitmap imageData) {
        if (uiHandler != null) {
            uiHandler.post(new Runnable() {
                @Override
                public void run() {
                    if (!isStop()) {
                        if (list.size() > 0) {
                            listener.handleResult(list, imageData);
                        }
                    }
                }
            });
        }
    }

    public void setEnableBarcodeScan(boolean enableBarcodeScan) {
        this.enableBarcodeScan = enableBarcodeScan;
    }

    /**
     * Enables one more symbology on top of those set in setupScanner; code is a zbar symbol type.
     */
    public void setEnableCode(int code) {
        scanner.setConfig(code, Config.ENABLE, 1);
    }

    public void setEnableOutOfBitmap(boolean isEnable) {
        // Enabling creates nv21ToBitmap if it does not exist yet, so getBitmap can return frames.
        this.isEnableOutOfBitmap = isEnable;
        if (isEnable && nv21ToBitmap == null) {
            nv21ToBitmap = new NV21ToBitmap(getContext());
        }
    }

    public void setOCR(Rect saybillRect, OCRListener ocrListener) {
        this.phoneNumRect = saybillRect;
        this.ocrListener = ocrListener;
    }


    public void setRenderListener(ViewTreeObserver.OnGlobalLayoutListener listener) {
        addOnGlobalLayoutListener(frameView, listener);
    }


    /**
     * Wraps the listener so that it fires for the first layout pass only and then unregisters
     * itself.
     */
    public static void addOnGlobalLayoutListener(final View view, final ViewTreeObserver.OnGlobalLayoutListener onGlobalLayoutListener) {
        view.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                onGlobalLayoutListener.onGlobalLayout();
                view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });
    }


    public void setResultHandler(ResultHandler listener) {
        this.listener = listener;
    }

    public void setToken(String token, String unionId) {
        this.token = token;
        this.userId = unionId;
    }


    public void setupScanner() {
        barcodeList = new ArrayList<>();
        scanner = new ImageScanner();
        // Density 3 scans every third pixel row and column. Symbol 0 addresses all types, so the
        // third call disables them all before the explicit enables below.
        scanner.setConfig(0, Config.X_DENSITY, 3);
        scanner.setConfig(0, Config.Y_DENSITY, 3);
        scanner.setConfig(0, Config.ENABLE, 0);
        // enable 3 more symbology types
        scanner.setConfig(Symbol.CODE39, Config.ENABLE, 1);
        scanner.setConfig(Symbol.CODE93, Config.ENABLE, 1);
        scanner.setConfig(Symbol.CODE128, Config.ENABLE, 1);
        uiHandler = new Handler(Looper.getMainLooper());
        if (isEnableOutOfBitmap) {
            nv21ToBitmap = new NV21ToBitmap(getContext());
        }
        // QR codes are enabled only for the centered frame type.
        if (frameType == ScannerView.TYPE_CENTER) {
            scanner.setConfig(Symbol.QRCODE, Config.ENABLE, 1);
        }
    }

    public void sleep() {
        try {
            Thread.sleep(5);
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    @Override
    public void stopCamera() {
        // Clearing listener makes isStop true before the base class stops the camera, so in-flight
        // frames and queued results are ignored.
        camera = null;
        listener = null;
        super.stopCamera();
    }

    @Override
    public void startCamera() {
        super.startCamera();
        // Requests the first frame, which starts the loop.
        getOneMoreFrame(camera);
    }
}
