/*
 * Holds the state of a progress display: its dialog, context, message, width, progress value and
 * indeterminate flag.
 */
package com.brivitro.framework.dialog;

import android.content.Context;

public class ZTPProgressBar {
    public ZTPDialog dialog;
    public Context context;

    public Message2 message;
    public int width;
    public float progress;
    public boolean indeterminate;

    public ZTPProgressBar(Context context) {
        this.context = context;
    }

    public interface Message2 {
    }
}
