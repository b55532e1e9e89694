package com.brivitro.explocker;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;

/**
 * Open on the long-pressed image's sheet: opens the QR code found in the image.
 */
public final class QrPreviewClickListener implements View.OnClickListener {
    public final DialogState state;
    public final BottomSheetDialog dialog;

    public QrPreviewClickListener(DialogState state, BottomSheetDialog dialog) {
        this.state = state;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
        if (state.shareText != null) {
            BrowserNavigator.getInstance().open(state.shareText);
        }
    }
}
