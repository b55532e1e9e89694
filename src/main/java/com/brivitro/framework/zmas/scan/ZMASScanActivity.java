/*
 * Runs a full-screen barcode and QR scanner, reports one result and then closes. Once camera
 * permission is granted, it builds an HMS RemoteView inside flScan. A camera hit, or a picked
 * photo decoded with ScanUtil, goes to success; a cancel or failure goes to fail. Both deliver the
 * same way based on startType: 0 returns extras through setResult, and any other value calls the
 * ScanListener held by ZMASScanManager. Both then call finish, which also notifies the manager.
 * Lifecycle calls are forwarded to the RemoteView once it exists, and a line view is animated down
 * the screen while the activity is resumed.
 */
package com.brivitro.framework.zmas.scan;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Vibrator;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.huawei.hms.hmsscankit.RemoteView;
import com.huawei.hms.hmsscankit.ScanUtil;
import com.huawei.hms.ml.scan.HmsScan;
import com.huawei.hms.ml.scan.HmsScanAnalyzerOptions;
import com.brivitro.explocker.ImageEngine;
import com.brivitro.explocker.PickMode;
import com.brivitro.explocker.PermissionListeners;
import com.brivitro.explocker.PhotoPermissionHelper;
import com.brivitro.explocker.PickMode2;
import com.brivitro.explocker.PickerOptions2;
import com.brivitro.framework.zmas.scan.permission.PermissionListener;
import com.brivitro.framework.zmas.scan.permission.ZMASPermission;
import com.brivitro.framework.zmas.scan.utils.BitMapUtil;
import com.brivitro.router.annotation.Router;

import java.io.File;
import java.util.List;

@Router(path = ZMASScanActivity.ROUTER)
public class ZMASScanActivity extends AppCompatActivity implements View.OnClickListener {
    
    public final static String ROUTER = "http://com.brivitro.framework/zmas/scan";
    
    /**
     * Set in onCreate from the enableReturnImagePath extra. When true, the RemoteView is asked to
     * return its bitmap, and success saves the scanned image to a file and reports its path.
     */
    private boolean enableReturnImagePath = false;
    private View line;
    private TranslateAnimation animation;
    private FrameLayout flScan;
    private ImageView ivFlashlight;
    private TextView tvFlashlight;
    /**
     * 0, the default when START_TYPE is absent, means answer through setResult; any other value
     * means answer through the manager's ScanListener.
     */
    private int startType;
    /**
     * Stays null until camera permission is granted, which is why every lifecycle forward checks
     * it first.
     */
    private RemoteView remoteView;
    
    /**
     * Reports a failure code and closes. The codes used here are 0 for the back key, the back
     * button and camera refusal; 1 when no readable code was found; 2 when the photo list is
     * empty; and 3 when the picked file cannot be decoded as an image. SCAN_CANCEL is true only
     * for code 0.
     */
    private void fail(@ScanFailType int scanFailType) {
        if (startType == 0) {
            Intent intent = new Intent();
            intent.putExtra("SCAN_CANCEL", scanFailType == 0);
            intent.putExtra("SCAN_FAIL", scanFailType);
            setResult(Activity.RESULT_OK, intent);
        } else {
            // The listener is read before finish(), the call that notifies the manager.
            ScanListener scanListener = ZMASScanManager.getInstance().getScanListener();
            if (scanListener != null) {
                scanListener.onFail(scanFailType);
            }
        }
        finish();
    }
    
    /**
     * Builds the single-shot scanner view and adds it full size to flScan. It is called only from
     * the granted branch of the permission callback.
     */
    private void initRemoteView(Bundle savedInstanceState) {
        RemoteView.Builder builder = new RemoteView.Builder();
        builder.setContext(this);
        // With continuous scanning off, one callback decides the outcome, and both of its branches
        // end the activity.
        builder.setContinuouslyScan(false);
        builder.setFormat(0);
        if (enableReturnImagePath) {
            builder.enableReturnBitmap();
        }
        builder.setFormat(0);
        remoteView = builder.build();
        // The RemoteView needs its own onCreate before the onStart, onResume and later calls that
        // the activity forwards to it.
        remoteView.onCreate(savedInstanceState);
        
        // 设置监听回调，返回解析结果
        remoteView.setOnResultCallback(results -> {
            // A result counts only if the first entry has non-empty text. Any further entries are
            // ignored, and an empty or null array is reported as code 1.
            if (results != null && results.length > 0 && results[0] != null && !TextUtils.isEmpty(results[0].getOriginalValue())) {
                vibrator();
                success(results[0].getOriginalValue(), results[0].getScanType(), 0, results[0].getOriginalBitmap());
            } else {
                fail(1);
            }
        });
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        flScan.addView(remoteView, lp);
    }
    
    /**
     * Maps the SDK scan type to 0 for QR, 1 for the listed one-dimensional formats and 2 for
     * anything else, optionally stores the image, then delivers the result and closes. source is 0
     * for the camera path and 1 for a picked photo; for example, an EAN-13 read by the camera
     * gives type 1, source 0.
     */
    private void success(String result, int scanType, int source, Bitmap bitmap) {
        
        String path = null;
        if (enableReturnImagePath && bitmap != null) {
            try {
                // The image goes under the app's private files dir at zmas/scan/image, always with
                // the same file name. A save error is only printed: path stays null and delivery
                // still goes ahead.
                File filesDir = new File(getFilesDir(), "zmas" + File.separator + "scan" + File.separator + "image");
                path = BitMapUtil.saveBitmap(bitmap, filesDir.getAbsolutePath(), "ScanCurrentQrCode.png");
            } catch (Throwable e) {
                e.printStackTrace();
            }
        }
        
        // 0: 二维码, 1: 条形码, 2: 其他
        int type = 2;
        if (scanType == HmsScan.QRCODE_SCAN_TYPE) {
            type = 0;
        } else if (scanType == HmsScan.EAN13_SCAN_TYPE ||
                scanType == HmsScan.EAN8_SCAN_TYPE ||
                scanType == HmsScan.CODE39_SCAN_TYPE ||
                scanType == HmsScan.CODE93_SCAN_TYPE ||
                scanType == HmsScan.CODE128_SCAN_TYPE ||
                scanType == HmsScan.UPCCODE_A_SCAN_TYPE ||
                scanType == HmsScan.UPCCODE_E_SCAN_TYPE ||
                scanType == HmsScan.CODABAR_SCAN_TYPE ||
                scanType == HmsScan.ITF14_SCAN_TYPE) {
            type = 1;
        }
        // SCAN_IMAGE_PATH is null when saving is off, when no bitmap came back, or when saving
        // failed.
        if (startType == 0) {
            Intent intent = new Intent();
            intent.putExtra("SCAN_RESULT", result);
            intent.putExtra("SCAN_TYPE", type);
            intent.putExtra("SCAN_CANCEL", false);
            intent.putExtra("SCAN_SOURCE", source);
            intent.putExtra("SCAN_IMAGE_PATH", path);
            setResult(Activity.RESULT_OK, intent);
        } else {
            ScanListener scanListener = ZMASScanManager.getInstance().getScanListener();
            if (scanListener != null) {
                // Both listener overloads are called in turn with the same result; only the second
                // receives the image path.
                scanListener.onResult(result, type, source);
                scanListener.onResult(result, type, source, path);
            }
        }
        finish();
    }
    
    /**
     * Gives a 300 ms buzz after a successful decode, but only if the device has a vibrator.
     */
    private void vibrator() {
        Vibrator vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
        if (vibrator.hasVibrator()) {
            vibrator.vibrate(300);
        }
    }
    
    /**
     * Decodes the first path in the list as a photo and scans it with ScanUtil in photo mode,
     * ignoring any other entries. A null or empty list gives code 2, an unreadable image gives
     * code 3, and a photo with no readable code gives code 1. A hit is reported with source 1 and
     * the decoded bitmap.
     */
    public void scanPhotoFile(List file) {
        if (file != null && !file.isEmpty()) {
            Bitmap bm = BitmapFactory.decodeFile((String) file.get(0));
            if (bm == null) {
                fail(3);
                return;
            }
            HmsScanAnalyzerOptions options = new HmsScanAnalyzerOptions.Creator()
                    .setHmsScanTypes(0)
                    .setPhotoMode(true)
                    .create();
            HmsScan[] hmsScans = ScanUtil.decodeWithBitmap(this, bm, options);
            // 解码成功后，hmsScans为长度不为零的数组
            if (hmsScans != null && hmsScans.length > 0 && hmsScans[0] != null && !TextUtils.isEmpty(hmsScans[0].getOriginalValue())) {
                vibrator();
                success(hmsScans[0].getOriginalValue(), hmsScans[0].getScanType(), 1, bm);
            } else {
                fail(1);
            }
        } else {
            fail(2);
        }
    }
    
    /**
     * Both success and fail end here, so the manager's onDestroy runs on every close they cause.
     */
    @Override
    public void finish() {
        super.finish();
        ZMASScanManager.getInstance().onDestroy();
    }
    
    /**
     * Back is reported as a cancel with code 0, so the caller still gets a result.
     */
    @Override
    public void onBackPressed() {
        fail(0);
    }
    
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.ivBack) {
            fail(0);
        } else if (id == R.id.ivPhoto) {
            // Sets single-image selection with no camera tile on the helper's selector before
            // opening the picker.
            PhotoPermissionHelper photoHelper = PhotoPermissionHelper.getInstance();
            PickMode2 pickMode = PickMode2.SINGLE;
            PickerOptions2 options = photoHelper.selector;
            options.selectionMode = pickMode;
            options.showCamera = false;
            options.action = PickMode.SELECT;
            options.themeConfig = new ImageEngine(this, v);
            photoHelper.openPhotoSelect(this);
        } else if (id == R.id.llFlashlight) {
            // The light state is read back after the switch, so the icon and hint text match the
            // torch's actual state.
            remoteView.switchLight();
            ivFlashlight.setImageResource(remoteView.getLightStatus() ? R.mipmap.zmas_sdk_scan_flashlight_on : R.mipmap.zmas_sdk_scan_flashlight_off);
            tvFlashlight.setText(remoteView.getLightStatus() ? "轻触关闭" : "轻触照亮");
        }
    }
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_zmas_sdk_scan_layout);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        
        Bundle bundle = getIntent().getExtras();
        // The flag accepts a Boolean, a String equal to "true" in any case or to "1", or an
        // Integer 1. Any other type or value leaves it false; for example, "TRUE" enables it and
        // "yes" does not.
        if (bundle != null && bundle.containsKey("enableReturnImagePath")) {
            Object object = bundle.get("enableReturnImagePath");
            if (object instanceof Boolean) {
                enableReturnImagePath = (boolean) object;
            } else if (object instanceof String) {
                String valueStr = (String) object;
                enableReturnImagePath = valueStr.equalsIgnoreCase("true") || valueStr.equals("1");
            } else if (object instanceof Integer) {
                int valueInt = (int) object;
                enableReturnImagePath = valueInt == 1;
            }
        }
        
        flScan = findViewById(R.id.flScan);
        ivFlashlight = findViewById(R.id.ivFlashlight);
        tvFlashlight = findViewById(R.id.tvFlashlight);
        line = findViewById(R.id.ivLine);
        
        findViewById(R.id.ivBack).setOnClickListener(this);
        findViewById(R.id.ivPhoto).setOnClickListener(this);
        findViewById(R.id.llFlashlight).setOnClickListener(this);
        
        // The scanner view is built only in the granted branch, and refusal closes the screen as a
        // cancel. settingPass resumes the view after the user grants the permission from system
        // settings.
        new ZMASPermission(this).request(new String[]{
                Manifest.permission.CAMERA}, new PermissionListener() {
            
            @Override
            public void accept(boolean isGranted) {
                if (isGranted) {
                    initRemoteView(savedInstanceState);
                } else {
                    fail(0);
                }
            }
            
            @Override
            public void toSetting() {
                PermissionListeners.registerPermissionListener(this);
            }
            
            @Override
            public void settingPass() {
                if (remoteView != null) {
                    remoteView.onResume();
                }
            }
        });
        
        
        if (getIntent() != null && getIntent().getExtras() != null) {
            // START_TYPE is read as a string and parsed, defaulting to 0 when absent.
            startType = Integer.parseInt(getIntent().getExtras().getString("START_TYPE", "0"));
        }
    }
    
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (remoteView != null) {
            remoteView.onDestroy();
        }
    }
    
    @Override
    public void onPause() {
        super.onPause();
        // The scan-line animation is stopped while paused and started again in onResume.
        animation.cancel();
        if (remoteView != null) {
            remoteView.onPause();
        }
    }
    
    @Override
    public void onResume() {
        super.onResume();
        if (remoteView != null) {
            remoteView.onResume();
        }
        if (animation == null) {
            DisplayMetrics metrics = getResources().getDisplayMetrics();
            int heightPixels = metrics.heightPixels;
            // Created once and then reused. The line moves from 200 px down to 200 plus half the
            // screen height, for example from 200 to 1200 on a 2000 px tall display, once every 3
            // seconds and repeating without end.
            animation = new TranslateAnimation(0, 0, 200, 200 + heightPixels / 2.0F);
        }
        line.setVisibility(View.VISIBLE);
        animation.setDuration(3000);
        animation.setRepeatCount(Animation.INFINITE);
        line.startAnimation(animation);
        animation.start();
        
    }
    
    @Override
    public void onStart() {
        super.onStart();
        if (remoteView != null) {
            remoteView.onStart();
        }
    }
    
    @Override
    public void onStop() {
        super.onStop();
        if (remoteView != null) {
            remoteView.onStop();
        }
    }
}
