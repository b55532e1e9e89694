package com.brivitro.explocker;

import android.view.View;

import com.brivitro.framework.zmas.scan.ZMASScanActivity;

import java.util.List;

/**
 * The view is the photo button that was tapped. Hands the photo the scan screen's user picked back to that screen, which decodes the code in it.
 */
public class ImageEngine implements OnResultCallback2 {
    private final ZMASScanActivity activity;

    public ImageEngine(ZMASScanActivity activity, View view) {
        this.activity = activity;
    }

    @Override
    public void onResult(List<String> result, boolean isCompress) {
        activity.scanPhotoFile(result);
    }
}
