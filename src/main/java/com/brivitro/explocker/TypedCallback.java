/*
 * Callback2 subtype for type T that adds no methods of its own.
 */
package com.brivitro.explocker;

public interface TypedCallback<T> extends Callback2<T> {}
