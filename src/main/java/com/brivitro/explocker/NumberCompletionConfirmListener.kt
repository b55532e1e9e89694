package com.brivitro.explocker

import android.view.View

/**
 * 确定 of the number completion dialog: the known prefix, the typed digits and the known suffix
 * make the whole number, which goes to the dialog's callbacks; the dialog is then cleared and
 * closed.
 */
class NumberCompletionConfirmListener(
    private val viewModel: NumberCompletionDialog.NumberCompletionViewModel,
    private val dialog: NumberCompletionDialog
) : View.OnClickListener {
    override fun onClick(v: View?) {
        val phone = (viewModel.phonePrefix.get() ?: "") + (viewModel.hintText.get() ?: "") +
                (viewModel.phoneSuffix.get() ?: "")
        dialog.callback?.onComplete(phone)
        dialog.listener?.onConfirm(phone)
        NumberCompletionDialog.clearAndDismiss(dialog)
    }
}
