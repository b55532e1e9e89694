/*
 * Encodes a BitmapDrawable resource by wrapping its Bitmap with the bitmap pool and delegating to
 * a Bitmap encoder, which also supplies the fetcher.
 */
package com.brivitro.explocker;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

import androidx.annotation.NonNull;

import java.io.File;

/**
 * 取出 {@link BitmapDrawable} 中的 Bitmap，交给 Bitmap 编码器编码
 */
public class BitmapDrawableEncoder implements DataFetcherFactory {
    public final BitmapPool2 bitmapPool;
    public final DataFetcherFactory<Bitmap> encoder;
    public BitmapDrawableEncoder(BitmapPool2 bitmapPool, DataFetcherFactory<Bitmap> encoder) {
        this.bitmapPool = bitmapPool;
        this.encoder = encoder;
    }

    @Override
    public boolean encode(@NonNull Object data, @NonNull File file, @NonNull EncodeOptions options) {
        // data must be a Resource2 whose get returns a BitmapDrawable; any other value fails with
        // a ClassCastException.
        BitmapDrawable drawable = (BitmapDrawable) ((Resource2) data).get();
        Bitmap bitmap = drawable.getBitmap();
        return encoder.encode(new PooledBitmap(bitmap, bitmapPool), file, options);
    }
    @NonNull
    @Override
    public EncodeMode buildFetcher(@NonNull EncodeOptions options) {
        // The mode comes entirely from the wrapped Bitmap encoder.
        return encoder.buildFetcher(options);
    }
}
