/*
 * Enables the number dialog's confirm button only while the typed text is exactly as long as the
 * view model's expectedLength. It also switches the button's colour to match.
 */
package com.brivitro.explocker

import android.text.Editable
import android.text.TextWatcher

/**
 * 监听输入
 */
class NumberInputWatcher(val dialog: NumberCompletionDialog) : TextWatcher {
    override fun beforeTextChanged(charSequence: CharSequence?, start: Int, count: Int, after: Int) {}
    override fun onTextChanged(charSequence: CharSequence?, start: Int, before: Int, count: Int) {}
    override fun afterTextChanged(editable: Editable?) {
        //监听文本输入变化，来控制按钮可用不可用
        val inputContent = editable.toString()
        val inputCount = inputContent.length
        val expectCount = dialog.viewModel.expectedLength.get()
        // With expectedLength 4, "123" gives 3 ≠ 4, so the button is greyed and disabled, while
        // "1234" enables it. A null expectedLength always disables it.
        if (expectCount == null || inputCount != expectCount) {
            dialog.binding.confirmButton.setTextColor(dialog.context.resources.getColor(R.color.color_AFACB2))
            dialog.binding.confirmButton.isEnabled = false
        } else {
            dialog.binding.confirmButton.setTextColor(dialog.context.resources.getColor(R.color.color_5977FF))
            dialog.binding.confirmButton.isEnabled = true
        }
    }
}
