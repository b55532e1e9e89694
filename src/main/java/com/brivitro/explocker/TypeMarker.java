/*
 * Declares no members, so implementing it only tags a class with this type.
 */
package com.brivitro.explocker;

public interface TypeMarker {
}
