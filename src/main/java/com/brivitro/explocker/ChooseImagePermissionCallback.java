/*
 * Continues a chooseImage request once the permission prompt returns. On grant it prepares the
 * save directory, copies the compress flag onto the handler and starts the camera under code 11102
 * or the gallery picker under code 11101, recording the code on the handler so its
 * onActivityResult can tell the two apart. On denial it answers the callback at once with code
 * 1003 and a no-permission message.
 */
package com.brivitro.explocker;

import android.content.Intent;
import android.provider.MediaStore;

import com.brivitro.framework.webapp.bridge.bean.WebResponseBean;
import com.brivitro.framework.webapp.bridge.bean.request.ChooseImageInfo;

public final class ChooseImagePermissionCallback implements PermissionManager2.PermissionCallback2 {
    public final ChooseImageHandler handler;
    public final ChooseImageInfo info;
    public final BridgeCallback2 callback;

    @Override
    public final void onPermissionResult(boolean granted) {
        ChooseImageHandler handler = this.handler;
        ChooseImageInfo info = this.info;
        BridgeCallback2 callback = this.callback;
        if (granted) {
            // Runs before either launch, so a later rescaled copy has a directory to be written
            // into.
            handler.helper.ensureSaveDir();
            handler.compressImage = info.isCompress();
            if (info.isCamera()) {
                handler.requestCode = 11102;
                handler.helper.launchCamera(11102);
                return;
            }
            handler.requestCode = 11101;
            FileChooser chooser = handler.helper;
            Intent intent = new Intent("android.intent.action.PICK", MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
            chooser.activity.startActivityForResult(intent, 11101);
            return;
        }
        WebResponseBean response = new WebResponseBean();
        response.fail("1003", handler.getString(WebAppStrings.no_permission));
        callback.onResult(response.toString());
    }

    public ChooseImagePermissionCallback(ChooseImageHandler handler, ChooseImageInfo info, BridgeCallback2 callback) {
        this.handler = handler;
        this.info = info;
        this.callback = callback;
    }
}
