/*
 * Creates pooled output buffers sized from a PoolConfig and fills them from byte arrays or input
 * streams. Each read method writes into a fresh PooledBuffer and turns it into a
 * CloseableByteBuffer with toResult. It then closes the PooledBuffer in a finally block, whether
 * or not the copy succeeded. Stream copying goes through the PooledStreamCopier given at
 * construction.
 */
package com.brivitro.explocker;

import java.io.IOException;
import java.io.InputStream;

public class ByteArrayPoolFactory implements ByteBufferFactory {
    public final PoolConfig config;
    public final PooledStreamCopier copier;

    public ByteArrayPoolFactory(PoolConfig config, PooledStreamCopier pooledStreamCopier) {
        this.config = config;
        this.copier = pooledStreamCopier;
    }

    @Override
    public OutputBuffer allocate(int size) {
        return new PooledBuffer(this.config, size);
    }

    @Override
    public CloseableByteBuffer readFromBytes(byte[] bytes) {
        // The buffer is sized to the array length, so a zero-length array gives a zero-sized
        // buffer.
        PooledBuffer pooledBuffer = new PooledBuffer(this.config, bytes.length);
        try {
            pooledBuffer.write(bytes, 0, bytes.length);
            return pooledBuffer.toResult();
        } catch (IOException e) {
            // The checked IOException goes to propagateIfPossible first. If that returns, the
            // exception is rethrown wrapped in a RuntimeException, because this method declares no
            // checked exceptions.
            ExceptionPropagation.propagateIfPossible(e);
            throw new RuntimeException(e);
        } finally {
            pooledBuffer.close();
        }
    }

    @Override
    public OutputBuffer allocateDefault() {
        PoolConfig poolConfig = this.config;
        // Default capacity is the first entry of defaultSizes, so that array must hold at least
        // one element.
        return new PooledBuffer(poolConfig, poolConfig.defaultSizes[0]);
    }

    @Override
    public CloseableByteBuffer readFrom(InputStream inputStream, int size) throws IOException {
        PooledBuffer pooledBuffer = new PooledBuffer(this.config, size);
        try {
            // Unlike readFromBytes, an IOException from the copy passes through unwrapped, as the
            // method declares it.
            this.copier.copy(inputStream, pooledBuffer);
            return pooledBuffer.toResult();
        } finally {
            pooledBuffer.close();
        }
    }

    @Override
    public CloseableByteBuffer readFromDefault(InputStream inputStream) throws IOException {
        PoolConfig poolConfig = this.config;
        PooledBuffer pooledBuffer = new PooledBuffer(poolConfig, poolConfig.defaultSizes[0]);
        try {
            this.copier.copy(inputStream, pooledBuffer);
            return pooledBuffer.toResult();
        } finally {
            pooledBuffer.close();
        }
    }
}
