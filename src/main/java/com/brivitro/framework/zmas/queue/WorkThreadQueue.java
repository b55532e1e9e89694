/*
 * Runs posted Runnables one at a time on a dedicated HandlerThread, named by the caller, or
 * "work_queue_thread" when the name is null or empty. Tasks go through a Handler bound to that
 * thread's Looper, so post, remove and removeAll all act on one message queue. If the thread dies
 * from an uncaught exception, the crash handler logs it and builds a new thread and handler, so
 * later posts still have somewhere to run.
 */
package com.brivitro.framework.zmas.queue;

import android.os.Handler;
import android.os.HandlerThread;
import android.text.TextUtils;

import com.brivitro.framework.zmas.manager.ZMASManager;

public class WorkThreadQueue {
  private HandlerThread mWorkThread;
  private Handler mWorkHandler;
  private String name = "work_queue_thread";

  private WorkThreadQueue(String name) {
    if (!TextUtils.isEmpty(name)) {
      this.name = name;
    }
    rebuild();
  }

public static WorkThreadQueue create() {
   return create(null);
  }
  /**
   * Replaces both mWorkThread and mWorkHandler together; the thread is started before getLooper is
   * called so the new handler has a looper to bind to.
   */
  private void rebuild() {
    mWorkThread = new HandlerThread(name);
    mWorkThread.start();
    mWorkThread.setUncaughtExceptionHandler(mCrashHandler);
    mWorkHandler = new Handler(mWorkThread.getLooper());
  }

  private final Thread.UncaughtExceptionHandler mCrashHandler = new Thread.UncaughtExceptionHandler() {
    @Override
    public void uncaughtException(Thread t, Throwable e) {
      ZMASManager.logger.error("[ZMAS_Cat]","线程异常");
      synchronized (this) {
        // Messages left on the old handler are dropped only when the old thread is found dead or
        // interrupted, before it is replaced; rebuild runs in every case.
        if (mWorkHandler != null && (!mWorkThread.isAlive() || mWorkThread.isInterrupted())) {
          quitSafely();
          removeAll();
        }
        rebuild();
      }
    }
  };

  public void post(Runnable task) {
    if (task != null) {
      mWorkHandler.post(task);
    }
  }

  public void post(Runnable task, long delayMillis) {
    if (task != null) {
      mWorkHandler.postDelayed(task, delayMillis);
    }
  }

  /**
   * Lets messages that are already due run, then stops the looper; nothing here rebuilds the
   * thread afterwards.
   */
  public void quitSafely() {
    mWorkThread.quitSafely();
  }

  public void remove(Runnable task) {
    if (task != null) {
      mWorkHandler.removeCallbacks(task);
    }
  }

  public void removeAll() {
    // A null token makes Handler remove every pending callback and message, delayed ones included.
    mWorkHandler.removeCallbacksAndMessages(null);
  }

  public static WorkThreadQueue create(String name) {
    return new WorkThreadQueue(name);
  }
}
