/*
 * Runs when a BaseDialog2 appears: it finds the loading text view in the dialog's root view and
 * fills it from the progress bar's current state.
 */
package com.brivitro.explocker;

import android.view.View;
import android.widget.TextView;

import com.brivitro.framework.zdialog.ui.ZTPProgressBar;

/**
 * Puts the loading dialog's message into its layout once the dialog shows; no message hides the text.
 */
public class ProgressBarShowListener implements BaseDialog2.OnShowListener {
    public final ZTPProgressBar progressBar;

    public ProgressBarShowListener(ZTPProgressBar progressBar) {
        this.progressBar = progressBar;
    }

    @Override
    public void onShow(BaseDialog2 dialog, View rootView) {
        // A null root view, or a layout without ztp_dialog2_loading_text, leaves the dialog
        // unchanged.
        TextView text = rootView == null ? null : (TextView) rootView.findViewById(R.id.ztp_dialog2_loading_text);
        if (text == null) {
            return;
        }
        // Only a MessageProgressState carries text; any other state counts as having no message.
        String message = progressBar.state instanceof MessageProgressState
                ? ((MessageProgressState) progressBar.state).message : null;
        text.setText(message);
        // An empty string hides the view just as null does.
        text.setVisibility(message == null || message.isEmpty() ? View.GONE : View.VISIBLE);
    }
}
