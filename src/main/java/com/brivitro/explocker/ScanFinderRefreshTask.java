/*
 * Moves the scan finder frame up by an eighth of the view's height, rebuilds its framing rectangle
 * and redraws it.
 */
package com.brivitro.explocker;

import com.brivitro.framework.webapp.scan.ZWAScanActivity;

public final class ScanFinderRefreshTask implements Runnable {
    public final ZWAScanActivity activity;

    public ScanFinderRefreshTask(ZWAScanActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        ZWAScanActivity activity = this.activity;
        // Uses integer division: for example, a height of 801 gives 801 / 8 = 100, so the offset
        // is -100.
        activity.finderView.topOffset = -(activity.finderView.getHeight() / 8);
        activity.finderView.updateFramingRect();
        activity.finderView.invalidate();
    }
}
