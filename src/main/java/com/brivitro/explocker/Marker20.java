/*
 * Declares Marker20, an interface with no members of its own.
 */
package com.brivitro.explocker;

public interface Marker20 {
}
