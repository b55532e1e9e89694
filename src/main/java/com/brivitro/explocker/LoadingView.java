package com.brivitro.explocker;

/**
 * What a web container shows while its page loads (a progress bar, or a mini app's waiting card).
 */
public interface LoadingView {

    void setProgress(int newProgress);

    void setWebAppName(String title);

    void setWebAppIcon(String icon);

    /** Told the loading layer's new visibility before it changes. */
    void setWebVisibility(int visibility);
}
