package com.brivitro.explocker;

import android.content.DialogInterface;

public final class DismissCleaner implements DialogInterface.OnDismissListener {
    public final ImageShareDialog target;

    public DismissCleaner(ImageShareDialog imageShareDialog) {
        this.target = imageShareDialog;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        ImageShareDialog imageShareDialog = this.target;
        imageShareDialog.shareText = null;
        imageShareDialog.divider = null;
        imageShareDialog.contentView = null;
    }
}
