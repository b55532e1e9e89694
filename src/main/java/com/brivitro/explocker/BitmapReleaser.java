/*
 * Lazily created single instance whose release recycles a Bitmap handed in as a plain object.
 */
package com.brivitro.explocker;

import android.graphics.Bitmap;

public class BitmapReleaser implements ReferencePool2 {

    public static BitmapReleaser instance;

    public static BitmapReleaser getInstance() {
        if (instance == null) {
            instance = new BitmapReleaser();
        }

        return instance;
    }

    /**
     * The cast means any value that is not a Bitmap throws ClassCastException.
     */
    @Override
    public void release(Object value) {
        ((Bitmap) value).recycle();
    }
}
