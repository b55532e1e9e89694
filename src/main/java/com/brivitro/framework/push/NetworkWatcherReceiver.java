/*
 * On each connectivity broadcast it asks ConnectivityManager for the active network and calls
 * exactly one of the two callback methods. callback is a public field that the owner sets;
 * broadcasts that arrive before it is set are dropped.
 */
package com.brivitro.framework.push;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Watches connectivity changes and tells its callback whether the device is now online.
 */
public class NetworkWatcherReceiver extends BroadcastReceiver {
    public Callback callback;

    public interface Callback {
        void onConnected();

        void onDisconnected();
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // With no callback there is no one to tell, and other actions delivered to this receiver
        // are ignored.
        if (callback == null || !ConnectivityManager.CONNECTIVITY_ACTION.equals(intent.getAction())) {
            return;
        }
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing system service is handled like having no active network, so the disconnected
        // branch runs.
        NetworkInfo info = manager != null ? manager.getActiveNetworkInfo() : null;
        if (info != null && info.isConnected()) {
            callback.onConnected();
        } else {
            callback.onDisconnected();
        }
    }
}
