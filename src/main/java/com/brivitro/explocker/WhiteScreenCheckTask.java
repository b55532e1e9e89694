/*
 * Runnable that applies a white-screen check result to a WebFragment once it runs.
 */
package com.brivitro.explocker;

import android.text.TextUtils;

import com.brivitro.framework.webapp.WebFragment;

public final class WhiteScreenCheckTask implements Runnable {
    public final WebFragment fragment;
    public final boolean whiteScreen;

    public WhiteScreenCheckTask(WebFragment fragment, boolean whiteScreen) {
        this.fragment = fragment;
        this.whiteScreen = whiteScreen;
    }

    @Override // java.lang.Runnable
    public final void run() {
        WebFragment fragment = this.fragment;
        boolean isWhiteScreen = this.whiteScreen;
        // The fragment may no longer be active by the time this runs, so its state is left alone
        // and nothing is reported.
        if (!WebFragment.isActive(fragment)) {
            return;
        }
        // The flag is stored whether or not the page is white, so a clean result clears an earlier
        // white-screen mark.
        fragment.pageState.isWhite = isWhiteScreen;
        if (isWhiteScreen) {
            // The error report uses the original URL, falling back to the current URL when no
            // original URL is set.
            WebFragment.reportError(fragment, "WHITE SCREEN", "WHITE SCREEN", "WHITE SCREEN", TextUtils.isEmpty(fragment.originUrl) ? fragment.url : fragment.originUrl);
        }
    }
}
