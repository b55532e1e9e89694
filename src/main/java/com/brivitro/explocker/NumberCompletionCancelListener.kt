package com.brivitro.explocker

import android.view.View

/** 取消 of the number completion dialog: its callbacks hear the cancel; the dialog is cleared and closed. */
class NumberCompletionCancelListener(private val dialog: NumberCompletionDialog) : View.OnClickListener {
    override fun onClick(v: View?) {
        dialog.callback?.onCancel()
        dialog.listener?.onCancel()
        NumberCompletionDialog.clearAndDismiss(dialog)
    }
}
