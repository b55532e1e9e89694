/*
 * Empty interface with no methods; implementing it only tags a type.
 */
package com.brivitro.explocker;

public interface Marker2 {
}
