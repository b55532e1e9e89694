/*
 * Describes an HTTP message body: its content stream and length, its type and encoding headers,
 * its chunked, repeatable and streaming flags, and a way to write it to an output stream.
 */
package com.brivitro.explocker;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public interface HttpEntity {

    @Deprecated
    void consumeContent() throws IOException;

    InputStream getContent() throws IOException, UnsupportedOperationException;

    Header2 getContentEncoding();

    long getContentLength();

    Header2 getContentType();

    boolean isChunked();

    boolean isRepeatable();

    boolean isStreaming();

    void writeTo(OutputStream outputStream) throws IOException;
}
