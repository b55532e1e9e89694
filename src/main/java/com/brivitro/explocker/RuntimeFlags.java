package com.brivitro.explocker;

/**
 * Process-wide flags of the running app.
 */
public class RuntimeFlags {
    public static final RuntimeFlags instance = new RuntimeFlags();

    /** Whether the app runs as a release build; the startup state clears it. */
    public boolean isReleaseMode;
}
