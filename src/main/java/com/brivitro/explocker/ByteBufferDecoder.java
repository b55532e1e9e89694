/*
 * Decodes an image from a ByteBuffer by wrapping the buffer in an input stream and handing that
 * stream, the target width and height and the options to the wrapped ImageDownsampler with its
 * default callbacks.
 */
package com.brivitro.explocker;

import androidx.annotation.NonNull;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.Objects;

public class ByteBufferDecoder implements ResourceDecoder {

    public final ImageDownsampler byteBufferDecoder;

    public ByteBufferDecoder(ImageDownsampler byteBufferDecoder) {
        this.byteBufferDecoder = byteBufferDecoder;
    }

    @Override
    public Resource2 decode(@NonNull Object source, int width, int height,
                            @NonNull Options options)
            throws IOException {
        // The source must be a ByteBuffer; any other type throws ClassCastException here.
        ByteBuffer buffer = (ByteBuffer) source;
        int bufferSize = ByteBufferUtils.BUFFER_SIZE;
        ByteBufferUtils.ByteBufferInputStream stream = new ByteBufferUtils.ByteBufferInputStream(buffer);
        return byteBufferDecoder.decode(stream, width, height, options, ImageDownsampler.DEFAULT_CALLBACKS);
    }

    @Override public boolean handles(@NonNull Object source, @NonNull Options options)
            throws IOException {
        ByteBuffer buffer = (ByteBuffer) source;
        Objects.requireNonNull(byteBufferDecoder);
        // Accepts every ByteBuffer source once the downsampler is known to be non-null;
        // requireNonNull throws NullPointerException otherwise.
        return true;
    }
}
