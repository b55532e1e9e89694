/*
 * Reacts to the login that follows registration: success opens the identify screen through the
 * NavController that owns the fragment's txt_register view, and failure toasts the error's
 * message.
 */
package com.brivitro.explocker

import androidx.navigation.Navigation
import com.brivitro.explocker.module.user.ui.IdentifyMainFragmentArgs
import com.brivitro.explocker.module.user.ui.RegisterFragment
import com.brivitro.iamaccount.user.User
import evvirel.commons.util.CodeException
import kotlinx.android.synthetic.main.user_frg_register.*

/**
 * 注册成功后一键登录（OneConnect）的结果：登录成功进入实名认证，失败提示原因
 */
class RegisterLoginListener(private val fragment: RegisterFragment) : ActionCallback.LoginListener {
    override fun onLoginSuccess(user: User?) {
        // The logged-in user is never read; the identify screen gets identify type 0 and fromMe
        // false.
        val args = IdentifyMainFragmentArgs.Builder().setIdentifyType(0).setFromMe(false).build()
        Navigation.findNavController(fragment.txt_register)
            .navigate(R.id.action_nav_register_frag_to_nav_identify_main_frag, args.toBundle())
    }

    override fun onLoginError(error: CodeException?) {
        ToastUtils.show(error?.message)
    }
}
