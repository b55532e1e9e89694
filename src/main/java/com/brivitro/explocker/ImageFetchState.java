/*
 * Holds the result of fetching an image: the required source key, the main bitmap reference and
 * any preview references, taken from a Builder through cloneOrNull.
 */
package com.brivitro.explocker;

import android.graphics.Bitmap;

import java.util.List;
import java.util.Objects;

public class ImageFetchState {
    public final ImageSource sourceKey;
    public CloseableReference<Bitmap> image;
    public List<CloseableReference<Bitmap>> previews;

    public ImageFetchState(Builder builder) {
        // A null source key fails here with a NullPointerException.
        sourceKey = Objects.requireNonNull(builder.sourceKey);
        image = CloseableReference.cloneOrNull(builder.image);
        previews = CloseableReference.cloneOrNull(builder.previews);
    }
}
