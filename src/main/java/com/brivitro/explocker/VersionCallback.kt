package com.brivitro.explocker

import com.brivitro.framework.upgrade.entity.UpgradeBean

/**
 * The answer of an upgrade check: the server's latest version, or why there is none.
 */
interface VersionCallback {
    fun onSuccess(upgradeEntity: UpgradeBean)

    fun onError(errMsg: String)
}
