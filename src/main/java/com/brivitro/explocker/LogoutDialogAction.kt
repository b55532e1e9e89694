/*
 * Dialog listener tied to a SettingMainFragment: confirming logs out using the fragment's
 * _mActivity, and cancelling does nothing here.
 */
package com.brivitro.explocker

import android.app.Dialog

import com.brivitro.explocker.module.setting.ui.SettingMainFragment
import com.brivitro.explocker.widget.dialog.BaseDialog

class LogoutDialogAction(@JvmField val action: String?, @JvmField val fragment: SettingMainFragment) :
    BaseDialog.BaseDialogListener() {

    override fun onConfirm(dialog: Dialog?) {
        // Logout depends only on action being non-null; its value is never read.
        if (action != null) {
            SessionManager.logout(fragment._mActivity)
        }
    }

    override fun onCancel(dialog: Dialog?) {
    }
}
