/*
 * Empty interface with no methods; implementing it adds a type to a class but no behaviour.
 */
package com.brivitro.explocker;

public interface Marker12 {
}
