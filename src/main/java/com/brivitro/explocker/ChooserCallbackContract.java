/*
 * Marker interface adding no members to WebResource, only a distinct type.
 */
package com.brivitro.explocker;

public interface ChooserCallbackContract extends WebResource {
}
