package com.brivitro.explocker;

import android.app.Application;

import com.brivitro.framework.push.PushNotificationMessage;

/**
 * A vendor push channel (Huawei, Xiaomi, Oppo, Vivo) or the MQTT channel. init() starts it and
 * says whether it could start; a started vendor channel reports its token through PushManager.
 */
public abstract class ChannelPush {
    public final Application mApplication;
    public final boolean isDebug;

    public ChannelPush(Application application, boolean isDebug) {
        this.mApplication = application;
        this.isDebug = isDebug;
    }

    public abstract boolean init();

    /**
     * Channels without aliases keep this no-op.
     */
    public void setAlias(String alias, PushNotificationMessage message) {
    }
}
