/*
 * Fixes KeyedSource to Integer keys and KeyedValue values, adding no members.
 */
package com.brivitro.explocker;

public interface IntKeyedSource extends KeyedSource<Integer, KeyedValue> {
}
