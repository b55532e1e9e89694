package com.brivitro.explocker;

public class StaticBuffers {
    /**
     * Process-wide mutable state shared by every caller. The buffer holds 70 bytes.
     */
    public static boolean initialized = false;
    public static byte[] buffer = new byte[70];
}
