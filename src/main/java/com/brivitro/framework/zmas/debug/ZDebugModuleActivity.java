/*
 * Shows the debug menu and opens a separate screen for each entry: device, app and log info, frame
 * rate, CPU, memory, battery and network requests. onCreate registers the activity as click
 * listener for every entry and the back button, and onClick dispatches on the view id. The scan
 * entry either switches on the WebDebugManager session, when the code is a debug link with the
 * needed query parameters, or shows the raw result on its own screen.
 */
package com.brivitro.framework.zmas.debug;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.brivitro.explocker.ScanHelper;
import com.brivitro.framework.zmas.R;
import com.brivitro.framework.zmas.ZMASScan;
import com.brivitro.framework.zmas.debug.property.BatteryActivity;
import com.brivitro.framework.zmas.debug.property.CpuActivity;
import com.brivitro.framework.zmas.debug.property.FpsActivity;
import com.brivitro.framework.zmas.debug.property.MemActivity;
import com.brivitro.framework.zmas.debug.property.net.NetRequestActivity;
import com.brivitro.framework.zmas.debug.tools.AppInfoActivity;
import com.brivitro.framework.zmas.debug.tools.AppLogActivity;
import com.brivitro.framework.zmas.debug.tools.DeviceInfoActivity;
import com.brivitro.framework.zmas.debug.tools.ScanResultActivity;
import com.brivitro.framework.zmas.scan.ScanListener;

public class ZDebugModuleActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * FLAG_ACTIVITY_NEW_TASK lets this start from a non-activity context such as the application
     * context; any launch failure is only printed.
     */
    public static void start(Context context) {
        try {
            Intent intent = new Intent(context, ZDebugModuleActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_zmas_sdk_ztest_module_layout);
        findViewById(R.id.ivBack).setOnClickListener(this);
        findViewById(R.id.llDevice).setOnClickListener(this);
        findViewById(R.id.llApp).setOnClickListener(this);
        findViewById(R.id.llLog).setOnClickListener(this);
        findViewById(R.id.llScan).setOnClickListener(this);

        //性能
        findViewById(R.id.llHz).setOnClickListener(this);
        findViewById(R.id.llCPU).setOnClickListener(this);
        findViewById(R.id.llMemory).setOnClickListener(this);
        findViewById(R.id.llBattery).setOnClickListener(this);

        //调试
        findViewById(R.id.llNet).setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // An id matching none of the branches is ignored.
        int id = view.getId();
        if (id == R.id.ivBack) {
            finish();
        } else if (id == R.id.llDevice) {
            startActivity(new Intent(this, DeviceInfoActivity.class));
        } else if (id == R.id.llApp) {
            startActivity(new Intent(this, AppInfoActivity.class));
        } else if (id == R.id.llLog) {
            startActivity(new Intent(this, AppLogActivity.class));
        } else if (id == R.id.llScan) {
            ZMASScan.scan(new ScanListener() {
                @Override
                public void onResult(String result, int codeId, int codeTypeId) {

                    //调试模式
                    if (result.startsWith(WebDebugManager.WEB_SOCKET_ROUTER) ||
                            result.startsWith(WebDebugManager.WEB_SOCKET_ENV_ROUTER)) {
                        Uri uri = Uri.parse(result);
                        if (!TextUtils.isEmpty(uri.getQueryParameter(WebDebugManager.WEB_SOCKET_APPKEY)) &&
                                !TextUtils.isEmpty(uri.getQueryParameter(WebDebugManager.WEB_SOCKET_TYPE))) {
                            WebDebugManager.getInstance().enable(true);
                            WebDebugManager.getInstance().setDebugAppKey(uri.getQueryParameter(WebDebugManager.WEB_SOCKET_APPKEY));
                            WebDebugManager.getInstance().setDebugType(uri.getQueryParameter(WebDebugManager.WEB_SOCKET_TYPE));
                            if (!TextUtils.isEmpty(uri.getQueryParameter(WebDebugManager.WEB_SOCKET_ENV))) {
                                WebDebugManager.getInstance().setDebugEnv(uri.getQueryParameter(WebDebugManager.WEB_SOCKET_ENV));
                            }
                            Toast.makeText(ZDebugModuleActivity.this, "开启调试模式", Toast.LENGTH_SHORT).show();
                            return;
                        }
                    }

                    // Any other scan, including a debug link without appKey or type, is shown on
                    // the result screen under the SCAN_RESULT_KEY extra.
                    Intent intent = new Intent(ZDebugModuleActivity.this, ScanResultActivity.class);
                    intent.putExtra("SCAN_RESULT_KEY", result);
                    startActivity(intent);
                }

                @Override
                public void onResult(String result, int codeId, int codeTypeId, String imgPath) {
                    // The image-path variant opens no screen here; it forwards the result and this
                    // listener to ScanHelper.notifyScan.
                    ScanHelper.notifyScan(this, result, codeId, codeTypeId, imgPath);
                }

                @Override
                public void onFail(int failCode) {
                    String msg;
                    // Code 0 means the user cancelled and 1 means no QR code was recognised; every
                    // other code gets the generic failure message.
                    if (failCode == 0) {
                        msg = "用户主动取消";
                    } else if (failCode == 1) {
                        msg = "未识别到二维码";
                    } else {
                        msg = "扫描识别失败";
                    }
                    Toast.makeText(ZDebugModuleActivity.this, msg, Toast.LENGTH_SHORT).show();
                }
            });
        } else if (id == R.id.llHz) {
            startActivity(new Intent(this, FpsActivity.class));
        } else if (id == R.id.llCPU) {
            startActivity(new Intent(this, CpuActivity.class));
        } else if (id == R.id.llMemory) {
            startActivity(new Intent(this, MemActivity.class));
        } else if (id == R.id.llBattery) {
            startActivity(new Intent(this, BatteryActivity.class));
        } else if (id == R.id.llNet) {
            startActivity(new Intent(this, NetRequestActivity.class));
        }
    }
}
