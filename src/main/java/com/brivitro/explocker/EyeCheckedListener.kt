/*
 * Switches the register page's password field between plain and masked text each time the eye
 * toggle changes.
 */
package com.brivitro.explocker

import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.widget.CompoundButton
import com.brivitro.explocker.module.user.ui.RegisterFragment
import kotlinx.android.synthetic.main.user_frg_register.edt_pwd

/**
 * 注册页密码栏的“眼睛”：勾选时明文显示密码，光标留在末尾
 */
class EyeCheckedListener(private val fragment: RegisterFragment) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(button: CompoundButton, isChecked: Boolean) {
        // Does nothing when the field is not found, for example once the fragment has no view.
        val field = fragment.edt_pwd ?: return
        field.transformationMethod = if (isChecked) HideReturnsTransformationMethod.getInstance()
        else PasswordTransformationMethod.getInstance()
        // Puts the cursor after the last character, so an 8-character password gives position 8;
        // null text gives 0.
        field.setSelection(field.text?.length ?: 0)
    }
}
