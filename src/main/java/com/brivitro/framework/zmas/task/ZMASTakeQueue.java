/*
 * Collects ZMASTake initialization tasks in one process-wide queue and runs them in insertion
 * order on whichever thread calls run, so one failing task does not stop the rest.
 */
package com.brivitro.framework.zmas.task;

import com.brivitro.framework.zmas.manager.ZMASManager;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * 类描述：初始化任务队列
 */
public class ZMASTakeQueue {

    /**
     * Copy-on-write list: run iterates over a snapshot, so tasks added while it runs wait for the
     * next call. run does not clear the list, so a second call repeats every task.
     */
    private final List<ZMASTake> mTaskList = new CopyOnWriteArrayList<>();

    private static ZMASTakeQueue mInstance;

    public static ZMASTakeQueue getInstance() {
        if (mInstance == null) {
            mInstance = new ZMASTakeQueue();
        }
        return mInstance;
    }

    /**
     * 添加一个初始化任务
     */
    public ZMASTakeQueue addTask(ZMASTake task) {
        try {
            mTaskList.add(task);
        } catch (Throwable e) {
            ZMASManager.logger.error("ZMAS初始化任务添加异常", e);
        }
        return this;
    }

    /**
     * 运行任务队列 全部按照调用线程进行运行
     */
    public void run() {
        for (ZMASTake take : mTaskList) {
            try {
                take.onRun();
            } catch (Throwable e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 添加一个初始化任务到指定位
     */
    @SuppressWarnings("UnusedReturnValue")
    public ZMASTakeQueue addTask(int index, ZMASTake task) {
        try {
            // An index outside 0..size throws IndexOutOfBoundsException, which is logged, and the
            // task is not added.
            mTaskList.add(index, task);
        } catch (Throwable e) {
            ZMASManager.logger.error("ZMAS初始化任务添加异常", e);
        }
        return this;
    }

}
