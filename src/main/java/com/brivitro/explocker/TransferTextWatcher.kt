/*
 * After each edit of the transfer amount, shows or clears the over-limit hint by the SMS layout of
 * BalanceTransferActivity, then refreshes its confirm button. E.g. with smsCount 100, typing 150
 * shows the hint and typing 80 clears it.
 */
package com.brivitro.explocker

import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.brivitro.explocker.module.setting.ui.BalanceTransferActivity

class TransferTextWatcher(private val activity: BalanceTransferActivity) : TextWatcher {
    override fun afterTextChanged(editable: Editable?) {
        val content = editable.toString()
        // Empty text counts as 0. Non-digit text, a value beyond Int range, or a null editable
        // (whose toString is "null") makes toInt throw.
        val inputValue = if (TextUtils.isEmpty(content)) 0 else content.toInt()
        val smsLayout = activity.findViewById<View>(R.id.lly_sms) as LinearLayout
        val errorHint = activity.findViewById<View>(R.id.tv_transferBalanceErrorHint) as TextView
        activity.showErrorHint(smsLayout, errorHint, if (inputValue > activity.smsCount) "短信转存条数不能大于剩余短信条数" else "")
        activity.updateConfirmButton()
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

    }
}
