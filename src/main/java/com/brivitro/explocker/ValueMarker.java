package com.brivitro.explocker;

/**
 * Marks a plain value holder handed between tasks.
 */
public interface ValueMarker {
}
