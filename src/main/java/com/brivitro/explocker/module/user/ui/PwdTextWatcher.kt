/*
 * Recolors ResetPwdActivity's confirm button after any change to a watched field: it asks the
 * activity whether any input is still empty and sets the d3d7e5 drawable if so, otherwise the
 * 5977ff one.
 */
package com.brivitro.explocker.module.user.ui

import android.text.Editable
import com.brivitro.componentlib.widget.ClearableEditText
import com.brivitro.explocker.R
import kotlinx.android.synthetic.main.user_act_reset_pwd.*

class PwdTextWatcher(private var activity: ResetPwdActivity) : ClearableEditText.ClearTextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }

    override fun afterTextChanged(s: Editable?) {
        with(activity) {
            val background = if (isInputIncomplete()) R.drawable.basic_bg_corner_20_d3d7e5 else R.drawable.basic_bg_corner_20_5977ff
            btn_confirmModify.setBackgroundResource(background)
        }
    }
}
