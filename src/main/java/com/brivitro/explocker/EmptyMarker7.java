/*
 * Interface with no methods; implementing it adds no behavior.
 */
package com.brivitro.explocker;

public interface EmptyMarker7 {
}
