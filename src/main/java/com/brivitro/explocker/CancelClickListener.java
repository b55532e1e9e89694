package com.brivitro.explocker;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;

/**
 * Cancel on the page's file picker sheet: the page's pick ends with nothing picked.
 */
public final class CancelClickListener implements View.OnClickListener {
    public final FileChooser chooser;
    public final BottomSheetDialog dialog;

    public CancelClickListener(FileChooser chooser, BottomSheetDialog dialog) {
        this.chooser = chooser;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
        chooser.cancelUpload();
    }
}
