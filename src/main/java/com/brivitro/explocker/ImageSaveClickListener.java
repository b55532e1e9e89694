/*
 * On the sheet's save tap, closes the sheet, has a SaveImageHandler bound to the dialog state's
 * activity save the url, and toasts from its JSON reply.
 */
package com.brivitro.explocker;

import android.view.View;
import android.widget.Toast;

import com.google.android.material.bottomsheet.BottomSheetDialog;

/**
 * Save on the long-pressed image's sheet: the image goes to the photo album (as the page's saveImage does).
 */
public final class ImageSaveClickListener implements View.OnClickListener {
    public final DialogState state;
    public final BottomSheetDialog dialog;
    public final String url;

    public ImageSaveClickListener(DialogState state, BottomSheetDialog dialog, String url) {
        this.state = state;
        this.dialog = dialog;
        this.url = url;
    }

    @Override
    public void onClick(View view) {
        // Dismissed before saving so the sheet is gone whatever the outcome.
        dialog.dismiss();
        SaveImageHandler handler = new SaveImageHandler();
        handler.activity = state.activity;
        // Success is read only from the exact text "status":true in the reply; any other reply
        // toasts the failure message.
        handler.handle("{\"url\":\"" + url + "\"}", data -> Toast.makeText(state.activity, data.contains("\"status\":true") ? "已保存到相册" : "保存失败", Toast.LENGTH_SHORT).show());
    }
}
