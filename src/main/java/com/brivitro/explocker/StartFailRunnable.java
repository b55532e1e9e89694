/*
 * When run, reports a start failure to its listener with a fixed message saying a test session is
 * still active.
 */
package com.brivitro.explocker;

import com.brivitro.framework.zmas.power.listener.ZPowerStartListener;

public final class StartFailRunnable implements Runnable {
    public final ZPowerStartListener listener;

    public StartFailRunnable(ZPowerStartListener listener) {
        this.listener = listener;
    }

    @Override
    public final void run() {
        this.listener.onFail("当前测试会话尚未结束，请不要重复开启");
    }
}
