/*
 * Serializes an "avc1" visual sample entry box: the header from getHeader, then a fixed 78-byte
 * body of dimensions, resolutions, frame count, compressor name and depth, then any child boxes.
 * getSize must agree with write, so it counts those 78 bytes plus the children's content and the
 * header.
 */
package com.brivitro.explocker;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.channels.WritableByteChannel;

public final class Avc1SampleEntry extends AbstractTask implements Box {
    /**
     * The constructor argument is the box type; the no-argument constructor below uses "avc1".
     */
    public Avc1SampleEntry(String paramString) { super(paramString); }
    public int depth = 24;
    public int frameCount = 1;
    public double horizontalResolution = 72.0D;
    public int height;
    public String compressorName = "";
    /**
     * Three pre-defined values, each cast to int when written.
     */
    public long[] preDefined = new long[3];
    public double verticalResolution = 72.0D;
    public int width;

    public Avc1SampleEntry() { super("avc1"); }

    @Override
    public final long getSize() {
        // Example: with no children the content size is 0, so l is 78; 8 + 78 is below 2^32, so
        // the size is 86.
        long l = 78L + getContentSize();
        // a box that no longer fits in 32 bits needs the larger 16-byte header
        return l + (8L + l >= 4294967296L ? 16 : 8);
    }

    @Override
    public final void write(WritableByteChannel paramWritableByteChannel)
            throws IOException {
        paramWritableByteChannel.write(getHeader());
        ByteBuffer localByteBuffer = ByteBuffer.allocate(78);
        // The buffer starts zero-filled, so skipping to position 6 leaves the first six bytes as
        // zeros.
        localByteBuffer.position(6);
        ByteBufferWriter.putByte(localByteBuffer, this.priority);
        ByteBufferWriter.putByte(localByteBuffer, 0);
        ByteBufferWriter.putByte(localByteBuffer, 0);
        localByteBuffer.putInt((int)this.preDefined[0]);
        localByteBuffer.putInt((int)this.preDefined[1]);
        localByteBuffer.putInt((int)this.preDefined[2]);
        ByteBufferWriter.putByte(localByteBuffer, this.width);
        ByteBufferWriter.putByte(localByteBuffer, this.height);
        ByteBufferWriter.putFixed1616(localByteBuffer, this.horizontalResolution);
        ByteBufferWriter.putFixed1616(localByteBuffer, this.verticalResolution);
        localByteBuffer.putInt((int)0L);
        ByteBufferWriter.putByte(localByteBuffer, this.frameCount);
        // compressor name: one length byte, then the name padded with zeros to 31 bytes
        localByteBuffer.put((byte)(0xFF & Preconditions2.byteLength(this.compressorName)));
        localByteBuffer.put(Preconditions2.toBytes(this.compressorName));
        // The padding counts up from the name's byte length; a 4-byte name gets 27 zero bytes.
        int i = Preconditions2.byteLength(this.compressorName);
        while (i < 31){
            localByteBuffer.put((byte)0);
            i++;
        }
        ByteBufferWriter.putByte(localByteBuffer, this.depth);
        ByteBufferWriter.putByte(localByteBuffer, 65535);
        // Rewinding resets the position to 0 so the whole 78-byte body is written, not the empty
        // remainder after the last put.
        paramWritableByteChannel.write((ByteBuffer)localByteBuffer.rewind());
        writeChildren(paramWritableByteChannel);
    }
}
