/*
 * Passes download progress to the upgrade checker's listener as a percentage, and dismisses the
 * listener when the download finishes.
 */
package com.brivitro.explocker;

public final class DownloadProgressHandler {

    public final UpgradeChecker checker;

    public DownloadProgressHandler(UpgradeChecker checker) {
        this.checker = checker;
    }

    public final void onProgress(long current, long total, boolean finished) {
        UpgradeChecker upgradeChecker = this.checker;
        if (finished) {
            upgradeChecker.getListener().dismiss();
        } else {
            // The percentage is current*100/total with integer division, so 50 of 200 gives 25; a
            // total of zero or less reports 0.
            upgradeChecker.getListener().onProgress(Math.toIntExact(total > 0 ? (current * 100) / total : 0));
        }
    }
}
