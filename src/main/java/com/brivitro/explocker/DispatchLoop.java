package com.brivitro.explocker;

import java.util.Objects;

public class DispatchLoop implements Runnable {

    public final ReferenceTracker dispatcher;

    public DispatchLoop(ReferenceTracker dispatcher) {
        this.dispatcher = dispatcher;
    }

    /**
     * Blocks on the reference queue forever and cleans up each reference as it is enqueued. An
     * interrupt restores the flag and the loop continues.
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
            }
        }
    }
}
