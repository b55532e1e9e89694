package com.brivitro.explocker

import com.brivitro.explocker.module.web.jsbridge.BridgeUtil

/**
 * Once the server took the version report, the current version is stored as reported
 * (UPLOAD_VERSION), so the report is sent once per version.
 */
class CollectResultCallback(private val controller: UpgradeController) {

    fun onSuccess() {
        BridgeUtil.prefs?.edit()?.putString("UPLOAD_VERSION", BridgeUtil.getVersionName())?.apply()
    }
}
