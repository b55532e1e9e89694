/*
 * Marker interface that adds no members to TypeRef, so its implementers can be told apart by type
 * alone.
 */
package com.brivitro.explocker;

public interface Marker14 extends TypeRef {
}
