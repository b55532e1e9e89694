/*
 * Deprecated final marker type with no members, implementing Marker20 and Cloneable.
 */
package com.brivitro.explocker;

@Deprecated
public final class DeprecatedStub
        implements Marker20, Cloneable {
}
