package com.brivitro.explocker;

import android.app.Activity;

/**
 * Asks for runtime permissions for the web container's calls; the answer is "granted" only when
 * every permission asked for is granted. Callback is what a screen's own request (code 1024)
 * answers.
 */
public final class PermissionRequester {
    public static final PermissionRequester INSTANCE = new PermissionRequester();

    public interface Callback extends ListenerHolder.Listener {
        void onGranted();

        void onDenied();
    }

    private PermissionRequester() {
    }

    public void request(Activity activity, PermissionManager2.PermissionCallback2 callback, String... permissions) {
        PermissionManager2.INSTANCE.requestPermissions(activity, callback, permissions);
    }
}
