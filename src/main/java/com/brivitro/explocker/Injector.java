/*
 * Single-method callback that takes any object to inject into and returns nothing.
 */
package com.brivitro.explocker;

public interface Injector {

    void inject(Object obj);

}
