/*
 * Handles the sign dialog's buttons: confirm closes it and submits the activity's signApi, and
 * cancel only closes it.
 */
package com.brivitro.explocker

import android.app.Dialog
import com.brivitro.explocker.module.setting.ui.NoPasswordActivity
import com.brivitro.explocker.widget.dialog.BaseDialog

/**
 * 弹窗按钮点击事件处理
 */
class NoPasswordSwitchCallback(val activity: NoPasswordActivity) : BaseDialog.Listener() {

    override fun onConfirm(dialog: Dialog?) {
        dialog!!.dismiss()
        // status is set to 1 on the shared signApi before submit, so the submitted request carries
        // that value.
        activity.signApi.status = 1
        activity.viewModel.submit(activity.signApi)
    }

    override fun onCancel(dialog: Dialog?) {
        dialog!!.dismiss()
    }
}
