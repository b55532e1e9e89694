/*
 * Click handler that opens the scanner screen routed at "/scanner/main/activity" and waits for its
 * result. It builds a route postcard whose bundle carries the device-scanner fragment tag and the
 * title "空箱查询", resolves the destination class, and copies the bundle into an explicit intent. It
 * then starts that intent with the activity's scanRequestCode.
 */
package com.brivitro.explocker;

import android.content.Intent;
import android.view.View;

import com.brivitro.explocker.module.scanner.ui.ScannerDeviceFragment;
import com.brivitro.explocker.module.scanner.ui.ScannerQrFragment;
import com.brivitro.explocker.module.store.ui.EmptyBoxQueryActivity;

public final class EmptyBoxClickListener implements View.OnClickListener {
    public final EmptyBoxQueryActivity activity;

    @Override
    public final void onClick(View view) {
        EmptyBoxQueryActivity activity = this.activity;
        int zeroDefault = EmptyBoxQueryActivity.ZERO_DEFAULT;
        int requestCode = activity.scanRequestCode;
        String fragmentTag = ScannerDeviceFragment.Companion.getTAG();
        Postcard postcard = Router2.getInstance().build("/scanner/main/activity");
        postcard.bundle.putString("fragName", fragmentTag);
        postcard.bundle.putString("title", "空箱查询");
        // Must run before the intent is built, because the intent reads postcard.destination.
        LogisticsCenter.completion(postcard);
        Intent intent = new Intent(activity, postcard.destination);
        intent.putExtras(postcard.bundle);
        // Marks the launch as one that returns a result, to match startActivityForResult.
        intent.putExtra(ScannerQrFragment.KEY_START_FOR_RESULT, true);
        activity.startActivityForResult(intent, requestCode);
    }

    public EmptyBoxClickListener(EmptyBoxQueryActivity activity) {
        this.activity = activity;
    }
}
