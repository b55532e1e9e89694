/*
 * Generic one-method predicate: test reports whether an item passes.
 */
package com.brivitro.explocker;

public interface ItemFilter<T> {
    boolean test(T t);
}
