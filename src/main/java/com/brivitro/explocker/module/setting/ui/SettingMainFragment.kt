/*
 * Builds the main settings screen. It shows the app version as "V" plus the version name, and
 * hides the privacy entry when AppRoleConfig's instance is enabled. One SettingClickListener,
 * created with this fragment, is bound to the password, privacy, policy, balance, version check,
 * network check and logout views. Injection happens in setupImmersionBar through the
 * application-wide AppComponent, and API results and errors are received but not acted on.
 */
package com.brivitro.explocker.module.setting.ui

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import com.brivitro.componentlib.app.ZtoApp
import com.brivitro.componentlib.base.ui.ZtoBaseFragment
import com.brivitro.componentlib.widget.SettingActionTab
import com.brivitro.explocker.AppComponent
import com.brivitro.explocker.AppRoleConfig
import com.brivitro.explocker.R
import com.brivitro.explocker.SettingClickListener
import com.brivitro.explocker.Theme
import com.brivitro.explocker.ViewClickBinder
import com.brivitro.explocker.ViewIds
import com.brivitro.explocker.module.web.jsbridge.BridgeUtil
import com.brivitro.explocker.PreferenceDelegate
import com.brivitro.libhttp.bean.ApiWrapperBean
import android.widget.Button

class SettingMainFragment : ZtoBaseFragment() {

    /** The name that SettingMainActivity's fragName picks this screen by. */
    val fragName: String? = SettingMainFragment::class.simpleName

    private var oneConnectEnable: Boolean by PreferenceDelegate("OneConnectEnable", false)

    override fun getLayoutId(): Int = R.layout.setting_frag_main_items

    override fun initView(savedInstanceState: Bundle?) {
        initDialogManager()
        bindAction(Theme.light, R.string.setting, -1, -1)

        // The lookup result is null-checked, so the version label is filled only when the view is
        // found. For example, a version name of "2.3.1" shows "V2.3.1".
        val versionNme = requireView().findViewById<TextView>(ViewIds.txt_version_code)
        versionNme?.let {
            it.text = "V" + BridgeUtil.getVersionName()
        }

        val txtPrivacy = requireView().findViewById<AppCompatTextView>(ViewIds.txt_privacy)
        // The privacy text is GONE when AppRoleConfig's instance is enabled and VISIBLE otherwise.
        // The same view object is then passed on to the click binder.
        txtPrivacy!!.visibility = if (AppRoleConfig.instance.isEnabled) View.GONE else View.VISIBLE

        // 设置点击
        SettingClickListener(this).run {
            // Inside run, this is the new SettingClickListener, so that single listener instance
            // handles clicks from all the views passed in.
            ViewClickBinder.bind(
                this,
                requireView().findViewById<SettingActionTab>(ViewIds.sat_modify_pwd),
                requireView().findViewById<AppCompatTextView>(ViewIds.txt_settle_privacy),
                txtPrivacy,
                requireView().findViewById<TextView>(ViewIds.textView_policy),
                requireView().findViewById<SettingActionTab>(ViewIds.balance_trans_tab),
                requireView().findViewById<SettingActionTab>(ViewIds.version_check_tab),
                requireView().findViewById<SettingActionTab>(ViewIds.checknet_tab),
                requireView().findViewById<Button>(ViewIds.btn_logout)
            )
        }
    }

    /**
     * The cast is made, but nothing reads the result.
     */
    override fun onApiResult(result: Any?) {
        val resultWrapper = result as ApiWrapperBean<*>?
    }

    /**
     * Injects this fragment through the component held for the ZtoApp instance, not for the host
     * activity.
     */
    override fun setupImmersionBar() {
        val application = ZtoApp.instance
        AppComponent
            .lazyHolder.getValue(application)
            .inject(this@SettingMainFragment)
    }

    override fun onError(throwable: Throwable) {
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
