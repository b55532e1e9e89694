/*
 * Empty marker interface with no methods to implement.
 */
package com.brivitro.explocker;

public interface Marker4 {
}
