/*
 * Runnable that, when run, registers the stored activity manager as lifecycle callbacks on the
 * stored Application, so the registration can be deferred and handed to whichever thread or queue
 * executes it.
 */
package com.brivitro.explocker;

import android.app.Application;

import com.brivitro.framework.zmas.window.api.cat.ApplicationActivitySelfManager;

public final class AppLifecycleRegistrar implements Runnable {
    public final ApplicationActivitySelfManager manager;
    public final Application application;

    @Override
    public final void run() {
        ApplicationActivitySelfManager applicationActivitySelfManager = this.manager;
        Application application = this.application;
        // Both fields are fixed at construction, so the manager and Application passed in are
        // exactly the pair registered here.
        application.registerActivityLifecycleCallbacks(applicationActivitySelfManager);
    }

    public AppLifecycleRegistrar(ApplicationActivitySelfManager applicationActivitySelfManager, Application application) {
        this.manager = applicationActivitySelfManager;
        this.application = application;
    }
}
