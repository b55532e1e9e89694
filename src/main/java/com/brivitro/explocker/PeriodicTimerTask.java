package com.brivitro.explocker;

import com.brivitro.framework.zmas.cat.task.CatTaskManager;
import com.brivitro.framework.zmas.manager.ZMASManager;

/**
 * ZMAS's timer tick (every timerPeriod of the SDK config): uploads the stored cat records while
 * the SDK is enabled.
 */
public final class PeriodicTimerTask implements Runnable {
    public static final PeriodicTimerTask INSTANCE = new PeriodicTimerTask();

    private PeriodicTimerTask() {
    }

    @Override
    public void run() {
        if (ZMASManager.getInstance().isEnableCat()) {
            CatTaskManager.getInstance().uploadTask();
        }
    }
}
