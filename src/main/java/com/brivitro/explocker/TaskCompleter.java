/*
 * Producer side of a task. It creates a TaskImpl and completes it exactly once, with either a
 * result or an exception, under the task's lock, then wakes any waiting threads and dispatches
 * completion.
 */
package com.brivitro.explocker;

public class TaskCompleter<TResult> {
    public final TaskImpl<TResult> task;

    public TaskCompleter() {
        task = new TaskImpl<>();
    }

    public void setResult(TResult result) {
        TaskImpl<TResult> impl = task;
        Object lock = impl.lock;
        synchronized (lock) {
            // only the first completion counts
            if (!impl.completed) {
                impl.completed = true;
                impl.result = result;
                // notifyAll must run while the lock is held, otherwise it throws
                // IllegalMonitorStateException. It wakes every thread waiting on that lock.
                impl.lock.notifyAll();
                impl.dispatchCompletion();
            }
        }
    }

    public void setException(Exception exception) {
        TaskImpl<TResult> impl = task;
        Object lock = impl.lock;
        synchronized (lock) {
            // The same first-wins rule as setResult applies: after any completion, later results
            // or exceptions are silently dropped.
            if (!impl.completed) {
                impl.completed = true;
                impl.exception = exception;
                impl.lock.notifyAll();
                impl.dispatchCompletion();
            }
        }
    }
}
