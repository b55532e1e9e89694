package com.brivitro.explocker;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;

/**
 * Share on the long-pressed image's sheet: the image goes to the share panel.
 */
public final class ShareClickListener implements View.OnClickListener {
    public final DialogState state;
    public final BottomSheetDialog dialog;
    public final String url;

    public ShareClickListener(DialogState state, BottomSheetDialog dialog, String url) {
        this.state = state;
        this.dialog = dialog;
        this.url = url;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
        state.showSharePanel(url);
    }
}
