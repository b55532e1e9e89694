/*
 * Bridge handler for the "scanCode" action. It requests the camera permission through
 * PermissionManager2, with a PermissionCallback3 that keeps the incoming data and callback. It
 * completes the callback once the scan activity returns a result.
 */
package com.brivitro.explocker;

import android.Manifest;
import android.content.Intent;

import com.brivitro.framework.webapp.bridge.bean.response.ScanCodeBean;

/**
 * 扫码服务，跳转扫码界面
 */
public class ScanCodeHandler extends BaseBridgeHandler<Object, Object> {

    @Override
    public void onActivityResult(int requestCode, Intent data) {
        //扫码成功
        if (requestCode == 4098 && data != null) {
            // A missing SCAN_RESULT extra yields null, which is passed into the ScanCodeBean
            // unchanged.
            String result = data.getStringExtra("SCAN_RESULT");
            this.callback.complete(response.onSuccess(new ScanCodeBean(result)));
        }
        //扫码失败
        else {
            // Any other request code, or a null intent, completes with failure code "1008" and the
            // cancel text.
            this.callback.complete(response.onFail("1008", this.getString(WebAppStrings.opt_cancel)));
        }
    }

    @Override
    public void handle(String data, BridgeCallback2 callback) {
        PermissionCallback3 permissionCallback = new PermissionCallback3(this, data, callback);
        String[] permissions = new String[]{Manifest.permission.CAMERA};

        PermissionManager2.INSTANCE.requestPermissions(this.fragment.getActivity(), permissionCallback, permissions);
    }

    @Override
    public String getActionName() {
        return "scanCode";
    }
}
