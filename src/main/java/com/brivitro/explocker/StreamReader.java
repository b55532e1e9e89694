/*
 * Reading contract with single-value, byte-range and packet-into-buffer read operations.
 */
package com.brivitro.explocker;

import java.io.IOException;

public interface StreamReader {
    int read() throws IOException;

    int read(byte[] buffer, int off, int len) throws IOException;

    int readPacket(CharArrayBuffer cab) throws IOException;
}
