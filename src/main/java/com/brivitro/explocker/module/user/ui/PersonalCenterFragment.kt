/*
 * Shows the signed-in user's profile screen and sends two requests through one injected caller: a
 * user-info refresh on every resume and a re-authentication request from the toolbar menu. Both
 * answers come back through onApiResult, which tells them apart by API name. A user-info answer
 * replaces the shared bean in AppRoleConfig and rebinds the layout. A re-auth answer either stores
 * the bean and routes to the user main screen, or toggles a confirmation dialog.
 */
package com.brivitro.explocker.module.user.ui

import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import com.brivitro.componentlib.app.ZtoApp
import com.brivitro.componentlib.base.ui.ZtoBaseFragment
import com.brivitro.explocker.ActivityHelper
import com.brivitro.explocker.ApiCaller
import com.brivitro.explocker.ApiException
import com.brivitro.explocker.AppComponent
import com.brivitro.explocker.AppRoleConfig
import com.brivitro.explocker.CooperationStoreNavigator
import com.brivitro.explocker.DelegatingListener
import com.brivitro.explocker.JsonUtils
import com.brivitro.explocker.LifecycleEvent2
import com.brivitro.explocker.ParcelableSettings
import com.brivitro.explocker.PreferenceStore
import com.brivitro.explocker.R
import com.brivitro.explocker.ReAuthApi
import com.brivitro.explocker.Router2
import com.brivitro.explocker.StoreEndDialogHelper
import com.brivitro.explocker.StringUtils
import com.brivitro.explocker.Theme
import com.brivitro.explocker.ToastUtils
import com.brivitro.explocker.UserInfoApi
import com.brivitro.explocker.ViewClickWrapper
import com.brivitro.explocker.ViewItemListener
import com.brivitro.explocker.databinding.UserFrgPersonalCenterBinding
import com.brivitro.explocker.module.user.mvvm.bean.req.InvaildReq
import com.brivitro.explocker.module.user.mvvm.bean.result.UserBean
import com.brivitro.explocker.module.web.jsbridge.BridgeUtil
import com.brivitro.explocker.widget.dialog.BasicOkCancelDialog
import com.brivitro.libhttp.bean.ApiWrapperBean
import java.util.Objects
import javax.inject.Inject

class PersonalCenterFragment :
    ZtoBaseFragment(),
    ViewItemListener<Any> {

    /**
     * Local copy of AppRoleConfig's user bean, re-read after each user-info answer and pushed into
     * the binding.
     */
    private var userBean: UserBean? = null
    private var binding: UserFrgPersonalCenterBinding? = null

    /**
     * Created in initView; onApiResult uses its fragmentManager for the dialog transaction, so a
     * re-auth answer arriving before initView would hit an uninitialized lateinit.
     */
    lateinit var mDManager: StoreEndDialogHelper

    @Inject
    lateinit var mViewModel: ApiCaller

    @Inject
    lateinit var mReAuthApi: ReAuthApi

    @Inject
    lateinit var mUserInfoApi: @JvmSuppressWildcards UserInfoApi<LifecycleEvent2>

    override fun isEnabled2(): Boolean = true

    override fun getLayoutId(): Int = R.layout.user_frg_personal_center

    /**
     * Binds the layout to the stored user bean and a click wrapper, fills the version label from
     * BridgeUtil's version name, and then sets up the dialog helper.
     */
    override fun initView(savedInstanceState: Bundle?) {
        sendRequest(mViewModel, this, this)
        bindAction(Theme.light, R.string.user_user_info, R.string.user_verification_re_auth, -1)
        userBean = AppRoleConfig.getUserBean()
        binding = DataBindingUtil.bind(contentView)
        binding?.userBean = userBean
        binding?.clickHandler = ViewClickWrapper(this)

        binding?.versionText?.text =
            StringUtils.getString(R.string.user_version_code, BridgeUtil.getVersionName())

        // The !! throws NullPointerException if the fragment has no fragment manager at this
        // point.
        mDManager = StoreEndDialogHelper(fragmentManager!!)
        initDialogManager()
    }

    override fun onViewClick(v: View?) {

    }

    override fun goBack() {
        _mActivity.finish()
    }

    /**
     * Each menu click sends a fresh InvaildReq with loadStyle 0; the answer is handled in the
     * mReAuthApi branch of onApiResult.
     */
    override fun onClickMenu(view: View?) {
        mReAuthApi.mDataRequ = InvaildReq()
        mReAuthApi.loadStyle = 0
        mViewModel.call(mReAuthApi)
    }

    override fun setupImmersionBar() {
        AppComponent.get(ZtoApp.getApplication()).inject(this)
    }

    /**
     * Each time the fragment resumes it asks for user info again, so the bound bean is refreshed
     * whenever the screen comes back to the foreground.
     */
    override fun onResume() {
        super.onResume()
        val req = InvaildReq()
        mUserInfoApi.mDataRequ = req
        mUserInfoApi.loadStyle = 0
        mViewModel.call(mUserInfoApi)
    }

    override fun onItemBind(view: View?, item: Any?) {
    }

    override fun onError(e: Throwable?) {
        ToastUtils.show((e as ApiException).msg)
    }

    override fun onApiResult(result: Any?) {
        // The two name checks below are independent; a response matching neither API name is
        // ignored.
        val resp = result as ApiWrapperBean<*>?
        if (resp != null && resp.apiName == mReAuthApi.apiName) {
            val userBean = resp.t as UserBean
            // If the user is certified, the bean is saved as JSON under "userBean" and the app
            // navigates to "/user/main" with frg_path 5.
            if (userBean.certificationFlag) {
                PreferenceStore.putString("userBean", JsonUtils.toJson(userBean))
                val postcard = Router2.getInstance().build("/user/main")
                postcard.bundle.putInt("frg_path", 5)
                postcard.navigation()
            } else {
                // If the user is not certified, an ok/cancel dialog is configured with the re-auth
                // title, precondition text and remove button, and is cancelable.
                Objects.requireNonNull(ActivityHelper.from(_mActivity))
                val builder = ParcelableSettings.Builder()
                builder.layoutRes = R.layout.basic_dialog_ok_cancel
                builder.widthRes = R.dimen.default_dialog_width
                builder.titleRes = R.string.user_verification_re_auth
                builder.contentRes = R.string.user_verification_re_auth_precondition
                builder.confirmRes = R.string.user_verification_remove
                builder.cancelable = true
                val config = ParcelableSettings(builder)
                val callback = CooperationStoreNavigator.INSTANCE

                // Shows the dialog once; if it is already attached it gets removed instead
                val transaction = mDManager.fragmentManager.beginTransaction()
                val fragment = mDManager.fragmentManager.findFragmentByTag("re_auth_salesman")
                if (fragment == null) {
                    val dialog = BasicOkCancelDialog()
                    val bundle = Bundle()
                    bundle.putParcelable("dialog_key", config)
                    dialog.arguments = bundle
                    dialog.dialogCallback = DelegatingListener(callback)
                    transaction.add(dialog, "re_auth_salesman")
                    // commitAllowingStateLoss lets the change go through even after the activity
                    // has saved its state; the change is lost if that state is later restored.
                    transaction.commitAllowingStateLoss()
                } else {
                    transaction.remove(fragment).commitAllowingStateLoss()
                }
            }
        }

        // The user-info answer overwrites the shared bean. The field then reads it back, so the
        // screen shows whatever AppRoleConfig now holds.
        if (resp != null && resp.apiName == mUserInfoApi.apiName) {
            val userInfoBean = resp.t as UserBean
            AppRoleConfig.setUserBean(userInfoBean)
            userBean = AppRoleConfig.getUserBean()
            binding?.userBean = userBean
        }
    }

    companion object {
        const val DEFAULT_FLAG = 0
    }
}
