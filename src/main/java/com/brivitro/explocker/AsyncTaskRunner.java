/*
 * Adapts a continuation so that it runs on a supplied executor. then() wraps the listener, the
 * fallback continuation and the finished task in a ContinuationRunnable, then submits that
 * runnable.
 */
package com.brivitro.explocker;

import java.util.concurrent.Executor;

/**
 * Runs the continuation on the given executor and reports a failed submission as an error.
 */
public class AsyncTaskRunner implements Continuation {
  public final Executor executor;
  public final TaskCompleter listener;
  public final Continuation fallback;


  public AsyncTaskRunner(Task task, TaskCompleter listener_, Continuation fallback_, Executor executor_) {
    this.listener = listener_;
    this.fallback = fallback_;
    this.executor = executor_;
  }

  @Override
  public Object then(Task task) throws Exception {
    TaskCompleter taskCompleter = this.listener;
    Continuation continuation = this.fallback;
    Executor executor_ = this.executor;
    // If submission throws, the exception is wrapped in a TaskException and reported through the
    // listener instead of being thrown to the caller. then() returns null in both cases.
    try {
      executor_.execute(new ContinuationRunnable(taskCompleter, continuation, task));
    } catch (Exception exception) {
      taskCompleter.onError(new TaskException(exception));
    }
    return null;

  }
}
