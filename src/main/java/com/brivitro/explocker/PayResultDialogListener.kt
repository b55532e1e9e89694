package com.brivitro.explocker

import android.content.DialogInterface
import com.brivitro.explocker.module.balance.ui.BalanceActivity

/**
 * Confirm button of the payment result dialog: closes the dialog and fetches the balance again,
 * so the screen shows what the payment left.
 */
class PayResultDialogListener(val activity: BalanceActivity) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
        activity.mViewModel.fetch(activity.mQueryBalanceApi)
    }
}
