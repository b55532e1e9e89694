/*
 * Scheduled tick for a PeriodicTaskManager. Each run counts a tick and then, under the manager's
 * lock, runs every due task that is not pending and resets it. A task is due when the tick count
 * is a multiple of its period. If every entry was due and pending, the scheduler is shut down and
 * cleared.
 */
package com.brivitro.explocker;

import java.util.Map;
import java.util.concurrent.ScheduledExecutorService;

public final class CacheTrimRunnable implements Runnable {
    public final PeriodicTaskManager owner;
    public CacheTrimRunnable(PeriodicTaskManager owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        PeriodicTaskManager manager = this.owner;
        KotlinIntrinsics.checkNotNull(manager, "this$0");
        manager.ticks++;
        synchronized (manager) {
            if (manager.running) {
                // A pass is still in progress; skip this tick.
            } else {
                manager.running = true;
                int nothingRunning = 0;
                for (Map.Entry<String, PeriodicTask> mapEntry : manager.entries.entrySet()) {
                    PeriodicTask task = mapEntry.getValue();
                    // The period must be non-zero, or the modulo throws ArithmeticException. For
                    // example, at tick 6, tasks with periods 2 and 3 are due, but a task with
                    // period 4 is not.
                    if (manager.ticks % task.period() == 0) {
                        if (!task.isPending()) {
                            task.run();
                            task.reset();
                        } else {
                            nothingRunning = nothingRunning + 1;
                        }
                    }
                }
                // With an empty map, 0 equals 0, so the scheduler is shut down in that case too.
                if (nothingRunning == manager.entries.size()) {
                    synchronized (manager) {
                        ScheduledExecutorService service = manager.scheduler;
                        if (service != null) {
                            service.shutdown();
                            manager.scheduler = null;
                            manager.running = false;
                        }
                    }
                }
                manager.running = false;
            }
        }
        if (manager.ticks > 10000) {
            manager.ticks = 0;
        }
    }
}
