/*
 * Shows the signed-in user's profile screen: identity and salesman verification labels, balances,
 * user details and support contact info, plus navigation to related screens. Requests go through
 * mViewModel.load, and results come back through the ApiCallback methods, where onApiResult tells
 * them apart by comparing apiName against each API object. The latest CertificationStatusBean is
 * cached in certificationStatus and read by the click handlers and the dialog logic. An EventBus
 * subscription registered in initView and removed in onDestroy lets a VerStatusEvent trigger a
 * fresh status request.
 */
package com.brivitro.explocker.module.user.ui

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.databinding.DataBindingUtil
import com.gyf.barlibrary.ImmersionBar
import com.brivitro.componentlib.base.ui.ZtoBaseFragment
import com.brivitro.explocker.ApiCallback
import com.brivitro.explocker.ApiException
import com.brivitro.explocker.ApiRequest
import com.brivitro.explocker.BalanceApi
import com.brivitro.explocker.ClickPresenter
import com.brivitro.explocker.DialogCallback
import com.brivitro.explocker.DialogConfig
import com.brivitro.explocker.DialogFactory
import com.brivitro.explocker.JsonUtils
import com.brivitro.explocker.R
import com.brivitro.explocker.Router2 as Router
import com.brivitro.explocker.SsoManager
import com.brivitro.explocker.StatusApi
import com.brivitro.explocker.SupportApi
import com.brivitro.explocker.ToastUtils
import com.brivitro.explocker.UserInfoApi
import com.brivitro.explocker.UserViewModel
import com.brivitro.explocker.databinding.UserFrgMeBinding
import com.brivitro.explocker.module.balance.mvvm.bean.BalanceBean
import com.brivitro.explocker.module.setting.ui.ImportantUserListFragment
import com.brivitro.explocker.module.setting.ui.SettingMainFragment
import com.brivitro.explocker.module.user.mvvm.bean.VerStatusEvent
import com.brivitro.explocker.module.user.mvvm.bean.req.InvaildReq
import com.brivitro.explocker.module.user.mvvm.bean.result.CertificationStatusBean
import com.brivitro.explocker.module.user.mvvm.bean.result.ClientSupportBean
import com.brivitro.explocker.module.user.mvvm.bean.result.UserBean
import com.brivitro.explocker.widget.dialog.BasicOkCancelDialog
import com.brivitro.libhttp.bean.ApiWrapperBean
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.util.Objects

class MeFragment: ZtoBaseFragment(), ApiCallback {
    /**
     * The session's access token and user id are read from here only when building the statistics
     * page URL.
     */
    lateinit var mSso: SsoManager
    lateinit var mViewModel: UserViewModel
    lateinit var mUserInfoApi: UserInfoApi<ApiRequest>
    lateinit var mStatusApi: StatusApi
    lateinit var mSupportApi: SupportApi
    lateinit var mQueryBalanceApi: BalanceApi<ApiRequest>


    private var binding: UserFrgMeBinding? = null
    /**
     * Stays null until the first status result arrives; until then the authenticate and salesman
     * clicks match no branch and do nothing.
     */
    private var certificationStatus: CertificationStatusBean? = null



    override fun getLayoutId(): Int {
       return R.layout.user_frg_me
    }

    override fun isImmersionEnabled(): Boolean {
        return true
    }

    override fun getStatusBarId(): Int {
        return R.id.status_bar
    }

    /**
     * Tints the navigation bar white and applies 0.25 alpha to the status bar without keyboard
     * adjustment.
     */
    override fun initImmersionBar() {
        ImmersionBar.with(this)
            .navigationBarColor(R.color.color_white)
            .statusBarAlpha(0.25f)
            .keyboardEnable(false)
            .init()
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Observing first ensures results from the loads started in initData are delivered to this
        // fragment's callbacks.
        observeViewModel(mViewModel, this, this)
        initCommon()
        EventBus.getDefault().register(this)

        binding = DataBindingUtil.bind<UserFrgMeBinding>(contentView)
        binding?.let {
            it.presenter = ClickPresenter(this)
        }
        // Fills the contact labels with empty values so the formatted text shows before the
        // support request returns.
        setContactInfo("", "")
    }

    override fun onViewClick(v: View?) {
        when (v?.id) {
            R.id.sat_authenticate -> {
                // Status 1 opens frg_path 2, 0 or 2 open 4, and 3 opens 8; a null or any other
                // value leaves the click ignored.
                val authStatus = certificationStatus?.authStatus
                if (authStatus == 1) {
                    Router.getInstance().build("/user/main")
                        .apply { bundle.putInt("frg_path", 2) }
                        .navigate()
                } else if (authStatus == 0 || authStatus == 2) {
                    Router.getInstance().build("/user/main")
                        .apply { bundle.putInt("frg_path", 4) }
                        .navigate()
                } else if (authStatus == 3) {
                    Router.getInstance().build("/user/main")
                        .apply { bundle.putInt("frg_path", 8) }
                        .navigate()
                }
            }

            R.id.sat_ver_salesman ->{
                // Status 1 opens frg_path 1, while 0, 2 or 3 all open 5; other values and a null
                // status do nothing.
                val workStatus = certificationStatus?.workStatus
                if (workStatus == 1) {
                    Router.getInstance().build("/user/main")
                        .apply { bundle.putInt("frg_path", 1) }
                        .navigate()
                } else if (workStatus == 0 || workStatus == 2 || workStatus == 3) {
                    Router.getInstance().build("/user/main")
                        .apply { bundle.putInt("frg_path", 5) }
                        .navigate()
                }
            }

            R.id.sat_proxy_statistics ->{

                // Appends the current access token and user id as query parameters so the web page
                // can identify the session.
                val url = StringBuilder()
                    .append("https://portal.example/#/collection?token=")
                    .append(mSso.session().accessToken)
                    .append("&userId=")
                    .append(mSso.session().userId)
                    .toString()
                Router.getInstance().build("/web/main")
                    .apply { bundle.putString("url", url) }
                    .navigate()
            }

            R.id.sat_help_center ->{
                Router.getInstance().build("/web/main")
                    .apply { bundle.putString("url", "https://portal.example/#/help") }
                    .navigate()
            }

            R.id.sat_set ->{
                // A fresh fragment instance is created only to read its fragName; navigation
                // happens only when JsonUtils.isEmpty reports the name as non-empty.
                val name = SettingMainFragment().fragName
                if (!JsonUtils.isEmpty(name)) {
                    Router.getInstance().build("/setting/main/activity")
                        .apply { bundle.putString("fragName", name) }
                        .navigate()
                }
            }

            R.id.sat_important ->{
                val name = ImportantUserListFragment().fragName
                if (!JsonUtils.isEmpty(name)) {
                    Router.getInstance().build("/setting/main/activity")
                        .apply { bundle.putString("fragName", name) }
                        .navigate()
                }
            }

        }
    }

    override fun onBalanceClick(v: View?, o: Any?) {
        // The bound item arrives untyped; a null item skips navigation in both branches below.
        val balanceBean = o as BalanceBean?
        when(v?.id){
            R.id.rel_grid_balance ->{
                // When allowUsable returns true the dialog is shown and navigation is cut off; a
                // null status or false result falls through to the balance screen.
                if (certificationStatus?.allowUsable() == true){
                    showCertificationDialog(certificationStatus)
                    return
                }
                balanceBean?.run {
                    val surplusMoney = this.boxRemainingCharge.toString()
                    Router.getInstance().build("/balance/main")
                        .apply {
                            // fromFlag 3 marks the box balance entry and 4 the SMS entry;
                            // surplusMoney carries the matching remaining charge as text.
                            bundle.putInt("fromFlag", 3)
                            bundle.putString("surplusMoney", surplusMoney)
                        }
                        .navigate()
                }
            }

            R.id.rel_sms_balance ->{
                if (certificationStatus?.allowUsable() == true){
                    showCertificationDialog(certificationStatus)
                    return
                }
                balanceBean?.run {
                    val surplusMoney = this.smsRemainingCharge.toString()// 短信余额
                    Router.getInstance().build("/balance/main")
                        .apply {
                            bundle.putInt("fromFlag", 4)
                            bundle.putString("surplusMoney", surplusMoney)
                        }
                        .navigate()
                }
            }
        }

    }

    override fun onApiResult(tag: Any?) {
        // A null tag ends processing; otherwise apiName decides which bean type the payload is
        // cast to.
        val wrapperBean = (tag as ApiWrapperBean<*>?) ?: return
        val apiName = wrapperBean.apiName
        if (apiName == mStatusApi.apiName){
            val bean = (wrapperBean.t as CertificationStatusBean).also { certificationStatus = it }
            // Index 0 to 3 of this array line up with status values 1, 0, 2 and 3 in the mapping
            // below.
            val stringArray = _mActivity.resources.getStringArray(R.array.audit_status_arry)
            var drawable: Drawable? = null
            var text: String? = null
            val authStatus = bean.authStatus
            when {
                1 == authStatus -> {
                    drawable = JsonUtils.getDrawable(R.mipmap.user_ic_sign_ver)
                    text = stringArray[0]
                }
                0 == authStatus -> {
                    drawable = JsonUtils.getDrawable(R.mipmap.user_ic_sign_un_ver)
                    text = stringArray[1]
                }
                2 == authStatus -> {
                    drawable = JsonUtils.getDrawable(R.mipmap.user_ic_sign_ver_failure)
                    text = stringArray[2]
                }
                3 == authStatus -> {
                    drawable = JsonUtils.getDrawable(R.mipmap.user_ic_sign_auditing)
                    text = stringArray[3]
                }
            }
            // setCompoundDrawables draws using the drawable's bounds, so they are set to its
            // intrinsic minimum size first; an unmatched status leaves drawable null and clears
            // the icon and text.
            drawable?.run { setBounds(0, 0, minimumWidth, minimumHeight) }
            view?.findViewById<AppCompatTextView>(R.id.txt_authenticate_sign)?.let {
                it.setCompoundDrawables(null, null, drawable, null)
                it.text = text
            }

            // Reset so an unmatched workStatus clears the salesman label instead of reusing the
            // identity label's icon and text.
            drawable = null
            text = null
            val workStatus = bean.workStatus
            when {
                1 == workStatus -> {
                    drawable = JsonUtils.getDrawable(R.mipmap.user_ic_sign_ver)
                    text = stringArray[0]
                }
                0 == workStatus -> {
                    drawable = JsonUtils.getDrawable(R.mipmap.user_ic_sign_un_ver)
                    text = stringArray[1]
                }
                2 == workStatus -> {
                    drawable = JsonUtils.getDrawable(R.mipmap.user_ic_sign_ver_failure)
                    text = stringArray[2]
                }
                3 == workStatus -> {
                    drawable = JsonUtils.getDrawable(R.mipmap.user_ic_sign_auditing)
                    text = stringArray[3]
                }
            }
            drawable?.run { setBounds(0, 0, minimumWidth, minimumHeight) }
            view?.findViewById<AppCompatTextView>(R.id.txt_salesman_sign)?.let {
                it.setCompoundDrawables(null, null, drawable, null)
                it.text = text
            }
        } else if (apiName == mQueryBalanceApi.apiName) {
            // Binding the bean lets the layout expressions render the balance fields; nothing
            // happens if the view was never bound.
            binding?.balance = wrapperBean.t as BalanceBean
        } else if (apiName == mUserInfoApi.apiName){
            val userBean = wrapperBean.t as UserBean
            binding?.user = userBean
        } else if (apiName == mSupportApi.apiName){
            val supportBean = wrapperBean.t as ClientSupportBean
            setContactInfo(supportBean.qq, supportBean.mobile)
        }
    }

    override fun onError(e: Throwable?) {
        // Expects every error routed here to be an ApiException and shows its msg as a toast.
        ToastUtils.show((e as ApiException).msg)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the registration in initView so the destroyed fragment stops receiving
        // VerStatusEvent.
        EventBus.getDefault().unregister(this)
    }

    override fun initData(savedInstanceState: Bundle?) {
        // Throws a NullPointerException when mArgs is null, before any request is started.
        Objects.requireNonNull(mArgs)
        // Status is loaded with mode 1, while user info and support use mode 0; the balance
        // request is left to lazyLoad.
        requestCertificationStatus()

        val req = InvaildReq()
        mUserInfoApi.request = req
        mUserInfoApi.mode = 0
        mViewModel.load(mUserInfoApi)

        mSupportApi.mode = 0
        mViewModel.load(mSupportApi)
    }

    /**
     * Delivered on the main thread, so the reload and later label updates touch views safely from
     * that thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun receiverEvent(event: VerStatusEvent) {
        requestCertificationStatus()
    }

    /**
     * The balance is fetched here rather than in initData, so it loads when the base class
     * triggers lazy loading.
     */
    override fun lazyLoad() {
        super.lazyLoad()
        mQueryBalanceApi.mode = 0
        mViewModel.load(mQueryBalanceApi)
    }

    /**
     * Each call assigns a new InvaildReq before loading, and its result refreshes both labels and
     * the cached status in onApiResult.
     */
    fun requestCertificationStatus() {
        val req = InvaildReq()
        mStatusApi.request = req
        mStatusApi.mode = 1
        mViewModel.load(mStatusApi)
    }

    /**
     * Returns early for a null status or when both statuses equal 1. flag is true whenever
     * authStatus is not 1, and selects both the dialog config and the confirm route. Example:
     * authStatus 1 with workStatus 3 gives flag false, so confirming opens frg_path 5; authStatus
     * 0 gives flag true and frg_path 4.
     */
    fun showCertificationDialog(status: CertificationStatusBean?) {
        status ?: return
        var flag = false

        val authStatus = status.authStatus
        if (authStatus == 1 && status.workStatus == 1) {
            return
        }
        if (authStatus != 1) {
            flag = true
        }

        val config : DialogConfig = DialogFactory.get(_mActivity).create(flag)
        val ft = childFragmentManager.beginTransaction()
        // The fixed tag lets a repeated call find a dialog that is already attached.
        val fragment = childFragmentManager.findFragmentByTag("basic_ok_cancel")
        val callback: DialogCallback = object : DialogCallback {
            override fun onConfirm() {
                if (flag) {
                    Router.getInstance().build("/user/main")
                        .apply { bundle.putInt("frg_path", 4) }
                        .navigate()
                } else {
                    Router.getInstance().build("/user/main")
                        .apply { bundle.putInt("frg_path", 5) }
                        .navigate()
                }
            }
        }
        // An already attached dialog is only removed; a new one is shown on the next call
        if (fragment != null) {
            ft.remove(fragment).commitAllowingStateLoss()
        } else {
            val dialog = BasicOkCancelDialog()
            val args = Bundle()
            args.putParcelable("dialog_key", config)
            dialog.arguments = args
            dialog.callback = callback
            // commitAllowingStateLoss lets the transaction go through even after state has been
            // saved, at the cost of losing it on restore.
            ft.add(dialog, "basic_ok_cancel")
            ft.commitAllowingStateLoss()
        }
    }


    /**
     * Both lines do nothing while binding is null; the values are inserted into the formatted
     * string resources.
     */
    fun setContactInfo(qq: String, mobile: String) {
        binding?.txtQqNum?.let { it.text = resources.getString(R.string.setting_qq_num, qq) }
        binding?.txtServicePhone?.let { it.text = resources.getString(R.string.setting_service_phone, mobile) }
    }

}
