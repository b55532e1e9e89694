/*
 * Shared no-op Runnable; run does nothing, so one INSTANCE serves every caller.
 */
package com.brivitro.explocker;

public final class EmptyRunnable implements Runnable {
    public static final EmptyRunnable INSTANCE = new EmptyRunnable();

    @Override
    public final void run() {
    }
}
