/*
 * Startup task that hands the application to the shared lifecycle listener when it runs.
 */
package com.brivitro.framework.zmas.manager.task;

import android.app.Application;

import com.brivitro.framework.original.core.app.life.AppActivityLifeCycleListener;
import com.brivitro.framework.zmas.task.ZMASTake;

/**
 * 注册应用的 Activity 生命周期监听：之后各任务添加的页面与前后台回调才会收到事件
 */
public class AppActivityLifeCycleRegister implements ZMASTake {

    /**
     * Kept from construction until onRun, so the task can be built before it is scheduled.
     */
    private final Application application;

    public AppActivityLifeCycleRegister(Application application) {
        this.application = application;
    }

    @Override
    public void onRun() throws Throwable {
        AppActivityLifeCycleListener.getInstance().init(application);
    }
}
