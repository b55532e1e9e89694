/*
 * Clears a dialog's share text, divider and QR preview view when the dialog is dismissed.
 */
package com.brivitro.explocker;

import android.content.DialogInterface;

public final class DismissCleaner implements DialogInterface.OnDismissListener {
    public final DialogState target;

    public DismissCleaner(DialogState state) {
        this.target = state;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        // The dialog state itself stays in place; only these three references are set to null, so
        // later code must handle them being null.
        DialogState state = this.target;
        state.shareText = null;
        state.divider = null;
        state.previewQrView = null;
    }
}
