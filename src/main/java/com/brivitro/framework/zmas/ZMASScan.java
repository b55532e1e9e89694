/*
 * Static scanning facade: each scan overload, bitmap decoding and QR bitmap building go to the
 * ZMASScanManager singleton. The public constants are fixed strings and small ints for callers.
 * The scan(Activity, ...) forms take a startType, which their comment lists as camera or photo;
 * CAMERA_RESULT is 0 and PHOTO_RESULT is 1.
 */
package com.brivitro.framework.zmas;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.graphics.Bitmap;

import com.brivitro.framework.zmas.scan.ScanListener;
import com.brivitro.framework.zmas.scan.ZMASScanManager;

/**
 * 扫码入口
 *
 */
public class ZMASScan {

    @Deprecated
    public static final String SCAN_CANCEL = "SCAN_CANCEL";
    public static final String START_TYPE = "START_TYPE";
    public static final String SCAN_TYPE = "SCAN_TYPE";
    public static final String SCAN_RESULT = "SCAN_RESULT";
    public static final String SCAN_IMAGE_PATH = "SCAN_IMAGE_PATH";
    public static final String SCAN_FAIL = "SCAN_FAIL";

    public static final String SCAN_SOURCE = "SCAN_SOURCE";
    /**
     * This is the only key whose value is camel case rather than equal to the constant's name.
     */
    public static final String ENABLE_RETURN_IMAGE_PATH = "enableReturnImagePath";
    public static final int CAMERA_RESULT = 0;
    public static final int PHOTO_RESULT = 1;

    /**
     * These share the values 0 and 1 with CAMERA_RESULT and PHOTO_RESULT, so an int alone does not
     * show which group it belongs to.
     */
    public static final int QR_CODE = 0;
    public static final int BAR_CODE = 1;
    public static final int OTHER_CODE = 2;

    @Deprecated
    public static void init(Application application) {
        ZMASScanManager.getInstance().init(application);
    }

    /**
     * 扫码入口
     *
     * @param scanListener 扫码结果回调监听
     */
    public static void scan(ScanListener scanListener) {
        ZMASScanManager.getInstance().scan(scanListener);
    }

    public static void scan(boolean enableReturnImagePath, ScanListener scanListener) {
        // The flag is passed as given; the one-argument form leaves the choice to the manager's
        // own overload.
        ZMASScanManager.getInstance().scan(enableReturnImagePath, scanListener);
    }

    /**
     * 开启扫码入口
     *
     * @param activity  启动Activity
     * @param startType 启动类型 CAMERA, PHOTO
     */
    public static void scan(Activity activity, int startType) {
        ZMASScanManager.getInstance().scan(activity, startType);
    }

    public static void scan(Activity activity, boolean enableReturnImagePath, int startType) {
        // enableReturnImagePath comes before startType here, in the same order as the manager's
        // method.
        ZMASScanManager.getInstance().scan(activity, enableReturnImagePath, startType);
    }

    public static String decodeWithBitmap(Context context, Bitmap bitmap){
        // Returns the manager's decoded result for the bitmap as a String.
        return ZMASScanManager.getInstance().decodeWithBitmap(context, bitmap);
    }

    /**
     * 构造二维码图片
     * @param text 二维码内容
     * @param desiredWidth 图片宽度
     * @return bitmap
     */
    public static Bitmap buildQRCodeBitmap(String text, int desiredWidth) {
        // The text and desiredWidth reach the manager unchanged, and its bitmap is returned as is.
        return ZMASScanManager.getInstance().buildQRCodeBitmap(text, desiredWidth);
    }
}
