/*
 * Singleton that runs background tasks one at a time on a single daemon thread named "zrn-work".
 */
package com.brivitro.framework.zrn.thread;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * 原生模块的后台任务线程（读写文件、取视频封面等），任务按提交顺序执行
 */
public class RNWorkThread {

    private static final RNWorkThread INSTANCE = new RNWorkThread();

    private final ExecutorService executor = Executors.newSingleThreadExecutor(r -> {
        Thread thread = new Thread(r, "zrn-work");
        // As a daemon, this thread does not keep the process alive.
        thread.setDaemon(true);
        return thread;
    });

    private RNWorkThread() {
    }

    public static RNWorkThread getInstance() {
        return INSTANCE;
    }

    public void run(Runnable runnable) {
        // Tasks queue without limit. A task that throws ends its thread, and the executor starts a
        // new one for the tasks after it.
        executor.execute(runnable);
    }
}
