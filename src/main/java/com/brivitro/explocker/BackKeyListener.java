/*
 * Closes a CancelableDialog when the back key is released over the view it listens to, calling the
 * dialog's cancel listener first when one is set.
 */
package com.brivitro.explocker;

import android.view.KeyEvent;
import android.view.View;

public class BackKeyListener implements View.OnKeyListener {

    public final CancelableDialog state;

    public BackKeyListener(CancelableDialog dialog) {
        state = dialog;
    }

    @Override
    public boolean onKey(View view, int keyCode, KeyEvent event) {
        // Only the release of back is handled, so one press acts once; any other key or action
        // returns false and is left unconsumed.
        if (event.getAction() == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_BACK) {
            CancelableDialog dialog = state;
            // Back only closes the dialog when it is cancelable; the key is consumed either way.
            if (dialog.cancelable) {
                CancelListener listener = dialog.onCancelListener;
                if (listener != null) {
                    listener.onCancel(dialog);
                }
                dialog.dismiss();
            }
            return true;
        }
        return false;
    }
}
