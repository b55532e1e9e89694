/*
 * Closes the bottom sheet, then asks the system to open the stored url in any app that views
 * images, starting it from the activity held in the shared DialogState.
 */
package com.brivitro.explocker;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;

/**
 * Preview on the long-pressed image's sheet: shows the image full size.
 */
public final class PreviewClickListener implements View.OnClickListener {
    public final DialogState state;
    public final BottomSheetDialog dialog;
    public final String url;

    public PreviewClickListener(DialogState state, BottomSheetDialog dialog, String url) {
        this.state = state;
        this.dialog = dialog;
        this.url = url;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(Uri.parse(url), "image/*");
        state.activity.startActivity(intent);
    }
}
