package com.brivitro.explocker;

/**
 * A type-tagged marker with no members of its own.
 */
public interface Marker<T> {

}
