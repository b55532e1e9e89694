package com.brivitro.explocker;

import java.util.Objects;

public class DispatchLoop implements Runnable {

    public final ReferenceTracker dispatcher;

    public DispatchLoop(ReferenceTracker dispatcher) {
        this.dispatcher = dispatcher;
    }

    /**
     * Blocks on the reference queue and cleans up each reference as it is enqueued, until the thread
     * is interrupted. An interrupt restores the flag and ends the loop.
     */
    @Override
    public void run() {
        ReferenceTracker dispatcher = this.dispatcher;
        Objects.requireNonNull(dispatcher);
        while (true) {
            try {
                dispatcher.cleanupReference((ReferenceTracker.TrackedReference) dispatcher.referenceQueue.remove());
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return;
            }
        }
    }
}
