package com.brivitro.explocker;

/**
 * A type-tagged marker with no members of its own; implementing it only tags a type.
 */
public interface Marker<T> {
    /**
     * Single shared instance of an interface with no members.
     */
    public static final Marker INSTANCE = new Marker() {
    };
}
