/*
 * Decodes a bitmap from an InputStream by passing it to a Downsampler through a chain of wrappers.
 * The stream is buffered in a RecyclableBufferedInputStream, placed in a PooledInputStream taken
 * from a shared queue, then in a MarkEnforcingInputStream. CallbackWrapper lets the downsampler
 * widen the buffer's mark limit when decoding starts. When decoding ends, it surfaces any
 * exception stored on the pooled stream.
 */
package com.brivitro.explocker;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import java.io.IOException;
import java.io.InputStream;
import java.util.Objects;
import java.util.Queue;

public class StreamBitmapDecoder implements ResourceDecoder {
    public final Downsampler downsampler;
    public final ArrayPool byteArrayPool;

    public StreamBitmapDecoder(Downsampler downsampler, ArrayPool byteArrayPool) {
        this.downsampler = downsampler;
        this.byteArrayPool = byteArrayPool;
    }

    /**
     * Accepts every stream; only requires the downsampler to be present.
     */
    @Override
    public boolean handles(@NonNull Object o, @NonNull Options options) throws IOException {
        // The cast throws ClassCastException for anything that is not an InputStream, before the
        // downsampler check runs.
        InputStream source = (InputStream) o;
        Objects.requireNonNull(downsampler);
        return true;
    }

    @Override
    public Resource2 decode(@NonNull Object o, int width, int height, @NonNull Options options) throws IOException {
        InputStream source = (InputStream) o;
        boolean ownsBufferedInputStream = false;
        RecyclableBufferedInputStream bufferedStream;
        // A RecyclableBufferedInputStream passed in is used as is and left to its owner; only a
        // wrapper created here is released in the finally block.
        if (source instanceof RecyclableBufferedInputStream) {
            bufferedStream = (RecyclableBufferedInputStream) source;
        } else {
            ownsBufferedInputStream = true;
            bufferedStream = new RecyclableBufferedInputStream(source, byteArrayPool);
        }

        // Reuse a pooled wrapper when one is available.
        Queue<PooledInputStream> queue = PooledInputStream.QUEUE;
        PooledInputStream pooledStream;
        // The queue is static and shared across decoders, so polling happens under its lock.
        synchronized (queue) {
            pooledStream = queue.poll();
        }
        if (pooledStream == null) {
            pooledStream = new PooledInputStream();
        }
        pooledStream.wrapped = bufferedStream;
        MarkEnforcingInputStream markEnforcingStream = new MarkEnforcingInputStream(pooledStream);
        CallbackWrapper callbackWrapper = new CallbackWrapper(bufferedStream, pooledStream);
        try {
            return downsampler.decode(markEnforcingStream, width, height, options, callbackWrapper);
        } finally {
            pooledStream.release();
            if (ownsBufferedInputStream) {
                bufferedStream.release();
            }
        }
    }

    public static class CallbackWrapper implements Downsampler.DecodeCallbacks {

        public final RecyclableBufferedInputStream recyclableStream;
        public final PooledInputStream pool;

        public CallbackWrapper(RecyclableBufferedInputStream recyclableStream, PooledInputStream pool) {
            this.recyclableStream = recyclableStream;
            this.pool = pool;
        }

        @Override
        public void onDecodeStarted() {
            RecyclableBufferedInputStream stream = recyclableStream;
            // Let the mark cover the whole current buffer.
            synchronized (stream) {
                stream.markLimit = stream.buf.length;
            }
        }

        @Override
        public void onDecodeCompleted(BitmapPool2 bitmapPool, Bitmap downsampled) throws IOException {
            IOException exception = pool.exception;
            if (exception != null) {
                // Before rethrowing, a bitmap already decoded goes back to the bitmap pool rather
                // than being dropped with the failed result.
                if (downsampled != null) {
                    bitmapPool.put(downsampled);
                }
                throw exception;
            }
        }
    }
}
