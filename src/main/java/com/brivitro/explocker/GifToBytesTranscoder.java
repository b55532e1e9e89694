/*
 * Transcodes a Glide GifDrawable resource into a byte array resource by reading the drawable's GIF
 * data buffer, then either reusing its backing array or copying its contents.
 */
package com.brivitro.explocker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.load.resource.gif.GifDrawable;

import java.nio.Buffer;
import java.nio.ByteBuffer;

/**
 * An {@link ResourceTranscoder} that converts a {@link GifDrawable} resource into a data representation (a byte array).
 */
public class GifToBytesTranscoder implements ResourceTranscoder<GifDrawable, byte[]> {

    @Nullable
    @Override
    public Resource2<byte[]> transcode(@NonNull Resource2<GifDrawable> toTranscode, @NonNull Options options) {
        ByteBuffer gifData = toTranscode.get().a.锟斤拷.锟斤拷.படை().asReadOnlyBuffer();
        int bufferSize = ByteBufferUtils.BUFFER_SIZE;
        ByteBufferUtils.ArrayRegion region;
        // 只有可写且由数组支撑的缓冲区才能直接取出底层数组
        if (!gifData.isReadOnly() && gifData.hasArray()) {
            byte[] array = gifData.array();
            int arrayOffset = gifData.arrayOffset();
            int limit = gifData.limit();
            region = new ByteBufferUtils.ArrayRegion(array, arrayOffset, limit);
        } else {
            region = null;
        }
        byte[] bufferBytes;
        // The backing array is handed out without a copy only when the region starts at offset 0
        // and its limit equals the array length, meaning the buffer spans the whole array.
        if (region != null && region.offset == 0 && region.limit == region.data.length) {
            bufferBytes = gifData.array();
        } else {
            ByteBuffer readOnlyBuffer = gifData.asReadOnlyBuffer();
            bufferBytes = new byte[readOnlyBuffer.limit()];
            ((Buffer) readOnlyBuffer).position(0);
            readOnlyBuffer.get(bufferBytes);
        }
        return new ByteArrayResource(bufferBytes);
    }

}
