/*
 * A stateless CountableTask singleton: reset does nothing and size always returns zero.
 */
package com.brivitro.explocker;

public final class NoOpTask implements CountableTask {
    public static final NoOpTask INSTANCE = new NoOpTask();

    @Override
    public void reset() {
    }

    @Override
    public int size() {
        return 0;
    }
}
