package com.brivitro.libhttp.bean;

/**
 * Carries a value that may be null through a stream, which cannot emit null itself.
 */
public class Optional<T> {
    public final T value;

    public Optional(T value) {
        this.value = value;
    }

    public boolean isEmpty() {
        return value == null;
    }

    public T get() {
        return value;
    }
}
