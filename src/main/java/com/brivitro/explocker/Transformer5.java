package com.brivitro.explocker;

/**
 * @param <V> value type
 * @param <T> instance type
 */
public interface Transformer5<V, T> extends ValueSource<V> {

}
