/*
 * Declares no members; implementing it adds only the type.
 */
package com.brivitro.explocker;

public interface EmptyMarker8 {
}
