/*
 * Packs values of any bit width, most significant bit first, into a ByteBuffer, starting at the
 * buffer's position when the writer was created. Bits are added onto the bytes already there, so
 * the target bytes must start as zero.
 */
package com.brivitro.explocker;

import java.nio.Buffer;
import java.nio.ByteBuffer;

public class BitWriter {

    public ByteBuffer buffer;
    public int startPosition;
    public int bitPosition = 0; // Absolute bit position.

    public BitWriter(ByteBuffer buffer) {
        this.buffer = buffer;
        startPosition = buffer.position();
    }

    public void writeBits(int bits, int n) {
        int numBits = 8 - (bitPosition % 8); // number of left bits in byte to write
        if (n <= numBits) {
            int current = buffer.get(startPosition + (bitPosition / 8));
            // Java bytes are signed, so 256 is added to work in the range 0 to 255.
            if (current < 0) {
                current += 256;
            }
            // For example, at bitPosition 3 there are 5 free bits, so writing the 3-bit value 101
            // shifts it left by 2 to give 10100.
            current += bits << (numBits - n);
            if (current > 127) {
                current -= 256;
            }
            buffer.put(startPosition + (bitPosition / 8), (byte) current);
            bitPosition += n;
        } else {
            // A write that crosses a byte boundary is split in two. For example, at bitPosition 6,
            // writing the 4 bits 1011 puts 10 into the current byte and 11 into the next.
            writeBits(bits >> (n - numBits), numBits);
            writeBits(bits & ((1 << (n - numBits)) - 1), n - numBits);
        }
        ((Buffer) buffer).position(startPosition + (bitPosition / 8) + ((bitPosition % 8) > 0 ? 1 : 0));
    }
}
