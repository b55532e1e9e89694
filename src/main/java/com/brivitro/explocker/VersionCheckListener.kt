package com.brivitro.explocker

import android.app.Dialog
import android.app.ProgressDialog
import com.brivitro.explocker.module.setting.ui.VersionCheckActivity
import com.brivitro.explocker.widget.dialog.BaseDialog

/**
 * The version screen's answer to the upgrade check: asks to install a newer version (a required
 * one can't be put off) and shows the download's progress.
 */
class VersionCheckListener(private val activity: VersionCheckActivity) : UpgradeChecker.UpgradeListener {

    override fun showUpdateDialog(
        version: String,
        versionDesc: String,
        downloadUrl: String,
        mustUpdate: Boolean,
        callback: CancelableCallback
    ) {
        BaseDialog(activity).apply {
            title = "发现新版本 V$version"
            content = versionDesc
            confirmText = "立即更新"
            cancelText = if (mustUpdate) "" else "以后再说"
            cancelable = !mustUpdate
            listener = object : BaseDialog.BaseDialogListener() {
                override fun onConfirm(dialog: Dialog?) {
                    callback.onConfirm()
                }

                override fun onCancel(dialog: Dialog?) {
                    callback.onCancel()
                }
            }
        }.show()
    }

    // On the UI thread as the progress is, so it comes after the last progress step (100%) and
    // that step shows no dialog again.
    override fun dismiss() {
        activity.runOnUiThread {
            activity.progressDialog?.dismiss()
            activity.progressDialog = null
        }
    }

    override fun onProgress(progress: Int) {
        activity.runOnUiThread {
            val dialog = activity.progressDialog ?: ProgressDialog(activity).apply {
                setTitle("下载中")
                setProgressStyle(ProgressDialog.STYLE_HORIZONTAL)
                setCancelable(false)
                show()
                activity.progressDialog = this
            }
            dialog.progress = progress
        }
    }
}
