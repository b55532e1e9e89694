package com.brivitro.explocker;

import android.content.Intent;
import android.provider.MediaStore;

import com.brivitro.framework.webapp.bridge.bean.WebResponseBean;
import com.brivitro.framework.webapp.bridge.bean.request.ChooseImageInfo;

/**
 * Runs after ChooseImageHandler.handle asks for permissions. It either opens the camera or
 * gallery, or answers the bridge with a failure.
 */
public final class ChooseImagePermissionCallback implements PermissionManager2.PermissionCallback2 {
    public final ChooseImageHandler handler;
    public final ChooseImageInfo info;
    public final BridgeCallback2 callback;

    @Override
    public final void onPermissionResult(boolean granted) {
        ChooseImageHandler chooseImageHandler = this.handler;
        ChooseImageInfo chooseImageInfo = this.info;
        BridgeCallback2 bridgeCallback = this.callback;
        int i = 11101;
        if (granted) {
            chooseImageHandler.helper.ensureSaveDir();
            chooseImageHandler.compressImage = chooseImageInfo.isCompress();
            if (chooseImageInfo.isCamera()) {
                // requestCode is saved before launching so that onActivityResult knows which
                // source answered. 11102 marks the camera.
                chooseImageHandler.requestCode = 11102;
                chooseImageHandler.helper.launchCamera(11102);
                return;
            }
            // 11101 marks a gallery pick, and the same value is passed to startActivityForResult.
            chooseImageHandler.requestCode = 11101;
            FileChooser chooser = chooseImageHandler.helper;
            Intent intent = new Intent("android.intent.action.PICK", MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
            chooser.activity.startActivityForResult(intent, i);
            return;
        }
        // When permission is denied, the callback gets code 1003 and nothing is opened.
        WebResponseBean response = new WebResponseBean();
        response.fail("1003", chooseImageHandler.getString(WebAppStrings.no_permission));
        bridgeCallback.onResult(response.toString());
    }

    public ChooseImagePermissionCallback(ChooseImageHandler chooseImageHandler, ChooseImageInfo chooseImageInfo, BridgeCallback2 bridgeCallback2) {
        this.handler = chooseImageHandler;
        this.info = chooseImageInfo;
        this.callback = bridgeCallback2;
    }
}
