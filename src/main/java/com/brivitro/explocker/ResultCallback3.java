/*
 * Generic interface with no methods.
 */
package com.brivitro.explocker;

public interface ResultCallback3<N> {
}
