/*
 * Marker interface with no members beyond those of DescriptorMarkerBase.
 */
package com.brivitro.explocker;

public interface DescriptorMarker extends DescriptorMarkerBase {

}
