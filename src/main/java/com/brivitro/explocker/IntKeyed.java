/*
 * Keys by a fixed integer, reported after Durations.normalize with a constant argument.
 */
package com.brivitro.explocker;

public final class IntKeyed extends KeyedBase {
    public final int key;

    public IntKeyed(int key) {
        this.key = key;
    }

    @Override
    public int getKey() {
        return Durations.normalize(this.key, 2636);
    }
}
