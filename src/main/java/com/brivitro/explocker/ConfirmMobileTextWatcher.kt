package com.brivitro.explocker

import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.brivitro.componentlib.widget.ClearableEditText
import com.brivitro.explocker.module.setting.ui.BalanceTransferActivity

/**
 * Watches the confirm-mobile field of the transfer form: once it has text, a hint shows while it
 * differs from the mobile field; the confirm button follows every edit.
 */
class ConfirmMobileTextWatcher(private val activity: BalanceTransferActivity) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        val confirmMobile = s.toString()
        val mobile = activity.findViewById<ClearableEditText>(R.id.edit_mobile).text.toString()
        activity.showErrorHint(
            activity.findViewById<View>(R.id.lly_confirm_mobile) as LinearLayout,
            activity.findViewById<View>(R.id.tv_confirm_mobileErrorHint) as TextView,
            if (TextUtils.isEmpty(confirmMobile) || mobile == confirmMobile) "" else " 两次输入的手机号不一致"
        )
        activity.updateConfirmButton()
    }
}
