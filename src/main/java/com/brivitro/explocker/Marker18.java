/*
 * Empty interface with no members, usable only as a type marker.
 */
package com.brivitro.explocker;

public interface Marker18 {
}
