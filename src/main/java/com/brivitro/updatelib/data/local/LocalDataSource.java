package com.brivitro.updatelib.data.local;

import android.content.Context;
import android.os.Environment;

import com.brivitro.explocker.ApkFileStore;

public class LocalDataSource {

    public ApkFileStore apkStorage;

    public LocalDataSource(Context context) {
        // Each package gets its own apk folder under external storage, and the path ends with a
        // slash.
        apkStorage = new ApkFileStore(Environment.getExternalStorageDirectory() + "/com.brivitro.sdk/" + context.getPackageName() + "/apk/");
    }
}
