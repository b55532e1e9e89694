/*
 * Maps a value to a new value of the same type.
 */
package com.brivitro.explocker;

public interface Transformer4<T> {
    T apply(T t);
}
