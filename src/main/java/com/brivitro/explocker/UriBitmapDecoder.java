package com.brivitro.explocker;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

/**
 * <p>
 * Decide how to decode a bitmap from a {@link android.net.Uri}.
 */
public abstract class UriBitmapDecoder {
    public Uri uri;

    public UriBitmapDecoder(Uri uri) {
        this.uri = uri;
    }

    /**
     * Subclasses decode the stored uri, honouring the options the caller passes in.
     */
    public abstract Bitmap decodeBitmap(BitmapFactory.Options option);
}
