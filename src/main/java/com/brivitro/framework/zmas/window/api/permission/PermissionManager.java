/*
 * Lazily created singleton that checks and requests runtime permissions for an Activity. check
 * asks ContextCompat about each permission synchronously. request hands the array to
 * PermissionHelper and sends each emitted result to a PermissionConsumer wrapping the listener.
 */
package com.brivitro.framework.zmas.window.api.permission;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

import com.brivitro.explocker.PermissionConsumer;
import com.brivitro.explocker.PermissionHelper;

public class PermissionManager {

    private static PermissionManager mInstance;

    private PermissionManager() {
    }

    public static PermissionManager getInstance() {
        // The second null check inside the lock stops two threads that both saw null from each
        // building an instance.
        if (mInstance == null) {
            synchronized (PermissionManager.class) {
                if (mInstance == null) {
                    mInstance = new PermissionManager();
                }
            }
        }
        return mInstance;
    }

    public boolean check(Activity activity, String... permissions) {
        // Returns false at the first permission not granted. An empty array returns true.
        for (String permission : permissions) {
            boolean isGranted = ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED;
            if (!isGranted) return false;
        }
        return true;
    }

    @SuppressLint("CheckResult")
    public void request(Activity activity, PermissionListener listener, String... permissions) {
        // The subscription that subscribe returns is not kept, which is what the CheckResult
        // suppression silences.
        new PermissionHelper(activity)
                .requestEach(permissions)
                .subscribe(new PermissionConsumer(listener));
    }

}
