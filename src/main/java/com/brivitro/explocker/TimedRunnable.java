/*
 * Abstract runnable that carries a long time and a CountableTask. The no-argument form starts at
 * zero with the shared no-op task.
 */
package com.brivitro.explocker;

public abstract class TimedRunnable implements Runnable {
    public long time;
    public CountableTask scheduler;

    public TimedRunnable(long time, CountableTask scheduler) {
        this.time = time;
        this.scheduler = scheduler;
    }

    public TimedRunnable() {
        time = 0L;
        scheduler = NoOpTask.INSTANCE;
    }
}
