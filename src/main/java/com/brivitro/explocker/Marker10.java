/*
 * Empty marker interface with no members and no behavior.
 */
package com.brivitro.explocker;

public interface Marker10 {
}
