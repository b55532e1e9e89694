/*
 * Bitmap cache that holds at most one bitmap reference under one integer key, with -1 marking the
 * empty state; the methods that touch this state are synchronized on the instance.
 */
package com.brivitro.explocker;

import android.graphics.Bitmap;

public class SingleBitmapCache implements BitmapCache {
    public CloseableReference<Bitmap> bitmap;
    public int key = -1;

    public final synchronized void release() {
        if (bitmap != null) {
            // Closing drops this cache's reference before the fields are reset to the empty state.
            bitmap.close();
        }
        bitmap = null;
        key = -1;
    }

    @Override
    public synchronized void clear() {
        release();
    }

    @Override
    public synchronized boolean contains(int key) {
        return (key == this.key) && CloseableReference.isValid(bitmap);
    }

    @Override
    public synchronized CloseableReference<Bitmap> get(int key) {
        return (key == this.key) ? CloseableReference.cloneOrNull(bitmap) : null;
    }

    @Override
    public synchronized CloseableReference<Bitmap> peek(int key) {
        // Unlike get, the key is ignored and whatever bitmap is held is returned.
        return CloseableReference.cloneOrNull(bitmap);
    }

    @Override
    public synchronized void put(int key, CloseableReference<Bitmap> value, int frameSize) {
        // If the same bitmap (by equals) is already held, return early so it is not closed and
        // wrapped again; the stored key keeps its old value in that case.
        if (value != null && bitmap != null && value.get().equals(bitmap.get())) {
            return;
        }
        if (this.bitmap != null) {
            this.bitmap.close();
        }
        this.bitmap = CloseableReference.cloneOrNull(value);
        this.key = key;
    }

    @Override
    public void putAbsent(int key, CloseableReference<Bitmap> value, int frameSize) {

    }

    @Override
    public synchronized CloseableReference<Bitmap> take(int key, int width, int height) {
        try {
            // The clone is made before release runs in finally, so the caller gets its own
            // reference while the cache empties.
            return CloseableReference.cloneOrNull(bitmap);
        } finally {
            release();
        }
    }
}
