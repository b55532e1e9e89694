package com.brivitro.explocker;

/**
 * Empty interface; implementing it adds no members.
 */
public interface Marker {
}
