/*
 * Drives the "mine" home tab. It sends several API requests through the shared mViewModel caller,
 * and one callback receives every result, matches it by apiName, fills text views and caches
 * certification, balance and user data in fields and app-wide holders. Certification status and
 * user info are requested on first load, on every resume and on each VerStatusEvent. The balance
 * and queryApi requests run only from lazyLoad. Clicks on balance and collection rows check the
 * cached certification status and may show an ok/cancel dialog instead of navigating, while the
 * other rows open routes or web pages. The lateinit api fields and mViewModel are not assigned in
 * this class, so they must be set before initView and initData run.
 */
package com.brivitro.explocker.module.user.ui

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import com.umeng.analytics.MobclickAgent
import com.brivitro.componentlib.base.ui.ZtoBaseFragment
import com.brivitro.explocker.ActivityHelper
import com.brivitro.explocker.AlipayAgreementQueryRequest
import com.brivitro.explocker.ApiCaller
import com.brivitro.explocker.ApiException
import com.brivitro.explocker.AppRoleConfig
import com.brivitro.explocker.AuthStatusRequest
import com.brivitro.explocker.BalanceQueryApi
import com.brivitro.explocker.BooleanHolder
import com.brivitro.explocker.ConfirmDialogCallback
import com.brivitro.explocker.DebugFlags
import com.brivitro.explocker.DelegatingListener
import com.brivitro.explocker.EventBus
import com.brivitro.explocker.EventSubscribe
import com.brivitro.explocker.GetContactInfoRequest
import com.brivitro.explocker.LifecycleEvent2
import com.brivitro.explocker.MineClickListener
import com.brivitro.explocker.R
import com.brivitro.explocker.Router2
import com.brivitro.explocker.SalesmanClickListener
import com.brivitro.explocker.SsoClient
import com.brivitro.explocker.StringUtils
import com.brivitro.explocker.ToastUtils
import com.brivitro.explocker.UserInfoApi
import com.brivitro.explocker.UserNavigator
import com.brivitro.componentlib.app.ZtoApp
import com.brivitro.explocker.module.balance.mvvm.bean.BalanceBean
import com.brivitro.explocker.module.setting.ui.SettingMainFragment
import com.brivitro.explocker.module.user.mvvm.bean.VerStatusEvent
import com.brivitro.explocker.module.user.mvvm.bean.req.InvaildReq
import com.brivitro.explocker.module.user.mvvm.bean.result.CertificationStatusBean
import com.brivitro.explocker.module.user.mvvm.bean.result.ClientSupportBean
import com.brivitro.explocker.module.user.mvvm.bean.result.UserBean
import com.brivitro.explocker.widget.dialog.BasicOkCancelDialog
import com.brivitro.framework.zrn.LegoReactRouter
import java.math.RoundingMode
import java.text.NumberFormat
import kotlinx.android.synthetic.main.homepage_frg_mine.*
import org.greenrobot.eventbus.ThreadMode

class HomePageMineFragment : ZtoBaseFragment(), View.OnClickListener {
    /**
     * Stays null until the balance response arrives; until then the collection-balance click sends
     * "0.00" as the remaining amount.
     */
    var   balance: BalanceBean? = null
    val navigator=UserNavigator()

    lateinit var mSupportApi: GetContactInfoRequest

    lateinit var mUserInfoApi: UserInfoApi<LifecycleEvent2>

    lateinit var mStatusApi: AuthStatusRequest

    lateinit var mQueryBalanceApi: BalanceQueryApi<LifecycleEvent2>

    lateinit var queryApi: AlipayAgreementQueryRequest<LifecycleEvent2>

    lateinit var mSso: SsoClient

    lateinit var mViewModel: ApiCaller

    /**
     * Filled only by the status response. While it is null, the real-name row does nothing and
     * isCertificationUsable returns false.
     */
    var certificationStatus: CertificationStatusBean? = null

    override fun getLayoutId(): Int {
        return R.layout.homepage_frg_mine
    }

    override fun isEnabled2(): Boolean {
        return true
    }

    override fun initView(savedInstanceState: Bundle?) {
        sendRequest(mViewModel,this,this)
        initDialogManager()
        // The guard keeps a repeated initView on the same instance from registering twice;
        // onDestroy removes the registration.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        cly_collection_balance.setOnClickListener(this)
        cly_sms_balance.setOnClickListener(this)
        lly_real_name.setOnClickListener(this)
        lly_salesman.setOnClickListener(this)
        lly_collection.setOnClickListener(this)
        lly_setting.setOnClickListener(this)
        lly_tuijian.setOnClickListener(this)
        lly_rn_debug.setOnClickListener(this)
        income_ll.setOnClickListener(this)
        server_online_ll.setOnClickListener(this)
        lly_no_password.setOnClickListener(this)
        // For non-enterprise roles, the listener set on lly_salesman above is replaced by
        // SalesmanClickListener, so those clicks no longer reach onClick; enterprise roles hide
        // that row instead.
        if (AppRoleConfig.isEnterpriseRole()) {
            lly_enterprise_cert.setOnClickListener(MineClickListener(this))
            lly_enterprise_cert.visibility = View.VISIBLE
            lly_salesman.visibility = View.GONE
            iv_salesman.visibility = View.GONE
            // view!! relies on initView running while the fragment's view exists; the safe call
            // tolerates a layout without tv_site_icon.
            view!!.findViewById<AppCompatTextView>(R.id.tv_site_icon)?.visibility = View.VISIBLE
        } else {
            lly_salesman.setOnClickListener(SalesmanClickListener(this))
            lly_enterprise_cert.visibility = View.GONE
            lly_salesman.visibility = View.VISIBLE
            iv_salesman.visibility = View.VISIBLE
            view!!.findViewById<AppCompatTextView>(R.id.tv_site_icon)?.visibility = View.GONE
        }
        lly_rn_debug.visibility =
            if (DebugFlags.isRnDebugHidden()) View.GONE else View.VISIBLE
    }

    /**
     * Always two decimals, half-up, without grouping separators, using the default locale's
     * separators: 1234.5 becomes "1234.50" and 3.0 becomes "3.00". On any formatting exception it
     * falls back to Double.toString, for example "3.0".
     */
    fun formatMoney(amount: Double): String {
        val numberFormat = NumberFormat.getNumberInstance()
        numberFormat.maximumFractionDigits = 2
        numberFormat.minimumFractionDigits = 2
        numberFormat.roundingMode = RoundingMode.HALF_UP
        numberFormat.isGroupingUsed = false
        return try {
            numberFormat.format(amount)
        } catch (unused: Exception) {
            amount.toString()
        }
    }

    /**
     * Assumes every error is an ApiException. A failed balance request resets both balance texts
     * to "--" before the toast; other failures only show the toast.
     */
    override fun onError(e: Throwable) {
        val apiException = e as ApiException
        if (apiException.apiName == mQueryBalanceApi.apiName) {
            tv_collection_balance.text = "--"
            tv_sms_balance.text = "--"
        }
        ToastUtils.show(apiException.msg)
    }

    /**
     * The response returns through onApiResult and is matched there by mUserInfoApi.apiName;
     * requestStatus works the same way with loadStyle 1.
     */
    fun requestUserInfo() {
        mUserInfoApi.mDataRequ = InvaildReq()
        mUserInfoApi.loadStyle = 0
        mViewModel.call(mUserInfoApi)
    }

    fun requestStatus() {
        mStatusApi.mDataRequ = InvaildReq()
        mStatusApi.loadStyle = 1
        mViewModel.call(mStatusApi)
    }

    /**
     * ZtoApp.loginFlag is set from the queryApi result in onApiResult. Before that result, the
     * label reflects whatever value the app-wide flag already holds.
     */
    fun refreshNoPasswordStatus() {
        if (ZtoApp.loginFlag) {
            tv_no_password_stats.text =
                resources.getText(R.string.main_frg_mine_already_nopassword)
        } else {
            tv_no_password_stats.text =
                resources.getText(R.string.main_frg_mine_no_nopassword)
        }
    }

    /**
     * A null status counts as not usable, so the gated click handlers go straight to navigation
     * before the first status response.
     */
    fun isCertificationUsable(statusBean: CertificationStatusBean?): Boolean {
        return statusBean != null && statusBean.allowUsable()
    }

    /**
     * Returns without a dialog when authStatus and workStatus are both 1. The flag becomes true
     * only when authStatus is not 1: authStatus 1 with workStatus 0 gives false, and authStatus 2
     * gives true. The same holder object is passed to ConfirmDialogCallback.
     */
    fun showCertificationDialog(bean: CertificationStatusBean?) {
        if (bean != null) {
            val notAuthenticated = BooleanHolder()
            if (bean.authStatus == 1 && bean.workStatus == 1) {
                return
            }
            if (bean.authStatus != 1) {
                notAuthenticated.element = true
            }

            val config = ActivityHelper.helperFactory(_mActivity)
                .configFor(
                    notAuthenticated.element 
                )
            val callback = ConfirmDialogCallback(notAuthenticated,this)
            val transaction = childFragmentManager.beginTransaction()
            // The "basic_ok_cancel" tag finds an earlier dialog in the child manager.
            // commitAllowingStateLoss lets the change commit after state is saved, at the cost of
            // losing it on restore.
            val dialog=childFragmentManager.findFragmentByTag("basic_ok_cancel")

            // An already shown dialog is removed instead of showing a second one
            if (dialog!=null) {
                transaction.remove(dialog).commitAllowingStateLoss()
            } else {
                val dlg=BasicOkCancelDialog.newInstance(config);
                dlg.dialogCallback = DelegatingListener(callback)
                transaction.add(dlg, "basic_ok_cancel")
                transaction.commitAllowingStateLoss()

            }

        }
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.cly_collection_balance -> {
                MobclickAgent.onEvent(activity, "accountapp_balance")
                if (isCertificationUsable(certificationStatus)) {
                    showCertificationDialog(certificationStatus)
                    return
                }
                // For example, boxRemainingCharge 12.5 is sent as "12.50" together with fromFlag
                // 3.
                val surplusMoney: String? = if (balance == null) "0.00" else formatMoney(
                    balance!!.boxRemainingCharge
                )
                val postcard= Router2.getInstance().build("/balance/collection")

                postcard.bundle.putInt("fromFlag", 3)
                postcard.bundle.putString("surplusMoney",surplusMoney)
                postcard.navigate()
            }
            R.id.cly_sms_balance -> {
                MobclickAgent.onEvent(activity, "accountapp_sms")
                if (isCertificationUsable(certificationStatus)) {
                    showCertificationDialog(certificationStatus)
                    return
                }
                // Unlike the collection row, this passes the unformatted number through toString,
                // or null when no balance has arrived yet.
                val surplusMoney: String? = balance?.smsRemainingCharge?.toString()
                val postcard= Router2.getInstance().build("/balance/main/sms")
                postcard.bundle.putString("surplusMoney",surplusMoney)
                postcard.navigate()
            }
            R.id.lly_real_name -> {
                // authStatus 1 opens tab 2, 0 and 2 open tab 4, and 3 opens tab 8. A null status
                // or any other value opens nothing.
                when (certificationStatus?.authStatus) {
                    1 -> {
                        navigator.openUserMainTab(2)
                    }
                    0, 2 -> {
                        navigator.openUserMainTab(4)
                    }
                    3 -> {
                        navigator.openUserMainTab(8)
                    }
                }
            }
            R.id.lly_collection -> {
                if (isCertificationUsable(certificationStatus)) {
                    showCertificationDialog(certificationStatus)
                    return
                }
                val appmain=Router2.getInstance().build("/web/act")
                var url="https://cabinet.example/#/collection"
                var title=""

                if (TextUtils.isEmpty(title)) {
                    title=""
                }
                appmain.bundle.putString("url",url)
                appmain.bundle.putString("title",title)
                appmain.navigate()
            }
            R.id.lly_setting -> {
                // A new SettingMainFragment is built only to read its fragName, and navigation is
                // skipped when that name is empty.
                val fromTag = SettingMainFragment().fragName
                if (!StringUtils.isEmpty(fromTag)) {
                    val setting = Router2.getInstance().build("/setting/main/activity")
                    setting.bundle.putString("fragName",fromTag)
                    setting.navigate()
                }
            }
            R.id.lly_tuijian -> {
                val invitefriend=Router2.getInstance().build("/user/mine/tuijian")
                invitefriend.navigate()
            }

            // Whether this row is visible is decided by DebugFlags in initView.
            R.id.lly_rn_debug -> {
                val url = "https://rn.example/kdcslocker888/index.html?moduleName=DevStartPage&hideNav=true&Platform=android"
                LegoReactRouter.getInstance().open(url)
            }
            R.id.income_ll->{
                val url="https://cabinet.example/#/income"
                val title="收入"
                val postcard = Router2.getInstance().build("/web/act")
                postcard.bundle.putString("url",url)
                postcard.bundle.putString("title",if (TextUtils.isEmpty(title)) "" else title)
                postcard.navigate()
            }
            R.id.server_online_ll -> {
                val url="https://support.example?configId=YOUR_CONFIG_ID"
                val title="在线客服"
                val postcard = Router2.getInstance().build("/web/act")
                postcard.bundle.putString("url",url)
                postcard.bundle.putString("title",if (TextUtils.isEmpty(title)) "" else title)
                postcard.navigate()
            }


            R.id.lly_no_password -> {
                val nopwd = Router2.getInstance().build("/setting/pay/nopassword")
                nopwd.navigate()
            }
            else -> {
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()

    }

    /**
     * Unregistering happens in onDestroy, not onDestroyView, so the subscription lasts while the
     * view is recreated.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    override fun onResume() {
        super.onResume()
        // Exceptions thrown while starting the two requests are swallowed so that resume still
        // completes.
        try {
            requestStatus()
            requestUserInfo()
        } catch (ignored: Exception) {
        }

    }

    /**
     * The argument is cast to ApiWrapperBean and compared by apiName in a fixed order: status,
     * balance, user, support, queryApi. A name that matches none of them is ignored, and each
     * branch casts t to the type its request returns.
     */
    override fun onApiResult(apiName: Any?) {
        val apiWrapperBean = apiName as com.brivitro.libhttp.bean.ApiWrapperBean<*>?
        if (apiWrapperBean != null) {
                val realName=apiWrapperBean
                if ( realName.apiName ==mStatusApi.apiName)
                {
                    certificationStatus= realName.t as CertificationStatusBean
                    // The hand icon shows only for authStatus 1. The salesman icon shows only for
                    // non-enterprise roles with workStatus 1.
                    iv_handRealName.visibility = if (certificationStatus != null && certificationStatus!!.authStatus == 1) View.VISIBLE else View.GONE
                    iv_salesman.visibility = if (!AppRoleConfig.isEnterpriseRole() && certificationStatus != null && certificationStatus!!.workStatus == 1) View.VISIBLE else View.GONE
                    // Codes 1, 0, 2 and 3 map to fixed labels, and anything else, including a null
                    // status, maps to an empty string. The work-status label goes to both the
                    // salesman and the enterprise rows.
                    val authStatusText= when(certificationStatus?.authStatus){
                        1->"已认证"
                        0->"去认证"
                        2->"认证失败"
                        3->"审核中"
                        else->""
                    }
                    tv_real_name_stats.text =authStatusText
                    val workStatusText=when(certificationStatus?.workStatus){
                        1->"已认证"
                        0->"去认证"
                        2->"认证失败"
                        3->"审核中"
                        else->""
                    }
                    tv_salesman_stats.text =workStatusText
                    tv_enterprise_cert_stats.text = workStatusText
                }
                else if (apiWrapperBean.apiName ==mQueryBalanceApi.apiName)
                {
                    // The balance is cached here and app-wide through ZtoApp.saveBalance. For
                    // example, boxRemainingCharge 8.0 shows "¥8.00", and a null result shows "--".
                    balance= apiWrapperBean.t as BalanceBean?
                    ZtoApp.saveBalance(balance)
                    val balanceText: String? = if (balance == null) "--" else "¥" + formatMoney(
                        balance!!.boxRemainingCharge
                    )
                    tv_collection_balance.text = balanceText
                    tv_sms_balance.text = (balance?.smsRemainingCharge).toString()
                }
                else if (apiWrapperBean.apiName ==mUserInfoApi.apiName)
                {
                    val bean=apiWrapperBean.t as UserBean
                    tv_name.text = bean.name
                    tv_mobile.text = bean.account
                    // The user is also handed to AppRoleConfig.saveUser, besides filling the name
                    // and account texts.
                    AppRoleConfig.saveUser(bean)
                }
                else if (apiWrapperBean.apiName ==mSupportApi.apiName)
                {
                    val supportbean=apiWrapperBean.t as ClientSupportBean
                    tv_serviceMobile.text = "咨询电话: ${supportbean.mobile}"
                    tv_qq.text = "咨询QQ群: ${supportbean.qq}"
                }
                else if (apiWrapperBean.apiName ==queryApi.apiName)
                {
                    // The queryApi result is a Boolean stored in the app-wide flag, so the label
                    // refresh that follows reads the new value.
                    ZtoApp.loginFlag = apiWrapperBean.t as Boolean
                    refreshNoPasswordStatus()
                }

        }
    }

    /**
     * Support contact info is requested only here, once; status and user info are also requested
     * again on resume and on events.
     */
    override fun initData(savedInstanceState: Bundle?) {
        requestStatus()
        requestUserInfo()
        mSupportApi.loadStyle=0
        mViewModel.call(mSupportApi)
    }

    /**
     * Delivered on the main thread, each VerStatusEvent requests status and user info again so the
     * labels update after the event.
     */
    @EventSubscribe(threadMode = ThreadMode.MAIN)
    fun receiverEvent(event: VerStatusEvent) {
        requestStatus()
        requestUserInfo()
    }

    /**
     * The label is first refreshed from the current flag, then refreshed again when the queryApi
     * result arrives; the balance is requested only here.
     */
    override fun lazyLoad() {
        super.lazyLoad()
        refreshNoPasswordStatus()
        mQueryBalanceApi.loadStyle=0
        mViewModel.call(mQueryBalanceApi)
        queryApi.loadStyle=0
        mViewModel.call(queryApi)
    }

    companion object {
        @JvmField
        val VISIBLE=View.VISIBLE
    }

}
