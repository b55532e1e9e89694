package com.brivitro.explocker;

public interface Marker {
    /**
     * Single shared instance of an interface with no members.
     */
    public static final Marker INSTANCE = new Marker() {
    };
}
