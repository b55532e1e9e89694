/*
 * Runs the phone-number registration screen, where the user enters a phone number, password,
 * graphic code, SMS code and, in one mode, an enterprise name. Each request goes through
 * mViewModel, and success comes back in onApiResult and failure in onError, both keyed by the
 * API's name. After a register success, onApiResult logs in with the typed phone and password,
 * saves the token, asks for the certification status, and then opens either the home page or the
 * identify page. The graphic code is fetched again whenever the SMS-code or register call fails.
 */
package com.brivitro.explocker.module.user.ui

import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.style.UnderlineSpan
import android.view.View
import androidx.navigation.NavArgsLazy
import androidx.navigation.Navigation
import com.brivitro.explocker.Router2 as ARouter
import com.brivitro.componentlib.app.ZtoApp
import com.brivitro.componentlib.base.ui.ZtoBaseFragment
import com.brivitro.componentlib.widget.ClearableEditText
import com.brivitro.explocker.AlphanumericInputFilter
import com.brivitro.explocker.AppComponent
import com.brivitro.explocker.AppRoleConfig
import com.brivitro.explocker.AuthApi2
import com.brivitro.explocker.AuthStatusRequest
import com.brivitro.explocker.Base64ImageUtils
import com.brivitro.explocker.EyeCheckedListener
import com.brivitro.explocker.GraphCodeApi
import com.brivitro.explocker.LifecycleEvent2
import com.brivitro.explocker.LoginApi
import com.brivitro.explocker.LoginCallback
import com.brivitro.explocker.PreferenceDelegate
import com.brivitro.explocker.R
import com.brivitro.explocker.RegisterRequest
import com.brivitro.explocker.SendRegisterSmsCodeRequest
import com.brivitro.explocker.SsoClient
import com.brivitro.explocker.StringUtils
import com.brivitro.explocker.Theme
import com.brivitro.explocker.UserViewModel
import com.brivitro.explocker.ViewClickBinder
import com.brivitro.explocker.ViewClickListener
import com.brivitro.explocker.getUUID
import com.brivitro.explocker.toast
import com.brivitro.explocker.module.user.mvvm.bean.AgreementEvent
import com.brivitro.explocker.module.user.mvvm.bean.LoginBean
import com.brivitro.explocker.module.user.mvvm.bean.req.InvaildReq
import com.brivitro.explocker.module.user.mvvm.bean.req.RegisterRequ
import com.brivitro.explocker.module.user.mvvm.bean.result.CertificationStatusBean
import com.brivitro.explocker.module.user.mvvm.bean.result.GraphCodeBean
import com.brivitro.libhttp.bean.ApiWrapperBean
import com.brivitro.explocker.ApiException
import com.brivitro.sso.entity.TokenInfoResult
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import kotlinx.android.synthetic.main.user_frg_register.*
import com.brivitro.explocker.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import javax.inject.Inject

class RegisterFragment : ZtoBaseFragment() {

    /**
     * Read through PreferenceDelegate under the key "OneConnectEnable", false when unset; it picks
     * which login path follows a successful registration.
     */
    private val mOneConnectEnable: Boolean by PreferenceDelegate("OneConnectEnable", false)

    /**
     * Throws IllegalStateException when the fragment was created without arguments, so roleType is
     * read only from navigation arguments.
     */
    private val navArgs by NavArgsLazy(RegisterFragmentArgs::class) {
        arguments ?: throw IllegalStateException("Fragment $this has null arguments")
    }

    /**
     * One watcher instance is shared by all five inputs, so any edit re-evaluates the whole form.
     */
    private val textWatcher by lazy { ButtonStateWatcher(this) }

    @Inject
    lateinit var mSmsCodeApi: SendRegisterSmsCodeRequest<LifecycleEvent2>

    @Inject
    lateinit var mRegisterApi: RegisterRequest

    @Inject
    lateinit var mGrapCodeApi: GraphCodeApi<LifecycleEvent2>

    @Inject
    lateinit var mStatusApi: AuthStatusRequest

    @Inject
    lateinit var mLoginApi: LoginApi<LifecycleEvent2>

    @Inject
    lateinit var mSso: SsoClient

    @Inject
    lateinit var mViewModel: UserViewModel

    var registerType: Int? = null

    /**
     * Only swaps the register button's background: one drawable when isFormInvalid() is false, the
     * other when true. The button stays clickable either way.
     */
    class ButtonStateWatcher(private val fragment: RegisterFragment) : ClearableEditText.ClearTextWatcher {

        override fun afterTextChanged(s: Editable?) {
            val invalid = fragment.isFormInvalid()

            val backgroundResId = if (!invalid) R.drawable.basic_bg_corner_20_5977ff else R.drawable.basic_bg_corner_20_d3d7e5

            fragment.txt_register
                .setBackgroundResource(backgroundResId)
        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

        }
    }

    override fun getLayoutId(): Int {
        return R.layout.user_frg_register
    }

    override fun isEnabled2 () = true

    override fun initView(savedInstanceState: Bundle?) {
        // Hooks mViewModel's results to this fragment, so it needs the injected fields to be
        // filled already.
        sendRequest(mViewModel, this, this)

        initDialogManager()

        registerType = navArgs.roleType

        bindAction(Theme.light, R.string.user_register_title, -1, -1)

        // 密码栏眼睛明文、密文
        checkBox_login_eye.setOnCheckedChangeListener(EyeCheckedListener(this))

        // All seven views share one ViewClickListener, so its handler tells them apart by view.
        ViewClickBinder.bind(ViewClickListener(this),
            img_graph_code,
            txt_phone_ver_code,
            txt_privacy,
            txt_settle_privacy,
            txt_register,
            textView_policy,
            txt_go_login)

        val spannableString = SpannableString("已有账号，立即登录")
        // For "已有账号，立即登录" (9 chars) the span runs from index 5 to 9, underlining only the last
        // four characters "立即登录".
        spannableString.setSpan(UnderlineSpan(), 5, spannableString.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)

        txt_go_login.text = spannableString

        edt_phone.addTextChangedListener(textWatcher)
        edt_pwd.addTextChangedListener(textWatcher)
        edt_graph_code.addTextChangedListener(textWatcher)
        edt_phone_ver_code.addTextChangedListener(textWatcher)
        edt_enterprise.addTextChangedListener(textWatcher)

        //输入字符限制
        edt_pwd.filters = arrayOf<InputFilter>(AlphanumericInputFilter())

        // A roleType of 1 shows the four enterprise views and hides txt_privacy. Any other value,
        // null included, does the opposite.
        if (registerType == 1) {
            //根据注册角色显示企业信息
            imgEnterprise.visibility = View.VISIBLE
            textViewEnterpriseName.visibility = View.VISIBLE
            edt_enterprise.visibility = View.VISIBLE
            rela_enterprise_name.visibility = View.VISIBLE
            txt_privacy.visibility = View.GONE
        } else {
            imgEnterprise.visibility = View.GONE
            textViewEnterpriseName.visibility = View.GONE
            edt_enterprise.visibility = View.GONE
            rela_enterprise_name.visibility = View.GONE
            txt_privacy.visibility = View.VISIBLE
        }
        requestRegisterCode()
        EventBus.getDefault().register(this)
    }

    override fun setupImmersionBar() {
        // The @Inject fields are only filled here, so none of the API objects or mViewModel may be
        // read before this runs.
        AppComponent.get(ZtoApp.getApplication()).inject(this)
    }

    override fun onError(t: Throwable?) {
        // The cast assumes every error handed in is an ApiException that carries the failing API's
        // name.
        val exception = t as ApiException

        toast(exception.msg)
        // 图形验证码异常重新请求验证码
        val apiName = exception.getApiName()

        if (!StringUtils.isEmpty(apiName)) {
            // Only the SMS-code and register failures refresh the graphic code. Errors from the
            // other APIs show a toast and nothing more.
            if ((apiName == mSmsCodeApi.apiName) or (apiName == mRegisterApi.apiName)) {
                // 短信验证码或注册请求失败，刷新图形验证码
                requestRegisterCode()
            }
        }

        // 发送验证码异常后，可以再次重新发送
        if (!isCodeReady) {
            // Ends the running SMS countdown, if one was stored, before the button text is reset.
            compositeDisposable?.dispose()
            // 发送手机验证码失败，结束循环
            resetGraphCodeButton()
        }
    }

    private fun resetGraphCodeButton() {
        // Puts the re-get text back on the SMS-code button and marks it ready again. Both onError
        // and onLazyInit rely on this.
        txt_phone_ver_code.setText(R.string.user_register_reget_graph_validate_code)
        isCodeReady = true
    }

    private var pendingRequest: Disposable? = null

    var compositeDisposable: CompositeDisposable? = null

    private fun requestCertificationStatus() {
        // The status request sends an empty InvaildReq with loadStyle 1. It is only made after a
        // login result has stored the token.
        val body = InvaildReq()
        mStatusApi.mDataRequ = body
        mStatusApi.loadStyle = 1
        mViewModel.execute(mStatusApi)
    }

    fun requestRegisterCode() {
        // Each graphic-code request is keyed by the device id from getUUID, with two empty strings
        // for the other two fields.
        val owerId = getUUID(_mActivity)
        val body = RegisterRequ(owerId, "", "")
        mGrapCodeApi.mDataRequ = body
        mViewModel.execute(mGrapCodeApi)
    }

    // 校验按钮是否可用
    fun isFormInvalid(): Boolean {
        val phone = edt_phone.text?.trim()
        val pwd = edt_pwd.text?.trim()
        val pictureCode = edt_graph_code.text?.trim()
        val phoneCode = edt_phone_ver_code.text?.trim()

        // The enterprise text counts only when AppRoleConfig reports enabled, not when
        // registerType is 1.
        val enterpriseText = edt_enterprise.text?.trim()

        var isEnterPriseLegal = false

        if (AppRoleConfig.instance.isEnabled()) {

                if (TextUtils.isEmpty(enterpriseText)){
                isEnterPriseLegal = true
            }
        }

        // Returns true if any of the four always-required fields is blank after trimming, or if
        // the enterprise field is required and blank.
        return TextUtils.isEmpty(phone) || TextUtils.isEmpty(pwd) || TextUtils.isEmpty(pictureCode) || TextUtils.isEmpty(phoneCode) || isEnterPriseLegal
    }

    var isCodeReady = true

    /** Set once the first graphic code has been asked for on first showing. */
    private var isFirstVisible = false


    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the register call at the end of initView, so AgreementEvent stops arriving
        // once the fragment is destroyed.
        EventBus.getDefault().unregister(this)
        compositeDisposable?.dispose()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Dispatches on apiName. A null wrapper or null apiName falls through with no effect.
     */
    override fun onApiResult(country: Any?) {
        val apiWrapperBean = country as ApiWrapperBean<*>?

        apiWrapperBean?.apiName?.let {

            if (it == mGrapCodeApi.apiName) {
                // 图形验证码信息
                val graphCodeBean = apiWrapperBean.t as GraphCodeBean
                // The image is left unchanged when the Base64 payload cannot be turned into a
                // bitmap.
                val base64ToBitmap = Base64ImageUtils.getValue(_mActivity).base64ToBitmap(graphCodeBean.base64Code)

                if (base64ToBitmap != null) {
                    img_graph_code.setImageBitmap(base64ToBitmap)
                }
            } else if (it == mSmsCodeApi.apiName) {
            } else if (it == mRegisterApi.apiName) {
                // 注册后登录，并跳转到实名认证页面
                if (mOneConnectEnable) {
                    // 一键登录
                    val name = edt_phone.text?.trim().toString()
                    // Phone and password are re-read from the inputs after registration. An
                    // invalid number or blank password stops the flow with a toast, leaving the
                    // user registered but not logged in.
                    if (!StringUtils.isEmpty(name) && StringUtils.isMobileNumber(name)) {
                        val pwd = edt_pwd.text?.trim().toString()
                        if (StringUtils.isEmpty(pwd)) toast("请输入有效的密码")
                        else {
                            AuthApi2.loginWithCredentials(name, pwd, null, LoginCallback(this))
                        }
                    } else toast("请输入合法的手机号")

                } else {
                    // 账号密码跳转
                    val name = edt_phone.text?.trim().toString()
                    if (!StringUtils.isEmpty(name) && StringUtils.isMobileNumber(name)) {
                        val pwd = edt_pwd.text?.trim().toString()
                        if (StringUtils.isEmpty(pwd)) toast("请输入有效的密码")
                        else {
                            val bean = LoginBean()
                            bean.mobile = name
                            bean.password = pwd
                            mLoginApi.mDataRequ = bean
                            // loadStyle 0 here, while the status request uses 1.
                            mLoginApi.loadStyle = 0
                            mViewModel.execute(mLoginApi)
                        }
                    } else toast("请输入合法的手机号")
                }
            } else if (it == mLoginApi.apiName) {
                val tokenResult = apiWrapperBean.t as TokenInfoResult
                // The token must be saved before the status request so that request runs as the
                // new user.
                mSso.saveTokenInfo(tokenResult)
                requestCertificationStatus()
            } else if (it == mStatusApi.apiName) {
                val certEntity = apiWrapperBean.t as CertificationStatusBean

                // 判断实名认证及身份认证状态，未完成的需要进入认证页面
                if (CertificationStatusBean.CERTIFICATION_STATUS_DONE == certEntity.authStatus && CertificationStatusBean.CERTIFICATION_STATUS_DONE == certEntity.workStatus) {
                    // 之前认证过，直接到主页
                    ARouter.getInstance().build("/main/homepage").navigation()
                } else {
                    // identifyType 0 and fromMe false are passed, and txt_register serves as the
                    // anchor for finding the nav controller.
                    val args = IdentifyMainFragmentArgs.Builder().setIdentifyType(0).setFromMe(false).build()
                    args.toBundle().also {
                        Navigation.findNavController(txt_register).navigate(R.id.action_nav_register_frag_to_nav_identify_main_frag, it)
                    }
                }
            }
        }
    }

    override fun onLazyInit(savedInstanceState: Bundle?) {

        // 首次可见时请求图形校验码，之后重置获取验证码按钮
        if (!isFirstVisible) {
            //图形校验码信息
            requestRegisterCode()
            isFirstVisible = true
        } else {
            resetGraphCodeButton()
        }
    }

    /**
     * Runs on the main thread, so the checkbox can be set straight from the posted AgreementEvent.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun receiverEvent(event: AgreementEvent) {
        chk.isChecked = event.agree
    }

}
