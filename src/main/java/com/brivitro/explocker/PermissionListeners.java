/*
 * Static register and unregister hooks for permission listeners; both bodies leave the callback
 * unused.
 */
package com.brivitro.explocker;

import com.brivitro.framework.zmas.scan.permission.PermissionListener;

public final class PermissionListeners {
    public static void registerPermissionListener(PermissionListener callback) {

    }

    public static void unregisterPermissionListener(PermissionListener callback) {

    }
}
