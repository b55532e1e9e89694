package com.brivitro.explocker;

import com.brivitro.framework.dialog.ZTPProgressBar;

/**
 * A loading dialog's content: the progress bar whose message it shows.
 */
public final class LoadingContent implements DialogBase.DialogTag {
    public final ZTPProgressBar progressBar;

    public LoadingContent(ZTPProgressBar progressBar) {
        this.progressBar = progressBar;
    }
}
