package com.brivitro.framework.zmas.manager.task.runnable;

import com.brivitro.framework.zmas.manager.ZMASManager;

/**
 * A Runnable whose work may throw: run() calls runnable() and logs what it throws, so a failing
 * monitor task never takes the posting thread down.
 */
public abstract class CrashRunnable implements Runnable {

    @Override
    public final void run() {
        try {
            runnable();
        } catch (Throwable e) {
            ZMASManager.logger.error("[ZMAS]", "任务执行异常", e);
        }
    }

    public abstract void runnable() throws Throwable;
}
