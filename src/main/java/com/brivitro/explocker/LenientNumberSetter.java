/*
 * Adds to KeyedSource a setter that takes a number and returns a ValueSource.
 */
package com.brivitro.explocker;

public interface LenientNumberSetter<V extends java.lang.Number, T> extends KeyedSource<V, T> {
    ValueSource<T> setLenient(V value);
}
