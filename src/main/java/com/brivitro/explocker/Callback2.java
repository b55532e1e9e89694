package com.brivitro.explocker;

/**
 * A block of code that gives back a value when it runs (a Kotlin function of no arguments as Java
 * sees it).
 */
public interface Callback2<R> {
    R invoke();
}
