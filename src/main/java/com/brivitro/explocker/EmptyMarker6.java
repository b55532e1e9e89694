/*
 * Declares no methods, so implementing it adds no behavior.
 */
package com.brivitro.explocker;

public interface EmptyMarker6 {

}
