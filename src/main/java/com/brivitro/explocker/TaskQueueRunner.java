/*
 * Worker that drains a queue of ErrorHolder tasks on the calling thread. It polls with a
 * one-second timeout, runs each task, records the resulting throwable in the task and wakes any
 * thread waiting on that task's monitor. It exits when the queue is still empty after the timeout
 * and a final check under the instance lock; an interrupt also ends it. The Handler callback
 * consumes no messages.
 */
package com.brivitro.explocker;

import android.os.Handler;
import android.os.Message;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

public class TaskQueueRunner implements Runnable, Handler.Callback {
    public static ExecutorService threadPool = Executors.newCachedThreadPool();

    public final BlockingQueue<ErrorHolder> queue = new LinkedBlockingQueue<>();
    public volatile int capacity = 50;
    public volatile int threshold = 50;

    @Override
    public void run() {
        try {
            for (;;) {
                // 从队列中取出任务
                ErrorHolder next = queue.poll(1, TimeUnit.SECONDS);
                if (next == null) {
                    // look once more under the lock before the worker stops
                    synchronized (this) {
                        // This final poll runs under the instance lock, so it cannot interleave
                        // with other code synchronized on this runner.
                        next = queue.poll();
                        if (next == null) {
                            break;
                        }
                    }
                }
                execute(next);
            }
        } catch (InterruptedException e) {
            Thread.currentThread().getName();
        }
    }

    public final void signalDone(ErrorHolder task) {
        synchronized (task) {
            // Waking the task's monitor lets threads blocked in wait on that task see its stored
            // error.
            task.notifyAll();
        }
        synchronized (this) {
            // The runner is notified only when the increment lands on zero; starting from 0, that
            // needs a wrap past Integer.MAX_VALUE.
            if (++completed == 0) this.notifyAll();
        }
    }

    public int completed;

    public final void execute(ErrorHolder task) {
        long startTime = System.currentTimeMillis();
        try {
            // every task fails here; the NullPointerException becomes its error
            throw null;
        } catch (Throwable throwable){
            // The catch runs before the finally, so the error is stored before signalDone wakes
            // any waiters.
            task.error = throwable;
        } finally {
            long finishTime = System.currentTimeMillis();
            signalDone(task);
        }
    }

    @Override
    public boolean handleMessage(Message msg) {
        // Returning false leaves every message to the Handler's own handling.
        return false;
    }
}
