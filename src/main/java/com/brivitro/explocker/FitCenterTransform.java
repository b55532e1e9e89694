/*
 * Scales bitmaps with fit-center through BitmapUtils2 using the pool. Every instance is equal to
 * every other and writes the same identifier bytes into a disk cache key, so caches treat all
 * instances as one transformation.
 */
package com.brivitro.explocker;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import java.security.MessageDigest;

/**
* Bitmap transformation that fits the image into the requested size, centered.
 */
public class FitCenterTransform extends BitmapTransformation {
  /**
   * Encoded once with Key.CHARSET and fed unchanged into each cache-key digest.
   */
  public static final byte[] idBytes = "com.bumptech.glide.load.resource.bitmap.FitCenter".getBytes(Key.CHARSET);

  @Override
  public Bitmap transform(@NonNull BitmapPool2 pool,
                          @NonNull Bitmap toTransform,
                          int outWidth, int outHeight) {
    return BitmapUtils2.fitCenter(pool, toTransform, outWidth, outHeight);
  }

  @Override
  public boolean equals(Object o) {
    return o instanceof FitCenterTransform;
  }

  @Override
  public int hashCode() {
    // A fixed value keeps the hash consistent with equals, which treats all instances as equal.
    return 1572326941;
  }

  @Override
  public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
    messageDigest.update(idBytes);
  }
}
