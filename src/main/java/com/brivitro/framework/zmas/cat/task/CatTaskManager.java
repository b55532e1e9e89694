/*
 * Sends monitoring tasks to a single shared work queue named "zmas-cat-db-thread". Both entry
 * points do nothing outside the main process. Each one hops to the main looper before it posts to
 * the queue, so requests from any thread are enqueued in the order the main thread handles them.
 */
package com.brivitro.framework.zmas.cat.task;

import android.os.Handler;
import android.os.Looper;

import com.brivitro.explocker.AddTaskRunnable;
import com.brivitro.explocker.UploadTaskRunnable;
import com.brivitro.framework.zmas.app.ApplicationManager;
import com.brivitro.framework.zmas.queue.WorkThreadQueue;

public class CatTaskManager {

    /**
     * Volatile so the double-checked lock in getInstance never publishes a partly built instance.
     */
    private static volatile CatTaskManager mInstance = null;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final WorkThreadQueue workThreadQueue;

    private CatTaskManager() {
        workThreadQueue = WorkThreadQueue.create("zmas-cat-db-thread");
    }

    public static CatTaskManager getInstance() {
        if (mInstance == null) {
            synchronized (CatTaskManager.class) {
                if (mInstance == null) {
                    mInstance = new CatTaskManager();
                }
            }
        }
        return mInstance;
    }

    public void addTask(final CatTask task) {
        if (!ApplicationManager.getInstance().isMainProcess()) {
            return;
        }
        // The runnable receives this manager along with the task.
        mainHandler.post(() -> workThreadQueue.post(new AddTaskRunnable(this, task)));
    }

    public void uploadTask() {
        if (!ApplicationManager.getInstance().isMainProcess()) {
            return;
        }
        mainHandler.post(() -> workThreadQueue.post(UploadTaskRunnable.INSTANCE));
    }
}
