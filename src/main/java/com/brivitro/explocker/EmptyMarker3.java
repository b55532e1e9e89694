/*
 * Empty marker interface with no methods; implementing it adds no behaviour.
 */
package com.brivitro.explocker;

public interface EmptyMarker3 {
}
