package com.brivitro.explocker;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;

/**
 * Camera on the page's file picker sheet: takes a photo for the page.
 */
public final class CameraClickListener implements View.OnClickListener {
    public final FileChooser chooser;
    public final BottomSheetDialog dialog;

    public CameraClickListener(FileChooser chooser, BottomSheetDialog dialog) {
        this.chooser = chooser;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
        chooser.ensureSaveDir();
        chooser.launchCamera(11110);
    }
}
