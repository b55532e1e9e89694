/*
 * Handles taps on the home page cabinet action grid. It reads the tapped CabinetActionInfo by
 * position and routes on its nameRid string resource to a Router2 destination, a dialog or an auth
 * prompt. Before routing, when the fragment's isCertificationAllowed returns true for its
 * certificationStatus, every action except the help center shows the auth dialog instead. Most
 * branches log an analytics event through MobclickAgent before navigating. State is read from the
 * fragment (certificationStatus, mOneConnectEnable, mSso) and from globals on ZtoApp (logLevel,
 * longitude, latitude).
 */
package com.brivitro.explocker

import android.text.TextUtils
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.umeng.analytics.MobclickAgent
import com.brivitro.componentlib.app.ZtoApp
import com.brivitro.explocker.module.cabinet.adapter.HomePageCabinetActionAdapter
import com.brivitro.explocker.module.cabinet.mvvm.bean.CabinetActionInfo
import com.brivitro.explocker.module.cabinet.ui.HomePageCabinetFragment
import com.brivitro.explocker.module.scanner.ui.ScannerQrFragment
import com.brivitro.explocker.module.setting.ui.ImportantUserListFragment
import com.brivitro.explocker.widget.dialog.BaseDialog

class CabinetActionClickListener : BaseQuickAdapter.OnItemClickListener {
    /**
     * Host fragment. It supplies the certification state, the activity for analytics and dialogs,
     * and the login sources for staffCode.
     */
    @JvmField
    val fragment: HomePageCabinetFragment
    /**
     * Its data list is read at the click position, and each item is cast to CabinetActionInfo.
     */
    @JvmField
    val adapter: HomePageCabinetActionAdapter

    constructor(fragment: HomePageCabinetFragment, adapter: HomePageCabinetActionAdapter) {
        this.fragment = fragment
        this.adapter = adapter
    }

    /**
     * The guard and the when both cast the item at position to CabinetActionInfo, so an item of
     * another type throws ClassCastException.
     */
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // The help center stays reachable when the check returns true. Every other action stops
        // here after the auth dialog is shown.
        if (fragment.isCertificationAllowed(fragment.certificationStatus) && (this.adapter.data[position] as CabinetActionInfo).nameRid != R.string.cabinet_action_help_center) {
            fragment.showAuthDialog(fragment.certificationStatus)
            return
        }
        when ((this.adapter.data[position] as CabinetActionInfo).nameRid) {
            R.string.cabinet_action_mobile_delivery -> {
                MobclickAgent.onEvent(fragment.activity, "accountapp_phonedeliver")
                // ZtoApp.logLevel picks the outcome: 0 shows the unpaid refund dialog, 1 shows the
                // low-balance notice, and any other value opens the scanner.
                when (ZtoApp.logLevel) {
                    0 -> {
                        HomePageCabinetFragment.showUnpaidRefundDialog(fragment)
                        return
                    }
                    1 -> {
                        var baseDialog = BaseDialog(fragment._mActivity)
                        baseDialog.title = "提醒"
                        baseDialog.centerContent = true
                        baseDialog.content = "您的账户余额不足，请充值后使用"
                        baseDialog.confirmText = "我已知晓"
                        baseDialog.listener = DismissingDialogListener()
                        baseDialog.show()
                        return
                    }
                    else -> {
                        val tag = ScannerQrFragment.TAG
                        // Navigation happens only when the scanner tag is not blank. The tag is
                        // passed under fragName.
                        if (!StringUtils.isBlankString(tag)) {
                            Router2.getInstance().build("/scanner/main/activity").apply {
                                bundle.putString("fragName", tag)
                            }.navigate()
                        }
                    }
                }
            }
            R.string.guideview_phone_deliver_text1 ->{
                val staffCode: String
                // staffCode comes from the user's customized fields when mOneConnectEnable is set,
                // and from the SSO token otherwise. A missing user, field or token yields an empty
                // string.
                if (fragment.mOneConnectEnable) {
                    var tokenInfo = UserManager.getUser()
                    staffCode = tokenInfo?.selfCustomizedFields?.get("staffCode") ?: ""
                } else {
                    var tokenInfo = fragment.mSso?.tokenInfo
                    staffCode = if (tokenInfo != null) tokenInfo.staffCode else ""
                }
                // Builds the problem-report URL from a fixed base and fragment path. Name, phone
                // and staffCode pass through queryValue, and longitude and latitude are appended
                // as they are. For example, a name A&B becomes A%26B, so it cannot start a new
                // parameter.
                val url = StringBuilderUtils.newBuilderTwo("https://feedback.example", """/#/submitproblem?from=1&name=""")
                .append(queryValue(AppRoleConfig.getUserBean()?.fullName)).append("&phone=")
                .append(queryValue(AppRoleConfig.getUserBean()?.fullAccount)).append("""&staffCode=""")
                .append(queryValue(staffCode)).append("""&lon=""")
                .append(ZtoApp.longitude).append("""&lat=""")
                .append(ZtoApp.latitude).toString()
                Router2.getInstance().build("/web/act").apply {
                    bundle.putString("url", url)
                    var pageTitle = "问题申报"
                    // pageTitle is a constant here, so the title is always 问题申报.
                    bundle.putString("title", if (TextUtils.isEmpty(pageTitle)) "" else pageTitle)
                    bundle.putString("flag", "problem")
                    navigate()
                }
            }
            R.string.cabinet_action_rent -> {
                // With logLevel 0 the rent action shows the unpaid refund dialog instead of
                // opening the rent screen.
                if (ZtoApp.logLevel == 0) {
                    HomePageCabinetFragment.showUnpaidRefundDialog(fragment)
                    return
                }
                Router2.getInstance().build("/rent/main/activity").navigate()
            }
            R.string.cabinet_action_my_in_cabinet -> {
                MobclickAgent.onEvent(fragment.activity, "accountapp_mydeliver")
                Router2.getInstance().build("/waybill/enter_locker").navigate()
            }
            R.string.cabinet_action_empty_query -> {
                MobclickAgent.onEvent(fragment.activity, "accountapp_empty")
                Router2.getInstance().build("/empty/query/act").navigate()
            }
            R.string.cabinet_action_pending -> {
                MobclickAgent.onEvent(fragment.activity, "accountapp_pending")
                Router2.getInstance().build("/waybill/todo/act").apply {
                    bundle.putInt("waybill_todo_act_page", 0)
                }.navigate()
            }
            R.string.cabinet_action_important_customers -> {
                MobclickAgent.onEvent(fragment.activity, "accountapp_blacklist")
                // A new ImportantUserListFragment is created only to read its fragmentTag.
                // Navigation is skipped when that tag is blank.
                val tag = ImportantUserListFragment().fragmentTag
                if (!StringUtils.isBlankString(tag)) {
                    Router2.getInstance().build("/setting/main/activity").apply {
                        bundle.putString("fragName", tag)
                    }.navigate()
                }
            }
            R.string.cabinet_action_notice_record -> {
                MobclickAgent.onEvent(fragment.activity, "accountapp_informrecord")
                Router2.getInstance().build("/notice/record").navigate()
            }
            R.string.cabinet_action_help_center -> {
                MobclickAgent.onEvent(fragment.activity, "accountapp_helpcentre")
                Router2.getInstance().build("/web/act").apply {
                    // Opens a fixed help URL in the web screen without the flag extra that the
                    // problem report sets.
                    bundle.putString("url", "https://help.example/#/help")
                    var pageTitle = ""
                    // pageTitle is empty, so the page gets an empty title.
                    bundle.putString("title", if (TextUtils.isEmpty(pageTitle)) "" else pageTitle)
                }.navigate()
            }
        }
    }
}

/** A query value with the characters that would end or change it (%, &, #, +) percent-encoded; other text stays as typed. */
private fun queryValue(value: String?): String =
    (value ?: "").replace("%", "%25").replace("&", "%26").replace("#", "%23").replace("+", "%2B")
