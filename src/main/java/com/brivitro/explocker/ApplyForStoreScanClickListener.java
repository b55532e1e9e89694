/*
 * Handles a tap on the scan icon in the store application form. It builds a router postcard for
 * the scanner screen, set up for store scanning, and starts that screen for a result. The scan
 * comes back to the fragment under request code 546.
 */
package com.brivitro.explocker;

import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.brivitro.explocker.module.locker.view.ScannerEditText;
import com.brivitro.explocker.module.scanner.ui.ScannerQrFragment;
import com.brivitro.explocker.module.store.ui.ApplyForStoreFragment;

public final class ApplyForStoreScanClickListener implements ScannerEditText.IconClickCallback {

    public final ApplyForStoreFragment fragment;

    public ApplyForStoreScanClickListener(ApplyForStoreFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onIconClick() {
        Fragment fragment = this.fragment;
        KotlinIntrinsics.checkNotNullParameter(fragment, "this$0");
        KotlinIntrinsics.checkNotNullParameter(fragment, "frag");
        Postcard postcard = Router2.getInstance().build("/scanner/main/activity");
        // These extras are copied into the Intent below through postcard.bundle, so they must be
        // set before putExtras runs.
        postcard.bundle.putString("fragName", "ScannerStoreFragment");
        postcard.bundle.putString("title", "扫码");
        postcard.bundle.putBoolean("searchUnnable", true);
        // This runs before the Intent is built because the Intent takes its target class from
        // postcard.destination.
        LogisticsCenter.completion(postcard);
        Intent intent = new Intent(fragment.getActivity(), postcard.destination);
        intent.putExtras(postcard.bundle);
        // This flag tells the scanner it was started for a result and should return the scan.
        intent.putExtra(ScannerQrFragment.KEY_START_FOR_RESULT, true);
        // request code of the scan result
        fragment.startActivityForResult(intent, 546);
    }
}
