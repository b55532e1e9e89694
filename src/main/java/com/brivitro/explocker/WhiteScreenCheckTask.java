package com.brivitro.explocker;

import android.text.TextUtils;

import com.brivitro.framework.webapp.WebFragment;

/**
 * Runs later, so it checks that the fragment is still active before touching its state.
 */
public final class WhiteScreenCheckTask implements Runnable {
    public final WebFragment callback;
    public final boolean whiteScreen;

    public WhiteScreenCheckTask(WebFragment callback, boolean whiteScreen) {
        this.callback = callback;
        this.whiteScreen = whiteScreen;
    }

    @Override // java.lang.Runnable
    public final void run() {
        WebFragment whiteScreenCallback = this.callback;
        boolean isWhiteScreen = this.whiteScreen;
        if (!WebFragment.isActive(whiteScreenCallback)) {
            return;
        }
        WebFragment webFragment = whiteScreenCallback;
        // Stored for both outcomes, so a later result can clear an earlier white-screen flag.
        webFragment.pageState.isWhite = isWhiteScreen;
        if (isWhiteScreen) {
            // Reports the original URL when one was kept, otherwise the current URL.
            boolean empty = TextUtils.isEmpty(webFragment.originUrl);
            WebFragment.reportError(webFragment, "WHITE SCREEN", "WHITE SCREEN", "WHITE SCREEN", empty ? whiteScreenCallback.url : whiteScreenCallback.originUrl);
        }
    }
}
