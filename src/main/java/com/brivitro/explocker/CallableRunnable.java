package com.brivitro.explocker;

import java.util.concurrent.Callable;

/**
 * Runs a callable and passes its result, or the exception it throws, to the completion source.
 */
public final class CallableRunnable implements Runnable {
    public final Callable<?> callable;
    public final TaskCompletionSource callback;

    public CallableRunnable(Scheduler scheduler, TaskCompletionSource callback, Callable<?> callable) {
        this.callback = callback;
        this.callable = callable;
    }

    @Override
    public final void run() {
        try {
            callback.setResult(callable.call());
        } catch (Exception e) {
            callback.setException(e);
        }
    }
}
