/*
 * On confirm, opens the /user/reset_pwd route with a mobile number that cannot be edited. The
 * number is the logged-in user's username when the activity's oneConnectEnable is set, otherwise
 * AppRoleConfig.mobile, and either one being null throws. Neither callback dismisses the dialog,
 * and cancel does nothing.
 */
package com.brivitro.explocker

import android.app.Dialog

import com.brivitro.explocker.module.main.ui.HomePageActivity
import com.brivitro.explocker.widget.dialog.BaseDialog

class ResetPwdDialogListener(val activity: HomePageActivity) : BaseDialog.BaseDialogListener() {
    override fun onConfirm(dialog: Dialog?) {
        val mobile: String
        if (activity.oneConnectEnable) {
            mobile = UserManager.getUser().username!!
        } else {
            mobile = AppRoleConfig.mobile!!
        }
        val postcard = Router2.getInstance().build("/user/reset_pwd")
        postcard.bundle.putString("mobileNum", mobile)
        postcard.bundle.putBoolean("mobileEditable", false)
        postcard.navigate()
    }

    override fun onCancel(dialog: Dialog?) {
    }

}
