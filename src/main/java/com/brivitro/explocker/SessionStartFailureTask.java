package com.brivitro.explocker;

import com.brivitro.framework.zmas.power.listener.ZPowerStartListener;

import java.io.IOException;

/**
 * Runnable that passes a session-start IOException to the listener's onFail.
 */
public final class SessionStartFailureTask implements Runnable {
    public final ZPowerStartListener listener;
    public final IOException exception;

    public SessionStartFailureTask(ZPowerStartListener zPowerStartListener, IOException iOException) {
        this.listener = zPowerStartListener;
        this.exception = iOException;
    }

    @Override
    public final void run() {
        ZPowerStartListener listener = this.listener;
        IOException exception = this.exception;
        // Only the exception message reaches the listener, prefixed with a fixed label.
        listener.onFail(new StringBuilder().append("会话开启异常：").append(exception.getMessage()).toString());
    }
}
