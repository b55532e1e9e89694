/*
 * Abstract generic buffer that only forwards its size to ProducerIndexedBuffer.
 */
package com.brivitro.explocker;

public abstract class BoundedBuffer<E> extends ProducerIndexedBuffer<E> {
    public BoundedBuffer(int size) {
        super(size);
    }

}
