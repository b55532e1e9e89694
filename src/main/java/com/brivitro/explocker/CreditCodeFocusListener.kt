/*
 * Watches focus on the credit-code field and, once focus leaves it holding non-blank text, hands
 * the field to EnterpriseCertFragment.requestLegalPerson.
 */
package com.brivitro.explocker

import android.view.View
import android.widget.EditText
import com.brivitro.explocker.module.user.ui.EnterpriseCertFragment

/**
 * 企业认证的统一社会信用代码栏：离开输入框时，有内容就查询法人信息（填入企业名称和法人）
 */
class CreditCodeFocusListener(
    private val fragment: EnterpriseCertFragment,
    private val edit: EditText
) : View.OnFocusChangeListener {
    override fun onFocusChange(view: View?, hasFocus: Boolean) {
        // Trimming first means a field holding only spaces counts as empty, so no lookup is sent
        // for it.
        if (!hasFocus && !StringUtils.isEmpty(edit.text.trim().toString())) {
            fragment.requestLegalPerson(edit)
        }
    }
}
