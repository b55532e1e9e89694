package com.brivitro.framework.zmas.scan;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;

import com.brivitro.framework.zmas.ZMASScan;
import com.brivitro.framework.zmas.app.ApplicationManager;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.EncodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeWriter;

import java.util.Collections;

/**
 * 扫码管理：启动扫码页（以页面结果或监听方式返回），识别图片中的码，生成二维码图片
 */
public class ZMASScanManager {

    private static ZMASScanManager mInstance;
    private Application application;
    private ScanListener scanListener;

    private ZMASScanManager() {
    }

    public static synchronized ZMASScanManager getInstance() {
        if (mInstance == null) {
            mInstance = new ZMASScanManager();
        }
        return mInstance;
    }

    public void init(Application application) {
        this.application = application;
    }

    public ScanListener getScanListener() {
        return scanListener;
    }

    /**
     * The scan screen has closed: its listener is dropped.
     */
    public void onDestroy() {
        scanListener = null;
    }

    public void scan(ScanListener listener) {
        scan(false, listener);
    }

    /**
     * Opens the scan screen over the top page (or as a new task from the application when no page
     * is shown); its result goes to the listener.
     */
    public void scan(boolean enableReturnImagePath, ScanListener listener) {
        scanListener = listener;
        Activity top = ApplicationManager.getInstance().getTopActivity();
        Context context = top != null ? top : application;
        Intent intent = intent(context, enableReturnImagePath, "1");
        if (top == null) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    public void scan(Activity activity, int startType) {
        scan(activity, false, startType);
    }

    /**
     * Opens the scan screen for a result to activity (request code startType): on RESULT_OK the
     * data holds ZMASScan.SCAN_RESULT, SCAN_TYPE, SCAN_SOURCE, SCAN_IMAGE_PATH, or SCAN_FAIL.
     */
    public void scan(Activity activity, boolean enableReturnImagePath, int startType) {
        activity.startActivityForResult(intent(activity, enableReturnImagePath, "0"), startType);
    }

    private Intent intent(Context context, boolean enableReturnImagePath, String startType) {
        // By name: the scan screen is looked up when it opens.
        Intent intent = new Intent().setClassName(context, "com.brivitro.framework.zmas.scan.ZMASScanActivity");
        intent.putExtra(ZMASScan.ENABLE_RETURN_IMAGE_PATH, enableReturnImagePath);
        intent.putExtra(ZMASScan.START_TYPE, startType);
        return intent;
    }

    /**
     * The text of the code in the picture, or null when none is found.
     */
    public String decodeWithBitmap(Context context, Bitmap bitmap) {
        if (bitmap == null) {
            return null;
        }
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        try {
            return new MultiFormatReader().decode(new BinaryBitmap(new HybridBinarizer(
                    new RGBLuminanceSource(width, height, pixels)))).getText();
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * A square black-on-white QR code of text, desiredWidth pixels wide; null when it cannot be
     * built.
     */
    public Bitmap buildQRCodeBitmap(String text, int desiredWidth) {
        try {
            BitMatrix matrix = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, desiredWidth, desiredWidth,
                    Collections.singletonMap(EncodeHintType.CHARACTER_SET, "UTF-8"));
            int width = matrix.getWidth();
            int height = matrix.getHeight();
            int[] pixels = new int[width * height];
            for (int y = 0; y < height; y++) {
                for (int x = 0; x < width; x++) {
                    pixels[y * width + x] = matrix.get(x, y) ? Color.BLACK : Color.WHITE;
                }
            }
            return Bitmap.createBitmap(pixels, width, height, Bitmap.Config.ARGB_8888);
        } catch (Exception e) {
            return null;
        }
    }
}
