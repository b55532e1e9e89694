/*
 * Decodes android.resource Uris into bitmap resources: Glide's ResourceDrawableDecoder loads the
 * Drawable, then DrawableToBitmapConverter draws it at the requested size using the bitmap pool.
 */
package com.brivitro.explocker;

import android.content.ContentResolver;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.load.resource.drawable.ResourceDrawableDecoder;

import java.io.IOException;

public class ResourceDrawableLoader implements ResourceDecoder {

    public final ResourceDrawableDecoder drawableDecoder;
    public final BitmapPool2 bitmapPool;


    public ResourceDrawableLoader(ResourceDrawableDecoder drawableDecoder, BitmapPool2 bitmapPool) {
        this.drawableDecoder = drawableDecoder;
        this.bitmapPool = bitmapPool;
    }

    @Override
    public boolean handles(@NonNull Object source, @NonNull Options options) throws IOException {
        // Only the android.resource scheme is accepted; a source that is not a Uri throws
        // ClassCastException here.
        return ContentResolver.SCHEME_ANDROID_RESOURCE.equals(((Uri) source).getScheme());
    }

    @Nullable
    @Override
    public Resource2 decode(@NonNull Object source, int width, int height, @NonNull Options options)
            throws IOException {

        Resource2 drawableResource = drawableDecoder.くそったれ((Uri) source);
        // A null result from the drawable decoder is returned as null, and no conversion is
        // attempted.
        return drawableResource == null ? null
                : DrawableToBitmapConverter.convert(bitmapPool, (Drawable) drawableResource.get(), width, height);
    }
}
