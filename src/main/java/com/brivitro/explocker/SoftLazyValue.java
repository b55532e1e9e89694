/*
 * Lazily computes a value and keeps it behind a SoftReference, so the garbage collector may clear
 * it and the next invoke recomputes it. A null result is stored as NULL_VALUE, which tells a
 * computed null apart from a missing or cleared value.
 */
package com.brivitro.explocker;

import java.lang.ref.SoftReference;

public class SoftLazyValue<T> extends LazyValueBase<T> implements ValueInitializer<T> {

    public volatile SoftReference<Object> softValue = null;
    public final ValueInitializer<T> initializer;

    public SoftLazyValue(final T value, ValueInitializer<T> initializer) {
        if (initializer == null) {
            String message = String.format("Argument for @NotNull parameter '%s' of %s.%s must not be null",
                    "initializer", "kotlin/reflect/jvm/internal/ReflectProperties$LazySoftVal", "<init>");
            throw new IllegalArgumentException(message);
        }
        this.initializer = initializer;
        // A null initial value leaves softValue null, so the first invoke calls the initializer.
        if (value != null) {
            softValue = new SoftReference<Object>(value);
        }
    }

    @Override
    public T invoke() {
        SoftReference<Object> reference = this.softValue;
        Object cached;
        if (reference == null || (cached = reference.get()) == null) {
            T created = this.initializer.invoke();
            // No lock is taken, so concurrent misses may each call the initializer, and the
            // reference written last is kept.
            this.softValue = new SoftReference<>(created == null ? NULL_VALUE : created);
            return created;
        } else {
            return cached == NULL_VALUE ? null : (T) cached;
        }
    }
}
