/*
 * Contract for a request: start, clear, query state, recycle.
 */
package com.brivitro.explocker;

public interface Request2 {

    void begin();

    void clear();

    boolean isComplete();

    boolean isRunning();

    boolean isCancelled();

    void recycle();
}
