package com.brivitro.explocker

import android.view.View

/** 确定 of the phone check dialog (PhoneCheckDialog.confirmAndDismiss). */
class SendCodeClickListener(private val dialog: PhoneCheckDialog) : View.OnClickListener {
    override fun onClick(v: View?) {
        dialog.confirmAndDismiss()
    }
}
