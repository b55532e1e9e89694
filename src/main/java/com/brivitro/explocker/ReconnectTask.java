package com.brivitro.explocker;

/**
 * Schedules the next MQTT connect attempt while reconnecting is enabled: each failure waits longer
 * (5 s more per failure, at most a minute).
 */
public class ReconnectTask implements Runnable {
    public final PushConnector owner;

    public ReconnectTask(PushConnector connector) {
        owner = connector;
    }

    @Override
    public void run() {
        if (!owner.enabled || !owner.hasContext()) {
            return;
        }
        owner.failureCount++;
        long delay = Math.min(owner.failureCount * 5000L, 60000L);
        owner.workQueue.cancel(owner.connectTask);
        MainThreadPoster.postDelayed(new Runnable() {
            @Override
            public void run() {
                owner.workQueue.post(owner.connectTask);
            }
        }, delay);
    }
}
