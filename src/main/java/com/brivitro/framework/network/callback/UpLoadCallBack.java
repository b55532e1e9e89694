/*
 * Adds upload progress to a typed callback. RequestCall wraps the request body with counting()
 * only when the callback is an UpLoadCallBack. OkHttp then writes the wrapped body on its own
 * thread, and each chunk that reaches the network sink posts a progress update to the main thread.
 */
package com.brivitro.framework.network.callback;

import com.brivitro.framework.network.ZNet;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okio.Buffer;
import okio.BufferedSink;
import okio.ForwardingSink;
import okio.Okio;

/**
 * A ZNet callback that also hears how much of the upload has been sent (progress 0..1 of total).
 */
public abstract class UpLoadCallBack<T> extends Callback<T> {

    public abstract void onProgress(float progress, long total);

    /** The body, reporting its bytes to onProgress as they are written. */
    public RequestBody counting(final RequestBody body) {
        // Type and length are passed through unchanged, so the headers match the wrapped body.
        return new RequestBody() {
            @Override
            public MediaType contentType() {
                return body.contentType();
            }

            @Override
            public long contentLength() throws IOException {
                return body.contentLength();
            }

            @Override
            public void writeTo(BufferedSink sink) throws IOException {
                final long total = contentLength();
                // The forwarding sink sees bytes only as the buffer above it passes them down, so
                // progress is counted as data moves toward the network, not as the body produces
                // it.
                BufferedSink counted = Okio.buffer(new ForwardingSink(sink) {
                    long written;

                    @Override
                    public void write(Buffer source, long byteCount) throws IOException {
                        super.write(source, byteCount);
                        written += byteCount;
                        // With an unknown length (-1), progress stays 0; otherwise, for example,
                        // 4096 of 8192 bytes gives 0.5.
                        final float progress = total > 0 ? written * 1f / total : 0f;
                        ZNet.MAIN.post(() -> onProgress(progress, total));
                    }
                });
                body.writeTo(counted);
                // The flush pushes the bytes still held in the buffer wrapper through the counting
                // sink; without it the tail of the body could stay unwritten and uncounted.
                counted.flush();
            }
        };
    }
}
