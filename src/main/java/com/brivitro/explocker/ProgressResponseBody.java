/*
 * Response body that forwards type, length and bytes from an upstream body while reporting
 * download percent to the callback registered under its URL in GlideLoader.instance.loaders. When
 * the running byte count reaches the content length, that map entry is removed and the callback
 * and URL are cleared, so later reads report nothing.
 */
package com.brivitro.explocker;

import android.text.TextUtils;

import com.brivitro.image.library.core.glide.GlideLoader;

import java.io.IOException;
import java.util.Objects;

import okhttp3.MediaType;
import okhttp3.ResponseBody;

import okio.Buffer;
import okio.BufferedSource;
import okio.ForwardingSource;
import okio.Okio;
import okio.Source;

public class ProgressResponseBody extends ResponseBody {
    public BufferedSource bufferedSource;
    public ProgressCallback progressListener;
    public ResponseBody upstream;
    public String url;

    public class ProgressSource extends ForwardingSource {
        public long bytesRead = 0;
        public int lastPercent;

        public ProgressSource(Source source) {
            super(source);
        }

        @Override
        public long read(Buffer buffer, long byteCount) throws IOException {
            long read = super.read(buffer, byteCount);
            long contentLength = ProgressResponseBody.this.upstream.contentLength();
            // End of stream, signalled by -1, sets the count to the content length, which makes
            // the percent 100 and triggers the cleanup below even for an unknown length, since -1
            // then equals -1.
            this.bytesRead = read == -1L ? contentLength : this.bytesRead + read;
            // For a 2000-byte body, a 500-byte first read gives 500*100/2000 = 25; without a
            // positive length the last percent is kept until the stream ends.
            int percent = read == -1L ? 100
                    : contentLength > 0 ? (int) ((this.bytesRead * 100L) / contentLength) : this.lastPercent;
            // The callback fires only when the integer percent changes, not on every read.
            if (!(ProgressResponseBody.this.progressListener == null || percent == this.lastPercent)) {
                ProgressResponseBody.this.progressListener.onProgress(percent);
            }
            this.lastPercent = percent;
            if (ProgressResponseBody.this.progressListener != null && this.bytesRead == contentLength) {
                GlideLoader loader = GlideLoader.instance;
                String currentUrl = ProgressResponseBody.this.url;
                Objects.requireNonNull(loader);
                if (!TextUtils.isEmpty(currentUrl)) {
                    loader.loaders.remove(currentUrl);
                }
                ProgressResponseBody.this.progressListener = null;
                ProgressResponseBody.this.url = null;
            }
            return read;
        }
    }

    public ProgressResponseBody(ResponseBody responseBody, String url) {
        this.upstream = responseBody;
        this.url = url;
        this.progressListener = GlideLoader.instance.loaders.get(url);
    }

    @Override
    public MediaType contentType() {
        return this.upstream.contentType();
    }

    @Override
    public long contentLength() {
        return this.upstream.contentLength();
    }

    @Override
    public BufferedSource source() {
        // Caching the buffered source keeps a single ProgressSource, so repeated calls share one
        // byte count.
        if (this.bufferedSource == null) {
            this.bufferedSource = Okio.buffer(new ProgressSource(this.upstream.source()));
        }
        return this.bufferedSource;
    }
}
