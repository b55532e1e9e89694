/*
 * Contract for a component that reports whether it supports a request and writes a byte source to
 * an output stream with rotation, resizing and an optional quality.
 */
package com.brivitro.explocker;

import java.io.IOException;
import java.io.OutputStream;

public interface Accessor {
    boolean supports(Request5 request);

    StatusCode write(ByteSource2 byteSource, OutputStream outputStream, ImageRotation rotation,
            ResizeOptions resizeOptions, Request5 request, Integer quality)
            throws IOException;

    boolean check(ByteSource2 byteSource, ImageRotation rotation, ResizeOptions resizeOptions);

    String getLabel();
}
