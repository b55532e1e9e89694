/*
 * Runs posted Runnables in order on a background HandlerThread. The constructor starts the thread,
 * and post and cancel go through its Handler. startThread installs an uncaught exception handler
 * on each new thread. That handler prints the error and calls startThread again, which replaces
 * both handlerThread and handler. Callers then reach the newest thread.
 */
package com.brivitro.explocker;

import android.os.Handler;
import android.os.HandlerThread;
import android.text.TextUtils;

/**
 * 在单独的 HandlerThread 上执行任务，线程因未捕获异常退出后会重新创建
 */
public class WorkQueue {
    public HandlerThread handlerThread;
    public Handler handler;
    public String threadName = "work_queue_thread";
    // 线程退出监听
    public final Thread.UncaughtExceptionHandler uncaughtHandler = new Thread.UncaughtExceptionHandler() {
        @Override
        public void uncaughtException(Thread t, Throwable e) {

            e.printStackTrace();
            // 清除并重启线程
            synchronized (this) {
                if (handler != null) {
                    // The old thread is quit and its pending messages are removed only when it is
                    // dead or interrupted. A new thread is started in every case.
                    if (!handlerThread.isAlive() || handlerThread.isInterrupted()) {
                        handlerThread.quitSafely();
                        handler.removeCallbacksAndMessages(null);
                    }
                }
                startThread();
            }
        }
    };

    public WorkQueue(String name) {
        // A null or empty name keeps the default thread name.
        if (!TextUtils.isEmpty(name)) {
            threadName = name;
        }
        startThread();
    }

    /**
     * 通过handler提交一个任务
     *
     * @param runnable runnable实现
     */
    public void post(Runnable runnable) {
        if (runnable == null) {
            return;
        }
        // Null runnables are ignored. Otherwise the task is queued behind earlier posts on the
        // current thread.
        handler.post(runnable);
    }

    /**
     * 取消一个任务
     *
     * @param runnable 需要取消的任务
     */
    public void cancel(Runnable runnable) {
        if (runnable == null) {
            return;
        }
        // Only removes pending posts of this runnable from the current handler; a task that is
        // already running is not stopped.
        handler.removeCallbacks(runnable);
    }

    public final void startThread() {
        handlerThread = new HandlerThread(threadName);
        handlerThread.start();
        handlerThread.setUncaughtExceptionHandler(uncaughtHandler);
        // getLooper waits until the new thread has prepared its Looper, so the Handler is bound to
        // that thread.
        handler = new Handler(handlerThread.getLooper());
    }


}
