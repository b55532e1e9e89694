/*
 * Empty interface that declares no members, usable as a type tag.
 */
package com.brivitro.explocker;

public interface MarkerInterface {
}
