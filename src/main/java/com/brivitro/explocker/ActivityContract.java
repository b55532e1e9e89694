/*
 * Declares no members of its own and only extends ExtendedMarker2.
 */
package com.brivitro.explocker;

public interface ActivityContract extends ExtendedMarker2 {

}
