/*
 * Empty interface declaring no members, usable only as a type tag.
 */
package com.brivitro.explocker;

public interface Marker3 {
}
