package com.brivitro.explocker;

/**
 * Pool contract: put stores values, and both get variants look them up by an int and a class.
 */
public interface ObjectPool{
    void trimMemory(int level);
    <T> void put(T value);
    <T> T get(int klass, Class<T> value);
    <T> T getOrNull(int klass, Class<T> value);
    void clear();
}
