/*
 * Empty interface with no members; it serves only as a type.
 */
package com.brivitro.explocker;

public interface MarkerContract {
}
