/*
 * Hands the view model's selected files to the activity's callback as a success. The activity then
 * finishes, even when no callback is set.
 */
package com.brivitro.explocker;

import android.view.View;

import com.brivitro.framework.filepicker.FilePickerActivity;
import com.brivitro.framework.filepicker.FilePickerFileInfo;

import java.util.ArrayList;

/**
 * The picker's confirm button (multiple selection): returns the selected files and closes.
 */
public class FilePickerConfirmListener implements View.OnClickListener {
    public final FilePickerActivity activity;

    public FilePickerConfirmListener(FilePickerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        FilePickerCallback callback = activity.getCallback();
        if (callback != null) {
            // The selection is copied into a new list, so later changes to the view model's list
            // do not reach the caller.
            callback.onResult(true, new ArrayList<FilePickerFileInfo>(activity.getViewModel().getSelectedFiles()));
        }
        activity.finish();
    }
}
