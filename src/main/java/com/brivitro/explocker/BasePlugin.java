/*
 * Gives plugins a default that reports them as enabled, plus an initialization hook that does
 * nothing.
 */
package com.brivitro.explocker;

import android.content.Context;

import androidx.annotation.NonNull;

public abstract class BasePlugin extends PluginBase implements Plugin {
    public boolean isEnabled() {
        return true;
    }

    @Override
    public void onInit(@NonNull Context context, @NonNull InitConfig initConfig) {
    }
}
