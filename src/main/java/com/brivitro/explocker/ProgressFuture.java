/*
 * An asynchronous result that exposes progress, cancellation, failure and completion, with
 * listeners run on a given executor.
 */
package com.brivitro.explocker;

import java.util.concurrent.Executor;

public interface ProgressFuture<T> {
    void addListener(ProgressListener<T> listener, Executor executor);

    boolean close();

    T get();

    Throwable getException();

    float getProgress();

    boolean isCancelled();

    boolean isDone();

    boolean isFailed();
}
