/*
 * Wraps a Transformer4 together with a tag; apply forwards to the delegate, and the tag plays no
 * part in the result.
 */
package com.brivitro.explocker;

public final class MappedFunction<T> implements Transformer4<T> {
    public final Transformer4<T> delegate;
    public final Object tag;

    public MappedFunction(Transformer4<T> delegate, Object tag) {
        super();

        this.delegate = delegate;
        this.tag = tag;
    }

    public T apply(T value) {
        return this.delegate.apply(value);
    }
}
