/*
 * Writes an ISO base media "stsd" box: a header, then version, flags and entry count, then each
 * child box.
 */
package com.brivitro.explocker;

import java.io.IOException;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.channels.WritableByteChannel;

public class SampleDescriptionBox
        extends SizedBox
        implements ContainerBox {
    public SampleDescriptionBox() {
        super("stsd");
    }

    @Override
    public long getSize() {
        long n = getChildrenSize();
        n += 8L;
        // The 8 covers version, flags and count. For 100 bytes of children, n is 108 and the size
        // is 116; a 16-byte header is used once the total reaches 2^32.
        return n + (n + 8L >= 4294967296L ? 16 : 8);
    }

    @Override
    public void writeBox(WritableByteChannel wbc) throws IOException {
        wbc.write(buildHeader());
        ByteBuffer bb = ByteBuffer.allocate(8);
        ByteBufferWriter.putByte(bb, 0);
        ByteBufferWriter.putUInt24(bb, 0);
        // The entry count is cast to int, so it must fit in 32 bits.
        bb.putInt((int) boxes.size());
        wbc.write((ByteBuffer) ((Buffer) bb).rewind());
        writeChildren(wbc);
    }
}
