/*
 * Dispatches runnables and delayed resumes onto the executor returned by getExecutor(). When the
 * executor rejects work, the job in the coroutine context is cancelled with a
 * CancellationException whose cause is the rejection, and the work falls back to the shared
 * default dispatcher or the shared delay. Equality and hashing use executor identity, so two
 * dispatchers over the same executor compare equal.
 */
package com.brivitro.explocker;

import java.util.concurrent.CancellationException;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public abstract class ExecutorDispatcher2 extends ExecutorDispatcher implements DispatcherBase {
    /**
     * When false, delayed resumes always go through the shared delay instead of the executor's
     * scheduler.
     */
    public boolean useScheduler;

    @Override
    public void close() {

        Executor executor = this.getExecutor();
        ExecutorService service;
        if (executor instanceof ExecutorService) {
            service = (ExecutorService) executor;
        } else {
            service = null;
        }

        // Only an ExecutorService can be shut down; a plain Executor is left as is.
        if (service != null) {
            service.shutdown();
        }

    }

    @Override
    public void dispatch(CoroutineContext coroutineContext, Runnable runnable) {
        try {
            getExecutor().execute(runnable);
        } catch (RejectedExecutionException exception) {
            // The job is cancelled first, then the runnable still runs on the default dispatcher
            // so it is not dropped.
            handleRejectedTask(coroutineContext, exception);
            DispatcherHolder.defaultDispatcher.dispatch(coroutineContext, runnable);
        }

    }

    @Override
    public boolean equals(Object other) {

        return other instanceof ExecutorDispatcher2 && ((ExecutorDispatcher2) other).getExecutor() == this.getExecutor();

    }

    @Override
    public int hashCode() {
        return System.identityHashCode(this.getExecutor());
    }

    public final void handleRejectedTask(final CoroutineContext context, final RejectedExecutionException e) {
        CancellationException cancellation = new CancellationException("The task was rejected");
        cancellation.initCause(e);
        StateBase job = context.get(StateBase.KEY);
        if (job != null) {
            job.cancel(cancellation);
        }

    }

    @Override
    public String toString() {
        return getExecutor().toString();
    }

    @Override
    public void scheduleResumeAfterDelay(final long timeMillis, final Continuation<? super UnitValue> continuation) {

        ScheduledFuture<?> scheduledFuture = null;
        if (this.useScheduler) {
            ResumeTask resumeTask = new ResumeTask(this, continuation);
            // Assumes the continuation is a ResumableContinuation; any other type throws
            // ClassCastException here.
            final CoroutineContext context = ((ResumableContinuation) continuation).context;
            try {
                Executor executor = this.getExecutor();
                // Scheduling needs a ScheduledExecutorService; with any other executor
                // scheduledFuture stays null and the fallback below is used.
                ScheduledExecutorService service = (ScheduledExecutorService) (executor instanceof ScheduledExecutorService ? executor : null);
                if (service != null) {
                    scheduledFuture = service.schedule(resumeTask, timeMillis, TimeUnit.MILLISECONDS);
                }
            } catch (RejectedExecutionException e) {
                this.handleRejectedTask(context, e);
            }

        }

        if (scheduledFuture != null) {
            // Registers a handle built from the scheduled future to be invoked when the
            // continuation is cancelled.
            DisposableHandle handle = new DisposableHandle(scheduledFuture);
            ((ResumableContinuation) continuation).invokeOnCancellation(handle);
        } else {
            // Reached when scheduling is off, the executor cannot schedule, or it rejected the
            // task, in which case the job was already cancelled.
            DelayHolder.delay.scheduleResumeAfterDelay(timeMillis, continuation);
        }
    }
}
