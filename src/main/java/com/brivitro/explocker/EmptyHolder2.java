package com.brivitro.explocker;

/**
 * Contains only the Marker type; neither class has any members.
 */
public final class EmptyHolder2 {

    public static final class Marker {
    }
}
