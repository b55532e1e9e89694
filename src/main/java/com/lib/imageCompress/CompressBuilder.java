/*
 * Collects the settings for an image compression job: source paths, a listener, a size limit,
 * quality, a count and an output format. The cache directory is chosen when the builder is
 * created. Setters return the builder so calls can be chained, and every field is public and can
 * also be read directly.
 */
package com.lib.imageCompress;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Environment;

import com.brivitro.explocker.CompressListener;
import com.brivitro.explocker.ImageFormats;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class CompressBuilder {
    public String cacheDir;
    public CompressListener listener;
    public int maxSize;
    /**
     * Defaults are full quality 100 and JPEG output; maxSize stays 0 until setMaxSize is called.
     */
    public int quality = 100;
    public int maxCount = 3;
    public Bitmap.CompressFormat format = Bitmap.CompressFormat.JPEG;
    public List<String> pathList = new ArrayList<>();

    public CompressBuilder(Context context) {
        // reading the list makes sure the supported image formats are initialized
        List<String> formats = ImageFormats.formats;

        // The cache directory is resolved once here, so a later change in storage state does not
        // move it.
        cacheDir = getDiskCacheDir(context, "compress_disk_cache");
    }


    public CompressBuilder setListener(CompressListener listener) {
        this.listener = listener;
        return this;
    }

    public CompressListener getCompressListener() {
        return listener;
    }

    public void setCompressListener(CompressListener listener) {
        this.listener = listener;
    }

    public List<String> getPathList() {
        return pathList;
    }

    /**
     * Replaces any previous paths instead of appending to them; calling with no arguments leaves
     * the list empty.
     */
    public CompressBuilder setPathList(String... paths) {
        pathList.clear();
        for (String path : paths) {
            pathList.add(path);
        }
        return this;
    }

    /** The size limit of a compressed picture, in KB. */
    public CompressBuilder setMaxSize(int maxSize) {
        this.maxSize = maxSize;
        return this;
    }

    private String getDiskCacheDir(Context context, String filePath) {
        String cachePath;
        // Uses the app-specific external files directory when external storage is mounted,
        // otherwise internal app storage.
        boolean mounted = Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
        if (mounted)
            cachePath = context.getExternalFilesDir(filePath).getPath();
        else
            cachePath = context.getFilesDir().getPath();

        File file = new File(cachePath);
        // mkdirs returns false for a directory that already exists, so the exists-and-isDirectory
        // check keeps an existing cache directory usable.
        boolean result = (file.mkdirs() || (file.exists() && file.isDirectory()));
        return (result ? file : null).getAbsolutePath();
    }
}
