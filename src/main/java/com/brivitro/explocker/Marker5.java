/*
 * Empty marker interface; implementing it adds no methods.
 */
package com.brivitro.explocker;

public interface Marker5 {
}
