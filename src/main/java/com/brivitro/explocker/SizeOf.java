/*
 * Computes an integer size for a value of type V.
 */
package com.brivitro.explocker;

public interface SizeOf<V> {
    public int sizeOf(V value);
}
