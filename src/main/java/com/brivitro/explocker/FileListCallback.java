/*
 * Callback that receives a list of files when an operation succeeds.
 */
package com.brivitro.explocker;

import java.io.File;
import java.util.List;

public abstract class FileListCallback {
    public abstract void onSuccess(List<File> list);
}
