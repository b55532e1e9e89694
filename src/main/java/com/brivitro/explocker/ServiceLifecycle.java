/*
 * Contract pairing a start call and a shutdown call; implementations define what each does.
 */
package com.brivitro.explocker;

public interface ServiceLifecycle {
    void shutdown();

    void start();
}
