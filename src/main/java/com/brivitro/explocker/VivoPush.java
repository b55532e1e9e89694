package com.brivitro.explocker;

import android.app.Application;

/**
 * The Vivo push channel. The app registers nothing with the Vivo SDK (it has no account for it), so
 * the channel does not start and the MQTT or server registration carries the pushes.
 */
public class VivoPush extends ChannelPush {
    public VivoPush(Application application, boolean isDebug) {
        super(application, isDebug);
    }

    @Override
    public boolean init() {
        return false;
    }
}
