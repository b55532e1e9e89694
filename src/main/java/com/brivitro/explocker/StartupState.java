/*
 * Eager singleton that records its creation time and a threshold of 70, and turns off two global
 * flags when constructed.
 */
package com.brivitro.explocker;

public class StartupState {
    public static StartupState instance = new StartupState();
    public long startTime = System.currentTimeMillis();

    public int threshold = 70;

    public StartupState() {
        StaticBuffers.isForceApproximation = false;
        RuntimeFlags.instance.isReleaseMode = false;
    }
}
