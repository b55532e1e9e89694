package com.brivitro.explocker;

/**
 * Pool whose get takes an int argument; release overrides the inherited declaration.
 */
public interface ObjectPool<V> extends ReferencePool2<V>, MarkerContract {
    V get(int i);

    @Override
    void release(V v);
}
