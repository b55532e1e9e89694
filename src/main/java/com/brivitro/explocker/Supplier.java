package com.brivitro.explocker;

/**
 * Hands out a value when asked, e.g. the image memory cache's settings
 * (LollipopBitmapMemoryCacheParamsSupplier).
 */
public interface Supplier<T> {
    T get();
}
