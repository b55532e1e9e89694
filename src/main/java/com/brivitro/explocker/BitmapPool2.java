/*
 * Declares a pool that takes bitmaps back for reuse, hands out ones of a given size and config,
 * and can drop or shrink what it holds.
 */
package com.brivitro.explocker;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;

public interface BitmapPool2 {

    void put(Bitmap bitmap);

    @NonNull Bitmap get(int width, int height, Bitmap.Config config);

    @NonNull
    Bitmap getDirty(int width, int height, Bitmap.Config config);

    void clearMemory();

    void trimMemory(int level);

}
