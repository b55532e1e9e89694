package com.brivitro.explocker;

import android.annotation.SuppressLint;
import android.app.Activity;

/**
 * Asks for runtime permissions through PermissionHelper and answers once: granted only when every
 * permission asked for is granted.
 */
public final class PermissionManager2 {

    public static final PermissionManager2 INSTANCE = new PermissionManager2();

    private PermissionManager2() {
    }

    /** The answer to one request. */
    public interface PermissionCallback2 {
        void onPermissionResult(boolean granted);
    }

    /**
     * Without an activity nothing can be asked, and the answer is "not granted".
     */
    @SuppressLint("CheckResult")
    public void requestPermissions(Activity activity, final PermissionCallback2 callback, String... permissions) {
        if (activity == null) {
            callback.onPermissionResult(false);
            return;
        }
        new PermissionHelper(activity).requestEach(permissions)
                .take(1)
                .subscribe(callback::onPermissionResult, error -> callback.onPermissionResult(false));
    }
}
