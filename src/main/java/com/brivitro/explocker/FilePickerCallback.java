package com.brivitro.explocker;

import androidx.annotation.NonNull;

import com.brivitro.framework.filepicker.FilePickerFileInfo;

import java.util.List;

/**
 * Told what the file picker returns: success with the picked files, or failure (closed) with none.
 */
public interface FilePickerCallback {
    void onResult(boolean success, @NonNull List<FilePickerFileInfo> files);
}
