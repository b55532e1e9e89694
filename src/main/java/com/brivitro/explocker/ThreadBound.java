/*
 * Pairs a value with the thread that constructed it.
 */
package com.brivitro.explocker;

public class ThreadBound<T> {

    public final Thread owner;
    public final T value;

    public ThreadBound(T value) {
        this.value = value;
        this.owner = Thread.currentThread();
    }

}
