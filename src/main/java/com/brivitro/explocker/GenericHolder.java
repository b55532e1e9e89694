/*
 * Generic type with no state or behaviour beyond a no-argument constructor.
 */
package com.brivitro.explocker;

public class GenericHolder<T> {

    public GenericHolder() {
    }
}
