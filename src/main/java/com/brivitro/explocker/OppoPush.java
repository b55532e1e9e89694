package com.brivitro.explocker;

import android.app.Application;

/**
 * The Oppo push channel. The app registers nothing with the Oppo SDK (it has no account for it), so
 * the channel does not start and the MQTT or server registration carries the pushes.
 */
public class OppoPush extends ChannelPush {
    public OppoPush(Application application, boolean isDebug) {
        super(application, isDebug);
    }

    @Override
    public boolean init() {
        return false;
    }
}
