package com.brivitro.explocker;

import android.graphics.Bitmap;

/**
 * Produces a new bitmap through the given allocator. The cache key tells results of different
 * postprocessors apart.
 */
public interface Postprocessor {

    /**
     * 对位图进行后处理
     *
     * @param sourceBitmap 要处理的位图
     * @param bitmapFactory factory to create destination bitmap.
     * @return a CloseableReference of the {@link Bitmap}.
     */
    public CloseableReference<Bitmap> process(Bitmap sourceBitmap, BitmapAllocator bitmapFactory);

    /**
     * Gets the name of this postprocessor
     */
    public String getName();

    /**
     * Returns an object that will be used as cache key.
     */
    public FetchContext getPostprocessorCacheKey();
}
