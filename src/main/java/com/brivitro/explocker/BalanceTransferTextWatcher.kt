/*
 * Checks a typed transfer amount against the activity's balance on each edit, showing or clearing
 * an error hint.
 */
package com.brivitro.explocker

import android.text.Editable
import android.text.TextWatcher
import android.widget.LinearLayout
import android.widget.TextView
import com.brivitro.explocker.module.setting.ui.BalanceTransferActivity

class BalanceTransferTextWatcher(val activity: BalanceTransferActivity) : TextWatcher {

    override fun afterTextChanged(s: Editable?) {
        val transfer = s.toString()
        // Empty or non-numeric input counts as 0.0, so it never shows the error.
        val transferBalance = try {
            transfer.toDouble()
        } catch (e: Exception) {
            0.toDouble()
        }

        activity.showErrorHint(
            activity.findViewById<LinearLayout>(R.id.lly_balance),
            activity.findViewById<TextView>(R.id.tv_transferBalanceErrorHint),
            if (transferBalance > activity.balance) "转存余额不能大于剩余余额" else ""
        )
        // Runs after the hint is updated, on every change, including invalid input.
        activity.updateConfirmButton()
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        s.toString()
    }
}
