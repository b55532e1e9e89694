package com.brivitro.explocker;

import android.content.DialogInterface;

public final class DismissCleaner implements DialogInterface.OnDismissListener {
    public final DialogState target;

    public DismissCleaner(DialogState imageShareDialog) {
        this.target = imageShareDialog;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        DialogState imageShareDialog = this.target;
        imageShareDialog.shareText = null;
        imageShareDialog.divider = null;
        imageShareDialog.previewQrView = null;
    }
}
