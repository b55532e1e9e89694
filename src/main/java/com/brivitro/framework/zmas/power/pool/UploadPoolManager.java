/*
 * Holds one shared single-thread executor, so submitted tasks run one at a time in the order they
 * were added.
 */
package com.brivitro.framework.zmas.power.pool;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * 测试工具的后台任务（截图、问题上传等）在一个单线程池中按顺序执行
 */
public class UploadPoolManager {

    private static final UploadPoolManager INSTANCE = new UploadPoolManager();

    private final ExecutorService executor = Executors.newSingleThreadExecutor(r -> {
        Thread thread = new Thread(r, "zmas-power-upload");
        // Daemon, so a pending or idle task never keeps the process alive.
        thread.setDaemon(true);
        return thread;
    });

    private UploadPoolManager() {
    }

    public static UploadPoolManager getThreadPoolManager() {
        return INSTANCE;
    }

    public void addTask(Runnable task) {
        // If a task throws, the executor replaces the dead thread and later tasks still run.
        executor.execute(task);
    }
}
