package com.brivitro.explocker;

/**
 * Declares no members, so implementing it adds no behavior.
 */
public interface Marker {
}
