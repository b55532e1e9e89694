/*
 * Shows the current app version and asks UpgradeChecker whether an upgrade exists, with results
 * going to a VersionCheckListener tied to this activity. The "OneConnectEnable" preference decides
 * where the identity comes from. When it is true, the staff code comes from the current user's
 * custom fields and no user id is sent. When it is false, both values come from the SSO token.
 * Null values are sent as empty strings.
 */
package com.brivitro.explocker.module.setting.ui

import android.app.ProgressDialog
import android.os.Bundle
import android.widget.TextView
import com.brivitro.componentlib.base.ui.ZtoBaseActivity
import com.brivitro.explocker.AppComponent
import com.brivitro.explocker.PreferenceDelegate
import com.brivitro.explocker.R
import com.brivitro.explocker.Router2
import com.brivitro.explocker.SsoClient
import com.brivitro.explocker.StringUtils
import com.brivitro.explocker.Theme
import com.brivitro.explocker.UpgradeChecker
import com.brivitro.explocker.UserManager
import com.brivitro.explocker.ViewIds
import com.brivitro.explocker.VersionCheckListener
import com.brivitro.explocker.module.web.jsbridge.BridgeUtil
import com.brivitro.libhttp.bean.ApiWrapperBean
import javax.inject.Inject
import me.yokeyword.fragmentation.SupportFragment

/**
 *  版本更新
 */
class VersionCheckActivity : ZtoBaseActivity() {

    /**
     * Preference-backed flag with key "OneConnectEnable", defaulting to false. It selects the
     * source of the identity values passed to checkUpgrade.
     */
    private var oneConnectEnable: Boolean by PreferenceDelegate("OneConnectEnable", false)

    @Inject
    lateinit var mSso: SsoClient
    /**
     * Assigned in initView rather than injected, so it must not be read before initView runs.
     */
    lateinit var versionPresenter: UpgradeChecker
    var progressDialog: ProgressDialog? = null

    override fun initView(savedInstanceState: Bundle?) {
        Router2.getInstance().inject(this)
        bindAction(Theme.light, R.string.setting_versioncheck, -1, -1)
        // 版本号
        val versionName = BridgeUtil.getVersionName()
        findViewById<TextView>(ViewIds.version_tv).text = "V$versionName"
        // For a version name of "2.3.1", this title reads "V2.3.1新功能介绍".
        findViewById<TextView>(ViewIds.version_title_tv).text = "V$versionName" + "新功能介绍"

        // 获取 升级信息
        val staffCode = if (oneConnectEnable) {
            UserManager.currentUser()?.selfCustomizedFields?.get("staffCode")
        } else {
            mSso.tokenInfo?.staffCode
        }
        // The user id exists only on the SSO path. For example, with the flag on and no
        // "staffCode" field on the user, the call below becomes checkUpgrade("", "").
        val userId = if (!oneConnectEnable) {
            mSso.tokenInfo?.userId
        } else {
            null
        }

        // The listener is built with this activity, so upgrade results are delivered back to this
        // screen.
        versionPresenter = UpgradeChecker(VersionCheckListener(this), this)
        versionPresenter.checkUpgrade(userId ?: "", staffCode ?: "")
    }
    override fun isEnabled2(): Boolean {
        return true
    }

    override fun onError(throwable: Throwable) {
    }

    override fun onDestroy() {
        super.onDestroy()

        StringUtils.unregister(this)
    }

    override fun onApiResult(result: Any?) {
        val resultWrapper = result as ApiWrapperBean<*>?
    }

    /**
     * Injects this activity through AppComponent's lazily held component.
     */
    override fun setupNavigationBar() {
        AppComponent
            .lazyHolder.getValue(this@VersionCheckActivity)
            .inject(this@VersionCheckActivity)
    }

    override fun getLayoutId(): Int {
        return R.layout.version_check_act
    }

    override fun getRootFragment(): SupportFragment? {
        return null
    }

}
