/*
 * Holds the Glide-backed loader as an eagerly created shared instance, with a cache-settings field
 * and a string-keyed map of progress callbacks, and provides a Runnable that empties Glide's disk
 * cache.
 */
package com.brivitro.image.library.core.glide;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.brivitro.explocker.ImageLoaderBase;
import com.brivitro.explocker.ProgressCallback;
import com.brivitro.explocker.Settings2;
import com.brivitro.explocker.ThreadUtil;

import java.util.HashMap;
import java.util.Map;

/**
 * @desc   : Glide实现类
 */
public class GlideLoader implements ImageLoaderBase {

    public static GlideLoader instance = new GlideLoader();
    public Settings2 cacheProvider;
    public Map<String, ProgressCallback> loaders = new HashMap<>();

    public static class ClearDiskCache implements Runnable {

        public Context context;

        public ClearDiskCache(Context context) {
            this.context = context;
        }

        @Override
        public void run() {
            // Glide.get runs before the thread check, so Glide is obtained even when the check
            // then throws; post this Runnable to a background executor, not the main thread.
            Glide glide = Glide.get(context);
            // 磁盘缓存只能在后台线程清理
            if (!ThreadUtil.isOnBackgroundThread()) {
                throw new IllegalArgumentException("You must call this method on a background thread");
            }
            glide.clearDiskCache();
        }
    }

}
