/*
 * Runnable that reports a failed session start to a ZPowerStartListener, calling onFail with a
 * message built from a fixed prefix and the IOException's message.
 */
package com.brivitro.explocker;

import com.brivitro.framework.zmas.power.listener.ZPowerStartListener;

import java.io.IOException;

public final class SessionStartFailureTask implements Runnable {
    public final ZPowerStartListener listener;
    public final IOException exception;

    public SessionStartFailureTask(ZPowerStartListener listener, IOException exception) {
        this.listener = listener;
        this.exception = exception;
    }

    @Override
    public final void run() {
        ZPowerStartListener listener = this.listener;
        IOException exception = this.exception;
        // If the exception message is null, StringBuilder appends the text null.
        listener.onFail(new StringBuilder().append("会话开启异常：").append(exception.getMessage()).toString());
    }
}
