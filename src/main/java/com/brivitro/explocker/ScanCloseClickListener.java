package com.brivitro.explocker;

import android.view.View;

import com.brivitro.framework.webapp.scan.ZWAScanActivity;

/**
 * The scan screen's close button: the same as back (in continuous mode the page is asked first).
 */
public final class ScanCloseClickListener implements View.OnClickListener {
    public final ZWAScanActivity activity;

    public ScanCloseClickListener(ZWAScanActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onBackPressed();
    }
}
