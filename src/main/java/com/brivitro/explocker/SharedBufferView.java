/*
 * Byte buffer view over a shared memory block. The constructor takes its own clone of the
 * reference, reads are limited to the first capacity bytes, and close releases that clone. Every
 * accessor synchronizes on the instance and throws ClosedBufferException once the view is closed.
 */
package com.brivitro.explocker;

import java.util.Objects;

public class SharedBufferView implements CloseableByteBuffer {

    public CloseableRef<MemoryBlock> sharedRef;
    public final int capacity;

    public SharedBufferView(CloseableRef<MemoryBlock> sharedRef, int length) {
        super();
        Objects.requireNonNull(sharedRef);
        // Length may range from 0 up to the block's size, so a view can cover just a prefix of the
        // block.
        Checks.checkArgument(length >= 0 && length <= sharedRef.get().getSize());
        // The clone gives this view its own reference, which close releases independently of the
        // caller's reference.
        this.sharedRef = sharedRef.clone();
        this.capacity = length;
    }

    @Override
    public synchronized void close() {
        CloseableRef<MemoryBlock> ref = sharedRef;
        if (ref != null) {
            ref.close();
        }
        // Nulling the field makes isClosed true and turns a second close into a no-op.
        sharedRef = null;
    }

    @Override
    public synchronized boolean isClosed() {
        return !CloseableRef.isValid(sharedRef);
    }

    @Override
    public synchronized int size() {
        ensureOpen();
        return capacity;
    }

    @Override
    public synchronized long sizeBytes() throws UnsupportedOperationException {
        ensureOpen();
        // Reports the byte size of the whole block, not capacity.
        return sharedRef.get().sizeBytes();
    }

    @Override
    public synchronized byte readByte(int offset) {
        ensureOpen();
        Checks.checkArgument(offset >= 0);
        Checks.checkArgument(offset < capacity);
        return sharedRef.get().getByte(offset);
    }

    public synchronized void ensureOpen() {
        if (isClosed()) {
            throw new CloseableByteBuffer.ClosedBufferException();
        }
    }

    @Override
    public synchronized int read(int position, byte[] data, int offset, int length) {
        ensureOpen();
        // Only the end of the range is checked against capacity; e.g. with capacity 10, position 6
        // with length 4 passes but length 5 fails.
        Checks.checkArgument((position + length) <= capacity);
        return sharedRef.get().writeBytes(position, data, offset, length);
    }
}
