/*
 * Encodes a bitmap resource as JPEG at quality 100 into an in-memory byte array and returns the
 * bytes as a new resource; the options argument is not read.
 */
package com.brivitro.explocker;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.ByteArrayOutputStream;

/**
* Transcodes a bitmap resource into JPEG-compressed bytes
 */
public class BitmapCompressor implements ResourceTranscoder<Bitmap, byte[]> {
  public final Bitmap.CompressFormat format = Bitmap.CompressFormat.JPEG;
  public final int quality = 100;

  @Override
  @Nullable
  public Resource2<byte[]> transcode(@NonNull Resource2<Bitmap> toTranscode, @NonNull Options options) {
    ByteArrayOutputStream os = new ByteArrayOutputStream();
    toTranscode.get().compress(format, quality, os);
    // The source resource is recycled only after its pixels have been compressed into the stream,
    // so its bitmap is not used again.
    toTranscode.recycle();
    return new ByteArrayResource(os.toByteArray());
  }
}
