/*
 * Contract for a sized block of memory. It can be read one byte at a time or in ranges, written,
 * copied into another block, exposed as a ByteBuffer, and closed. getAddress is declared to throw
 * UnsupportedOperationException where no address is available.
 */
package com.brivitro.explocker;

import java.nio.ByteBuffer;

public interface MemoryBlock {
    long getAddress() throws UnsupportedOperationException;

    long getPointer();

    int getSize();

    ByteBuffer getBuffer();

    byte getByte(int index);

    void close();

    boolean isClosed();

    int readBytes(int offset, byte[] dest, int dstOffset, int len);

    int writeBytes(int offset, byte[] bytes, int offset2, int len);

    void transferTo(int offset, MemoryBlock dest, int dstOffset, int len);
}
