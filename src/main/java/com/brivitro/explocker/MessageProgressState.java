package com.brivitro.explocker;

import com.brivitro.framework.zdialog.ui.ZTPProgressBar;

/**
 * A loading dialog's state: the message it shows.
 */
public class MessageProgressState implements ZTPProgressBar.ProgressState {
    public final String message;

    public MessageProgressState(String message) {
        this.message = message;
    }
}
