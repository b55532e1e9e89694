/*
 * Runs a Callable on the background executor and exposes the outcome as a Task2, and lets a worker
 * thread block until such a task finishes. await waits on a latch that is released by success and
 * failure listeners running on the UI executor. That is why it refuses to run on the main thread:
 * blocking there would keep those listeners from ever firing.
 */
package com.brivitro.explocker;

import android.os.Looper;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;

public class TaskHelper {
    public static Scheduler taskSupport = new Scheduler();

    public static <TResult> Task2<TResult> callAsync(Callable<TResult> callable) {
        Scheduler scheduler = taskSupport;
        Executor executor = TaskExecutors.instance.backgroundExecutor;
        CompletionSource<TResult> source = new CompletionSource<>();
        try {
            executor.execute(new CallRunnable(scheduler, source, callable));
        } catch (Exception e) {
            source.setException(e);
        }
        return source.task;
    }

    public static <TResult> TResult await(Task2<TResult> Task2) throws ExecutionException, InterruptedException {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            throw new IllegalStateException(
                    "await must not be called on the UI thread");
        }
        // Only TaskImpl is handled; any other Task2 implementation throws ClassCastException here.
        TaskImpl impl = (TaskImpl) Task2;
        boolean complete;
        // The completed flag is read under the task's lock; a task that has already finished skips
        // listener setup and returns at once.
        synchronized (impl.lock) {
            complete = impl.completed;
        }
        if (complete) {
            return Scheduler.getResult(Task2);
        }

        Scheduler.Completion<TResult> seer = new Scheduler.Completion<>();
        Executor successExecutor = TaskExecutors.instance.uiExecutor;
        impl.addListener(new OnSuccessCallback<TResult>(successExecutor, seer));
        Executor failureExecutor = TaskExecutors.instance.uiExecutor;
        impl.addListener(new OnFailureCallback(failureExecutor, seer));

        seer.latch.await();
        return Scheduler.getResult(Task2);

    }
}
