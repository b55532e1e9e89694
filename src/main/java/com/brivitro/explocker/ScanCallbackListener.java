package com.brivitro.explocker;

import android.content.Intent;

import com.brivitro.explocker.module.locker.ui.NearbyLockerActivity;
import com.brivitro.explocker.module.locker.view.ScannerEditText;
import com.brivitro.explocker.module.scanner.ui.ScannerQrFragment;

/**
 * Scan icon of the nearby-locker code box: opens the device scanner for a result, which comes back
 * to NearbyLockerActivity.onActivityResult under request code 1 as "D_CODE".
 */
public final class ScanCallbackListener implements ScannerEditText.IconClickCallback {
    public final NearbyLockerActivity activity;

    public ScanCallbackListener(NearbyLockerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onIconClick() {
        Postcard postcard = Router2.getInstance().build("/scanner/main/activity");
        postcard.bundle.putString("fragName", "ScannerDeviceFragment");
        postcard.bundle.putString("title", "扫码");
        LogisticsCenter.completion(postcard);
        Intent intent = new Intent(activity, postcard.destination);
        intent.putExtras(postcard.bundle);
        intent.putExtra(ScannerQrFragment.KEY_START_FOR_RESULT, true);
        activity.startActivityForResult(intent, 1);
    }
}
