package com.brivitro.framework.zmas.task;

/**
 * 类描述：初始化任务
 */
public interface ZMASTake {
    /**
     * 执行任务
     */
    void onRun() throws Throwable;
}
