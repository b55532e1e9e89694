/*
 * Runs PeriodicTimerTask repeatedly on a dedicated single-thread scheduler, at a period read from
 * ZMASConfigManager when onRun is called.
 */
package com.brivitro.framework.zmas.manager.task;

import com.brivitro.explocker.PeriodicTimerTask;
import com.brivitro.framework.zmas.config.ZMASConfigManager;
import com.brivitro.framework.zmas.task.ZMASTake;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public class Timer implements ZMASTake {

    private final ScheduledExecutorService executorService = Executors.newScheduledThreadPool(1);

    private final Runnable timerRunnable = PeriodicTimerTask.INSTANCE;

    @Override
    public void onRun() throws Throwable {
        long delayMillis = ZMASConfigManager.getInstance().timerPeriod();

        // The period doubles as the initial delay, so with 60000 the first run comes after 60 s. A
        // period of zero or less makes scheduleAtFixedRate throw IllegalArgumentException.
        executorService.scheduleAtFixedRate(timerRunnable, delayMillis, delayMillis, TimeUnit.MILLISECONDS);
    }
}
