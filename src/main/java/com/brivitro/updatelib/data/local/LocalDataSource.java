package com.brivitro.updatelib.data.local;

import android.content.Context;

import com.brivitro.explocker.ApkFileStore;

public class LocalDataSource {

    public ApkFileStore apkStorage;

    public LocalDataSource(Context context) {
        // Each package gets its own apk folder under its private internal storage, and the path
        // ends with a slash.
        apkStorage = new ApkFileStore(context.getFilesDir().getAbsolutePath() + "/com.brivitro.sdk/apk/");
    }
}
