/*
 * Reports a failed pick to the activity's callback, if one is set, then finishes the activity in
 * either case.
 */
package com.brivitro.explocker;

import android.view.View;

import com.brivitro.framework.filepicker.FilePickerActivity;
import com.brivitro.framework.filepicker.FilePickerFileInfo;

import java.util.ArrayList;

/**
 * The picker's back button: closes it, telling the caller that nothing was picked.
 */
public class FilePickerCloseListener implements View.OnClickListener {
    public final FilePickerActivity activity;

    public FilePickerCloseListener(FilePickerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        FilePickerCallback callback = activity.getCallback();
        if (callback != null) {
            // A new empty list is passed, because the callback's files parameter is NonNull.
            callback.onResult(false, new ArrayList<FilePickerFileInfo>());
        }
        activity.finish();
    }
}
