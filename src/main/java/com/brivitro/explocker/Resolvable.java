package com.brivitro.explocker;

/**
 * @param <V> value type
 */
public interface Resolvable<V> extends ValueSource<V> {

}
