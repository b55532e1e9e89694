/*
 * Declares no members; implementing it only tags a class with this type.
 */
package com.brivitro.explocker;

public interface MarkerInterface3 {
}
