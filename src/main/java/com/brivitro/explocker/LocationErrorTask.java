package com.brivitro.explocker;

import com.brivitro.framework.zmas.window.api.location.GPSListener;

/**
 * Tells the listener on the main thread that no location can be had.
 */
public class LocationErrorTask implements Runnable {
    public final GPSListener listener;
    public final Throwable error;

    public LocationErrorTask(GPSListener listener, Throwable error) {
        this.listener = listener;
        this.error = error;
    }

    @Override
    public void run() {
        listener.onFail(error);
    }
}
