/*
 * Runs work on a single background HandlerThread through a Handler bound to its Looper, so posted
 * messages run in order on that thread. The constructor names and starts the thread. On an
 * uncaught exception, the handler quits the thread if it is dead or interrupted, clears pending
 * messages, and starts a new thread, replacing both fields.
 */
package com.brivitro.explocker;

import android.os.Handler;
import android.os.HandlerThread;
import android.text.TextUtils;

public class WorkQueueThread {
    public Handler handler;
    public HandlerThread handlerThread;

    public String threadName = "work_queue_thread";

    /**
     * A null or empty name keeps the default thread name.
     */
    public WorkQueueThread(String threadName) {
        if (!TextUtils.isEmpty(threadName)) {
            this.threadName = threadName;
        }
        startThread();
    }

    public final void startThread() {
        // 创建子线程 用于保证Handler管理的Message消息队列有序进行
        handlerThread = new HandlerThread(threadName);
        // 开启一个新线程
        handlerThread.start();
        handlerThread.setUncaughtExceptionHandler(uncaughtExceptionHandler);
        // 创建Handler对象
        // 关联HandlerThread的Looper对象
        handler = new Handler(handlerThread.getLooper());
    }

    /**
     * Field initializers run before the constructor body, so this handler already exists when
     * startThread installs it.
     */
    public final Thread.UncaughtExceptionHandler uncaughtExceptionHandler = new Thread.UncaughtExceptionHandler() {
        @Override
        public void uncaughtException(Thread t, Throwable e) {
            synchronized (this) {
                // 若HandlerThread已不存活或被中断，先退出并清空消息，随后重新启动工作线程
                if (null != handler && (!handlerThread.isAlive() || handlerThread.isInterrupted())) {
                    handlerThread.quitSafely();
                    handler.removeCallbacksAndMessages(null);
                }
                startThread();
            }
        }
    };

}
