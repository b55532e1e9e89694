/*
 * Receives the old and new value of a key watched through IOriginal.addObserver.
 */
package com.brivitro.framework.original.core.adapter;

/**
 * 被观察的配置值变化时回调
 */
public interface ZOriginalObserverCallback<T> {
    void onChange(Object oldValue, Object newValue);
}
