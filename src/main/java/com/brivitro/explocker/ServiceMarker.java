/*
 * Adds no members; every implementer is also a BaseMarker.
 */
package com.brivitro.explocker;

public interface ServiceMarker extends BaseMarker {
}
