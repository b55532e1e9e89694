/*
 * Serves bitmap requests by taking a reusable bitmap from a pool and reconfiguring it to the
 * requested size and config. The bitmap is returned in a CloseableReference with the pool as
 * releaser and the counter's leak handler.
 */
package com.brivitro.explocker;

import android.annotation.TargetApi;
import android.graphics.Bitmap;
import android.os.Build;

/**
 * A BitmapAllocator backed by a BitmapPool
 */
@TargetApi(Build.VERSION_CODES.LOLLIPOP)
public class PooledBitmapAllocator extends BitmapAllocator {

    public final BitmapPool pool;

    public final ReferenceCounter counter;

    public PooledBitmapAllocator(BitmapPool pool, ReferenceCounter counter) {
        this.pool = pool;
        this.counter = counter;
    }

    @Override
    public CloseableReference<Bitmap> create(int size, int height, Bitmap.Config config) {

        int allocation = BitmapUtil.getSizeInBytes(size, height, config);
        Bitmap bitmap = pool.get(allocation);

        // Checks that the pooled bitmap is large enough before reconfigure. For example, 100 by 50
        // at 4 bytes per pixel needs at least 20000 bytes.
        Preconditions.checkArgument(bitmap.getAllocationByteCount() >= size * height * BitmapUtil.getBytesPerPixel(config));
        bitmap.reconfigure(size, height, config);
        return CloseableReference.of(bitmap, pool, counter.leakHandler);
    }
}
