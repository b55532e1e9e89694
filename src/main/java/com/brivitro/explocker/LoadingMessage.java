package com.brivitro.explocker;

import com.brivitro.framework.dialog.ZTPProgressBar;

/**
 * The text a loading dialog shows.
 */
public final class LoadingMessage implements ZTPProgressBar.Message2 {
    public final String text;

    public LoadingMessage(String text) {
        this.text = text;
    }
}
