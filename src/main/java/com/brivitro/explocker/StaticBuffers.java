package com.brivitro.explocker;

public class StaticBuffers {
    /**
     * Process-wide mutable state shared by every caller. The buffer holds 70 bytes.
     */
    public static boolean initialized = false;
    public static byte[] buffer = new byte[70];
    /** Set while frames are to be approximated; the startup state clears it. */
    public static boolean isForceApproximation = false;
}
