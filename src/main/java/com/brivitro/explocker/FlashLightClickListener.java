package com.brivitro.explocker;

import android.view.View;
import android.widget.ImageView;

import com.brivitro.framework.webapp.scan.ZWAScanActivity;
import com.huawei.hms.hmsscankit.RemoteView;

/**
 * The scan screen's torch button: turns the camera light on or off; the button shows selected
 * while the light is on. Before the scanner exists (no bundle) it does nothing.
 */
public final class FlashLightClickListener implements View.OnClickListener {
    public final ZWAScanActivity activity;
    public final ImageView imageView;

    public FlashLightClickListener(ZWAScanActivity activity, ImageView imageView) {
        this.activity = activity;
        this.imageView = imageView;
    }

    @Override
    public void onClick(View v) {
        RemoteView remoteView = activity.remoteView;
        if (remoteView == null) {
            return;
        }
        remoteView.switchLight();
        imageView.setSelected(remoteView.getLightStatus());
    }
}
