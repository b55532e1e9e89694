package com.brivitro.explocker;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;

public class Task<TResult> {

    public static final ExecutorService BACKGROUND_EXECUTOR = TaskExecutors.INSTANCE.background;
    public static final Executor IMMEDIATE_EXECUTOR = TaskExecutors.INSTANCE.immediate;
    public static final Executor UI_EXECUTOR = MainThreadExecutors.INSTANCE.uiThread;

    /**
     * These tasks complete at construction. The try-set methods refuse to change a completed task,
     * so these can be shared.
     */
    public static Task<?> NULL_TASK = new Task<>(null);
    public static Task<Boolean> TRUE_TASK = new Task<>(Boolean.TRUE);
    public static Task<Boolean> FALSE_TASK = new Task<>(Boolean.FALSE);

    static {
        // a cancelled task, created and not kept
        new Task<Object>(true);
    }

    public boolean complete;
    public boolean cancelled;
    public TResult result;
    public Exception error;
    public boolean errorObserved;
    public final Object lock = new Object();
    public List<Continuation<TResult, Void>> continuations = new ArrayList<>();

    /**
     * Creates a task that has failed with the given error.
     */
    public static <TResult> Task<TResult> forError(Exception exception) {
        // The new task is never complete yet, so errorSet always ends up true and the exception
        // below is not reached.
        Task<TResult> task = new Task<>();
        boolean errorSet;
        synchronized (task.lock) {
            errorSet = false;
            if (!task.complete) {
                task.complete = true;
                task.error = exception;
                task.errorObserved = false;
                task.lock.notifyAll();
                task.runContinuations();
                errorSet = true;
            }
        }
        if (!errorSet) {
            throw new IllegalStateException("Cannot set the error on a completed task.");
        }
        return task;
    }


    public static <TResult> Task<TResult> callAsync(Callable<TResult> callable, Executor executor) {
        final TaskSource<TResult> tcs = new TaskSource<>();
        try {
            executor.execute(new CallableRunner(tcs, callable));
        } catch (Exception e) {
            // If the executor rejects the runner, the returned task fails with the wrapped
            // exception instead of the call throwing.
            tcs.setError(new ExecutionFailedException(e));
        }
        return tcs.task;
    }


    public final void runContinuations() {
        synchronized (lock) {
            // Continuations run on the completing thread with the lock held. An exception from one
            // stops the rest and propagates to whoever completed the task.
            for (final Continuation<TResult, Void> continuation : continuations) {
                try {
                    continuation.then(Task.this);
                } catch (RuntimeException e) {
                    throw e;
                } catch (Exception e) {
                    throw new RuntimeException(e);
                }
            }
            // Continuations are added only while the task is incomplete, so the nulled list is
            // never touched again.
            continuations = null;
        }
    }

    /**
     * Marks this task as cancelled, if the task isn't already completed.
     *
     * @return true if the task was cancelled, false if the task is completed already.
     */
    public boolean trySetCancelled() {
        synchronized (lock) {
            if (complete) {
                return false;
            }
            complete = true;
            cancelled = true;
            lock.notifyAll();
            runContinuations();
            return true;
        }
    }

    /**
     * Turns a Task into a completed task with the given result, if the task isn't already completed.
     *
     * @return true if the result was set, false if the task is completed already.
     */
    public boolean trySetResult(TResult result) {
        synchronized (lock) {
            if (complete) {
                return false;
            }
            complete = true;
            this.result = result;
            lock.notifyAll();
            runContinuations();
            return true;
        }
    }

    /**
     * Like getError, this marks a present error as observed.
     */
    public boolean isFaulted() {
        synchronized (lock) {
            return getError() != null;
        }
    }

    /**
     * The error for a failed task, or null. Reading a non-null error marks it as observed.
     */
    public Exception getError() {
        synchronized (lock) {
            if (error != null) {
                errorObserved = true;
            }
            return error;
        }
    }

    /**
     * Returns a task that will be completed (differently from this one) after executing the
     * specified continuation.
     *
     * @param continuation The continuation to be executed when this task is completed.
     * @return A Task that is resolved after the given continuation has been executed.
     */
    public <TContinuationResult> Task<TContinuationResult> continueWith(final Continuation<TResult, TContinuationResult> continuation) {
        final boolean completed;
        final Executor executor = Task.IMMEDIATE_EXECUTOR;
        final TaskSource<TContinuationResult> tcs = new TaskSource<>();

        // The completion check and the add share one hold of the lock. A continuation is therefore
        // either queued before completion or run directly below, and is never lost.
        synchronized (lock) {
            synchronized (lock) {
                completed = complete;
            }
            if (!completed) {
                continuations.add(new AsyncTaskRunner(this, tcs, continuation, executor));
            }
        }
        if (completed) {
            try {
                executor.execute(new ContinuationRunner(tcs, continuation, this));
            } catch (Exception e) {
                tcs.setError(new ExecutionFailedException(e));
            }
        }
        return tcs.task;
    }

    public Task() {
    }

    public Task(TResult result) {
        trySetResult(result);
    }

    /**
     * true gives a cancelled task; false gives a completed task with a null result.
     */
    public Task(boolean cancelled) {
        if (cancelled) {
            trySetCancelled();
        } else {
            trySetResult(null);
        }
    }

}
