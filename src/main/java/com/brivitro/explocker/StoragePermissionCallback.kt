/*
 * Confirm requests WRITE_EXTERNAL_STORAGE for the host's activity, with the outcome passed to a
 * Logger4Permission built from Logger4 and that activity; cancel forwards to Logger4.onCancel.
 */
package com.brivitro.explocker

import android.Manifest

class StoragePermissionCallback(val host: UpgradeChecker) : CancelableCallback {
    override fun onCancel() {
        Logger4.onCancel()
    }

    override fun onConfirm() {
        val logger = Logger4
        val activity = host.activity
        PermissionManager2.requestPermission(activity, Logger4Permission(logger, activity), Manifest.permission.WRITE_EXTERNAL_STORAGE)
    }
}
