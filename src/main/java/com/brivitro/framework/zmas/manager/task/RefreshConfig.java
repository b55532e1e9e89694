/*
 * Registers a lifecycle listener so that whenever the app comes back to the foreground the switch
 * configuration is refreshed; nothing is registered until onRun is called.
 */
package com.brivitro.framework.zmas.manager.task;

import android.app.Activity;

import androidx.annotation.NonNull;

import com.brivitro.framework.original.core.app.life.ActivityLifeCallbacks;
import com.brivitro.framework.original.core.app.life.AppActivityLifeCycleListener;
import com.brivitro.framework.zmas.config.ZMASConfigManager;
import com.brivitro.framework.zmas.task.ZMASTake;

public class RefreshConfig implements ZMASTake {

    @Override
    public void onRun() throws Throwable {
        // activity 前后台切换事件监听
        AppActivityLifeCycleListener.getInstance().addListener(new ActivityLifeCallbacks() {
            @Override
            public void onAppForeground(@NonNull Activity activity) throws Throwable {
                // Called once per foreground event; the activity argument is not used.
                ZMASConfigManager.getInstance().refreshSwitchConfig();
            }
        });
    }
}
