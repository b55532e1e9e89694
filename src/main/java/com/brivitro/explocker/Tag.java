/*
 * Marker interface with no methods, so implementing it adds only a type.
 */
package com.brivitro.explocker;

public interface Tag {
}
