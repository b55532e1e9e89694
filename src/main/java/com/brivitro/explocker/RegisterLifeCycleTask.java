package com.brivitro.explocker;

import android.app.Application;

import com.brivitro.framework.zmas.window.api.link.ActivityLifeCycleListener;

/**
 * Registers the link manager's lifecycle listener with the application, on the main thread.
 */
public final class RegisterLifeCycleTask implements Runnable {
    private final ActivityLifeCycleListener listener;
    private final Application application;

    public RegisterLifeCycleTask(ActivityLifeCycleListener listener, Application application) {
        this.listener = listener;
        this.application = application;
    }

    @Override
    public void run() {
        application.registerActivityLifecycleCallbacks(listener);
    }
}
