/*
 * On the reset-password screen, the checkbox that changed picks which password field to update,
 * and its checked state picks plain or masked text.
 */
package com.brivitro.explocker

import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.widget.CompoundButton
import android.widget.EditText
import com.brivitro.explocker.module.user.ui.ResetPwdActivity

/**
 * 找回密码页两个“眼睛”：勾选时明文显示对应的密码框，光标留在末尾
 */
class PwdCheckedListener(private val activity: ResetPwdActivity) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(button: CompoundButton, isChecked: Boolean) {
        val field = activity.findViewById<EditText>(
            if (button.id == R.id.checkBox_login_confirmPwd_eye) R.id.textView_confirmPwd else R.id.textView_newPwd
        ) ?: return
        field.transformationMethod = if (isChecked) HideReturnsTransformationMethod.getInstance()
        else PasswordTransformationMethod.getInstance()
        field.setSelection(field.text.length)
    }
}
