/*
 * Routes each tapped entry of the settings fragment to its screen. The password reset and the web
 * pages go through router paths, the setting activities open with explicit intents, and sign-out
 * first needs a confirmation dialog. A tap on any other view id does nothing.
 */
package com.brivitro.explocker

import android.content.Intent
import android.view.View
import com.brivitro.explocker.module.setting.ui.BalanceTransferActivity
import com.brivitro.explocker.module.setting.ui.SettingMainFragment
import com.brivitro.explocker.module.setting.ui.SwitchDomainActivity
import com.brivitro.explocker.module.setting.ui.VersionCheckActivity
import com.brivitro.explocker.widget.dialog.BaseDialog

/**
 * The entries of the settings screen: change password, the agreements and the privacy policy,
 * balance transfer, version check, the server line, and sign-out (after a confirmation).
 */
class SettingClickListener(private val fragment: SettingMainFragment) : ViewClickBinder.ClickCallback<View> {
    override fun onClick(view: View) {
        val activity = fragment.requireActivity()
        when (view.id) {
            // The reset screen gets the signed-in mobile number from AppRoleConfig and locks it,
            // so only the password can change there.
            R.id.sat_modify_pwd -> Router2.getInstance().build("/user/reset_pwd").apply {
                bundle.putString("mobileNum", AppRoleConfig.mobile)
                bundle.putBoolean("mobileEditable", false)
            }.navigate()
            // The privacy policy opens in the /web/act screen with its title passed in. The two
            // agreements below open /web/main, flagged as "agreement".
            R.id.textView_policy -> Router2.getInstance().build("/web/act").apply {
                bundle.putString("url", "https://locker.example/#/rabbitService")
                bundle.putString("title", "隐私政策")
            }.navigate()
            R.id.txt_settle_privacy -> Router2.getInstance().build("/web/main").apply {
                bundle.putString("url", "https://locker.example/#/siteAgreement")
                bundle.putString("flag", "agreement")
            }.navigate()
            R.id.txt_privacy -> Router2.getInstance().build("/web/main").apply {
                bundle.putString("url", "https://locker.example/#/agreement")
                bundle.putString("flag", "agreement")
            }.navigate()
            R.id.balance_trans_tab -> activity.startActivity(Intent(activity, BalanceTransferActivity::class.java))
            R.id.version_check_tab -> activity.startActivity(Intent(activity, VersionCheckActivity::class.java))
            R.id.checknet_tab -> activity.startActivity(Intent(activity, SwitchDomainActivity::class.java))
            // Nothing is signed out here. The dialog only hands the user's choice to
            // LogoutDialogAction, which is built with the fragment.
            R.id.btn_logout -> BaseDialog(activity).apply {
                centerContent = true
                content = "确定要退出登录吗？"
                cancelText = "取消"
                confirmText = "退出"
                listener = LogoutDialogAction("logout", fragment)
            }.show()
        }
    }
}
