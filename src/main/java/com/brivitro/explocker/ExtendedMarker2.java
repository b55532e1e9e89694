/*
 * Adds no members to Descriptor, so implementers carry only Descriptor's contract.
 */
package com.brivitro.explocker;

public interface ExtendedMarker2 extends Descriptor {

}
