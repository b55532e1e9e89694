/*
 * Key listener on the credit-code field that sends the same legal-person lookup as the focus
 * listener, but when Enter is released.
 */
package com.brivitro.explocker

import android.view.KeyEvent
import android.view.View
import android.widget.EditText
import com.brivitro.explocker.module.user.ui.EnterpriseCertFragment

/**
 * 企业认证的统一社会信用代码栏：按下回车时，有内容就查询法人信息
 */
class CreditCodeKeyListener(
    private val fragment: EnterpriseCertFragment,
    private val edit: EditText
) : View.OnKeyListener {
    override fun onKey(view: View?, keyCode: Int, event: KeyEvent?): Boolean {
        // Only the release of Enter is handled; the press and every other key return false, so the
        // EditText still processes them and one Enter gives at most one lookup.
        if (keyCode != KeyEvent.KEYCODE_ENTER || event?.action != KeyEvent.ACTION_UP) return false
        if (!StringUtils.isEmpty(edit.text.trim().toString())) fragment.requestLegalPerson(edit)
        // Returning true marks the Enter release as consumed even when the field is blank and no
        // lookup was sent.
        return true
    }
}
