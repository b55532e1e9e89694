/*
 * Declares factories for a primary and a secondary image cache, each taking a bitmap config, and a
 * context-based drawable loader.
 */
package com.brivitro.explocker;

import android.content.Context;
import android.graphics.Bitmap;

public interface CacheFactory {
    ImageCache2 createPrimaryCache(Bitmap.Config config);

    ImageCache2 createSecondaryCache(Bitmap.Config config);

    DrawableFactory createBitmapLoader(Context context);
}
