/*
 * Handles the album choice on a bottom sheet: it closes the sheet, then opens the system picker
 * over images in external storage from the chooser's activity.
 */
package com.brivitro.explocker;

import android.content.Intent;
import android.provider.MediaStore;
import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;

/**
 * Album on the page's file picker sheet: picks a photo for the page.
 */
public final class AlbumClickListener implements View.OnClickListener {
    public final FileChooser chooser;
    public final BottomSheetDialog dialog;

    public AlbumClickListener(FileChooser chooser, BottomSheetDialog dialog) {
        this.chooser = chooser;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        // The sheet is dismissed before the picker starts, so it is not left open beneath it.
        dialog.dismiss();
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        // The picked image comes back to that activity's onActivityResult under request code
        // 11111.
        chooser.activity.startActivityForResult(intent, 11111);
    }
}
