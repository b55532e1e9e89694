/*
 * Builds a size-prefixed MP4 box around the bytes held by its ByteBufferChain. getSize adds an 8-
 * or 16-byte header to the content size. buildHeader writes that header with the four-character
 * type, and writeBox sends the header and then the content to a channel.
 */
package com.brivitro.explocker;

import java.io.IOException;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.channels.WritableByteChannel;

public class SizedBox extends ByteBufferChain implements Mp4Box {
    public String type;

    @Override
    public void setParent(BoxContainer parent) {
    }

    public SizedBox(String type) {
        this.type = type;
    }

    public ByteBuffer buildHeader() {
        ByteBuffer header;
        // A size of 2^32 or more does not fit the 32-bit field, so the field is set to 1 and the
        // real size goes in the 64-bit field at bytes 8 to 15, as the ISO base media file format
        // defines.
        if (this.getSize() >= 4294967296L) {
            header = ByteBuffer.wrap(new byte[]{0, 0, 0, 1, this.type.getBytes()[0], this.type.getBytes()[1], this.type.getBytes()[2], this.type.getBytes()[3], 0, 0, 0, 0, 0, 0, 0, 0});
            ((Buffer) header).position(8);
            header.putLong(this.getSize());
        } else {
            // The type must encode to at least four bytes, or the indexing throws
            // ArrayIndexOutOfBoundsException.
            header = ByteBuffer.wrap(new byte[]{0, 0, 0, 0, this.type.getBytes()[0], this.type.getBytes()[1], this.type.getBytes()[2], this.type.getBytes()[3]});
            // putInt overwrites the first four zero bytes; for example, 100 content bytes give a
            // size of 108.
            header.putInt((int)this.getSize());
        }

        ((Buffer) header).rewind();
        return header;
    }

    @Override
    public long getSize() {
        long contentSize = this.totalSize();
        long sizeWithHeader = contentSize + 8L;
        byte headerSize;
        if (sizeWithHeader >= 4294967296L) {
            headerSize = 16;
        } else {
            headerSize = 8;
        }

        return contentSize + (long)headerSize;
    }

    @Override
    public void writeBox(WritableByteChannel writableByteChannel) throws IOException {
        writableByteChannel.write(this.buildHeader());
        this.writeTo(writableByteChannel);
    }
}
