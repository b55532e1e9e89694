/*
 * Chooses a cache directory, optionally a named subdirectory, for CacheDirFactory, and never
 * creates it.
 */
package com.brivitro.explocker;

import android.content.Context;

import java.io.File;

public class CacheDirProvider implements CacheDirFactory.CacheDirGetter {
    public final Context context;
    public final String subDir;

    public CacheDirProvider(Context context, String str) {
        this.context = context;
        this.subDir = str;
    }

    /** Prefers an existing internal cache dir, then a writable external one. */
    @Override
    public File getDir() {
        File file;
        File cacheDir = this.context.getCacheDir();
        if (cacheDir == null) {
            file = null;
        } else if (this.subDir == null) {
            file = cacheDir;
        } else {
            file = new File(cacheDir, this.subDir);
        }
        // For example, with subDir "img", an existing internal cache/img is returned at once,
        // before external storage is checked.
        if (file != null && file.exists()) {
            return file;
        }
        File externalCacheDir = this.context.getExternalCacheDir();
        if (externalCacheDir == null || !externalCacheDir.canWrite()) {
            // Falls back to the internal candidate, which may not exist yet, or may be null when
            // getCacheDir returned null.
            return file;
        }
        if (this.subDir == null) {
            return externalCacheDir;
        }
        return new File(externalCacheDir, this.subDir);
    }
}
