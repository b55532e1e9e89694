package com.brivitro.explocker

import android.app.Activity
import com.brivitro.framework.upgrade.entity.UpgradeBean

/**
 * Hands the upgrade check's result to the manager's version callback; with toastOnError a failure
 * is also shown, with toastOnLatest an answer without a download says the app is up to date.
 */
class CheckResultCallback(
    private val controller: UpgradeController,
    private val activity: Activity,
    private val toastOnError: Boolean,
    private val toastOnLatest: Boolean
) {

    fun onSuccess(bean: UpgradeBean) {
        // updateType 2 is a required update.
        if (bean.updateType == 2) bean.mustUpdate = true
        if (toastOnLatest && bean.downloadUrl.isNullOrEmpty()) {
            ToastUtils.show("已是最新版本")
        }
        UpgradeManager3.INSTANCE.callback?.onSuccess(bean)
    }

    fun onFailure(message: String) {
        if (toastOnError && !activity.isFinishing) {
            ToastUtils.show(message)
        }
        UpgradeManager3.INSTANCE.callback?.onError(message)
    }
}
