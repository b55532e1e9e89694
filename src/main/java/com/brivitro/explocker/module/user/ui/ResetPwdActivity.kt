/*
 * Runs the password-reset screen: it loads a graph code image on open, sends an SMS code once the
 * phone and graph code are filled, and submits the new password through resetPwdViewModel. Each
 * request is an Api object with its mDataRequ and loadStyle set before it is passed to
 * resetPwdViewModel.request. Replies handled in onApiResult and onError are told apart by apiName.
 * One shared text watcher recolors the confirm button as fields fill. The send click starts a
 * 60-second countdown held in disposables, which onError or onDestroy dispose.
 */
package com.brivitro.explocker.module.user.ui

import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.brivitro.componentlib.app.ZtoApp
import com.brivitro.componentlib.base.ui.ZtoBaseActivity
import com.brivitro.explocker.AppComponent
import com.brivitro.explocker.ApiException
import com.brivitro.explocker.Base64ImageUtils
import com.brivitro.explocker.CertStatusViewModel
import com.brivitro.explocker.CountdownMapper
import com.brivitro.explocker.GraphCodeApi
import com.brivitro.explocker.LifecycleEvent
import com.brivitro.explocker.PreferenceDelegate
import com.brivitro.explocker.PwdCheckedListener
import com.brivitro.explocker.R
import com.brivitro.explocker.ResetPwdApi
import com.brivitro.explocker.Router2
import com.brivitro.explocker.SendCodeCompleteAction
import com.brivitro.explocker.SendCodeConsumer
import com.brivitro.explocker.SendCodeErrorConsumer
import com.brivitro.explocker.SendRegisterSmsCodeRequest
import com.brivitro.explocker.StringUtils
import com.brivitro.explocker.Theme
import com.brivitro.explocker.ToastUtils
import com.brivitro.explocker.UserManager
import com.brivitro.explocker.UserNavigator
import com.brivitro.explocker.ViewClickWrapper
import com.brivitro.explocker.ViewItemListener
import com.brivitro.explocker.databinding.UserActResetPwdBinding
import com.brivitro.explocker.getUUID
import com.brivitro.explocker.module.user.mvvm.bean.ResetPwdRequ
import com.brivitro.explocker.module.user.mvvm.bean.SafetyCodeRequ
import com.brivitro.explocker.module.user.mvvm.bean.req.RegisterRequ
import com.brivitro.explocker.module.user.mvvm.bean.result.GraphCodeBean
import com.brivitro.explocker.module.web.jsbridge.BridgeUtil
import com.brivitro.libhttp.bean.ApiWrapperBean
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import kotlinx.android.synthetic.main.user_act_reset_pwd.*
import me.yokeyword.fragmentation.SupportFragment
import java.util.concurrent.TimeUnit

/**
 * 重置密码
 */
class ResetPwdActivity : ZtoBaseActivity(), ViewItemListener<Any> {

    /**
     * Marked for injection from the intent extra mobileNum; a null or empty value becomes an empty
     * phone in the request object.
     */
    @Autowired
    var mobile: String? = null

    /**
     * Injected from the extra mobileEditable and stays true when it is absent; false locks the
     * phone field and picks the user_reset_pwd_reset_pwd title.
     */
    @Autowired
    var editable: Boolean = true

    /**
     * No lateinit Api or view model field is assigned in this class, so each must be set from
     * outside before initView uses it; reading an unset lateinit property throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mGrapCodeApi: GraphCodeApi<LifecycleEvent>
    lateinit var mSmsCodeApi: SendRegisterSmsCodeRequest<LifecycleEvent>
    lateinit var mResetPwdApi: ResetPwdApi
    /**
     * Bound into the layout as request; the confirm branch reads mobile, smsCode and the passwords
     * from this object, not from the views.
     */
    var resetPwdRequest: ResetPwdRequ? = null

    lateinit var resetPwdViewModel: CertStatusViewModel
    var binding: UserActResetPwdBinding? = null
    var timerDisposable: Disposable? = null
    /**
     * Holds the running countdown; it is replaced on each send click and disposed in onError and
     * onDestroy.
     */
    var disposables: CompositeDisposable? = null
    /**
     * Set false by a send click and back to true only in onError, which uses it to tell whether a
     * countdown must be stopped.
     */
    var canSendCode = true

    /**
     * Lazy, so one watcher is created and shared by all five inputs.
     */
    private val textWatcherLazy = lazy {
        PwdTextWatcher(this)
    }
    private val checkedListenerLazy = lazy {
        PwdCheckedListener(this)
    }

    private var mIsLogin by PreferenceDelegate("Login", false)
    /**
     * Picks the route after a successful reset in onApiResult: true goes home, false logs out to
     * the login page.
     */
    private var mOneConnectEnable by PreferenceDelegate("OneConnectEnable", false)

    override fun initView(bundle: Bundle?) {
        // Runs before anything reads mobile or editable, which carry @Autowired and get their
        // values from intent extras.
        Router2.getInstance().inject(this)
        bindAction(
            Theme.light, if (editable) R.string.user_forgot_pwd_reset_pwd else R.string
                .user_reset_pwd_reset_pwd, -1, -1
        )
        sendRequest(resetPwdViewModel, this, this)
        SafetyCodeRequ(if (StringUtils.isEmpty(mobile)) "" else mobile!!)
        // Example: a null or empty mobile gives ResetPwdRequ(""), so mobile!! is reached only for
        // a non-empty value.
        resetPwdRequest =
            ResetPwdRequ(if (StringUtils.isEmpty(mobile)) "" else mobile!!)
        binding = DataBindingUtil.bind(contentView)
        binding?.handler = ViewClickWrapper(this)
        binding?.request = resetPwdRequest
        // With editable false the phone field can take no focus and shows no cursor, so a
        // passed-in number stays as given.
        editTextPhone.apply {
            isCursorVisible = editable
            isFocusable = editable
            isFocusableInTouchMode = editable
        }
        // The same watcher on all five inputs reruns isInputIncomplete after every edit, so the
        // button color follows the latest change in any field.
        editTextPhone.addTextChangedListener(getTextWatcher())
        textView_newPwd.addTextChangedListener(getTextWatcher())
        textView_confirmPwd.addTextChangedListener(getTextWatcher())
        edt_graph_code.addTextChangedListener(getTextWatcher())
        editText_safetyCode.addTextChangedListener(getTextWatcher())
        checkBox_login_newpwd_eye.setOnCheckedChangeListener(checkedListenerLazy.value)
        checkBox_login_confirmPwd_eye.setOnCheckedChangeListener(checkedListenerLazy.value)
        // Fetched on open because sending an SMS code needs the graph code typed from this image.
        requestGraphCode()
    }

    override fun setupNavigationBar() {
        AppComponent.provider(ZtoApp.instance).inject(this)
    }

    override fun onItemBind(view: View?, item: Any?) {

    }

    override fun onApiResult(result: Any?) {
        // A null result, or one with a blank apiName, matches no branch and is ignored.
        val resultBean = result as ApiWrapperBean<*>?
        resultBean?.run {
            if (!StringUtils.isBlank(resultBean.apiName)) {
                if (resultBean.apiName == mSmsCodeApi.apiName) {
                    ToastUtils.show(R.string.user_send_safety_code_success)
                } else if (resultBean.apiName == mResetPwdApi.apiName) {
                    ToastUtils.show(R.string.user_reset_pwd_success)
                    // Cleared before either route below, so the stored login flag ends up false
                    // whichever way the screen leaves.
                    mIsLogin = false
                    if (mOneConnectEnable) {
                        UserManager.setLoggedIn(false)
                        // Closes this task's activities before the home page opens.
                        finishAffinity()
                        BridgeUtil.openHome(this@ResetPwdActivity)
                    } else {
                        UserManager().logout()
                        UserNavigator().logoutAndOpenLogin("")
                    }

                } else if (resultBean.apiName == mGrapCodeApi.apiName) {
                    // The graph code reply carries a Base64 image; if decoding gives null, the old
                    // image stays.
                    val graphCodeBean = resultBean.t as GraphCodeBean
                    val base64Code = graphCodeBean.base64Code
                    val base64ToBitmap =
                        Base64ImageUtils.getValue(this@ResetPwdActivity).base64ToBitmap(base64Code)
                    base64ToBitmap?.run {
                        img_graph_code.setImageBitmap(base64ToBitmap)
                    }
                }
            }
        }
    }

    override fun onError(e: Throwable?) {
        e as ApiException
        ToastUtils.show(e.msg)
        val apiName = e.apiName
        if (!StringUtils.isBlank(apiName)) {
            // A failed SMS send or reset loads a fresh graph code image; a failed graph code fetch
            // does not, so this cannot loop.
            if (apiName == mSmsCodeApi.apiName || apiName == mResetPwdApi.apiName) {
                requestGraphCode()
            }
        }
        // If a countdown is running it is stopped, the send label is reset and sending is allowed
        // again; errors with no countdown leave the label alone.
        if (!canSendCode) {
            disposables?.run { dispose() }
            textViewSendSafetyCode.setText(R.string.user_register_reget_graph_validate_code)
            canSendCode = true
        }
    }

    override fun getRootFragment(): SupportFragment? {
        return null
    }

    override fun getLayoutId(): Int {
        return R.layout.user_act_reset_pwd
    }

    override fun isEnabled2(): Boolean {
        return true
    }

    fun getTextWatcher() = textWatcherLazy.value

    fun requestGraphCode() {
        //发起图形验证码的请求
        val register = RegisterRequ(getUUID(this), "", "")
        mGrapCodeApi.mDataRequ = register
        mGrapCodeApi.loadStyle = 1
        resetPwdViewModel.request(mGrapCodeApi)
    }

    /**
     * Example: every field filled but the safety code empty returns true, so the button stays grey
     * and confirm does nothing. Text is not trimmed, so a space counts as filled.
     */
    fun isInputIncomplete(): Boolean {
        val phone = editTextPhone.text.toString()
        val newPwd = textView_newPwd.text.toString()
        val confirmPwd = textView_confirmPwd.text.toString()
        val graphCode = edt_graph_code.text.toString()
        val safetyCode = editText_safetyCode.text.toString()
        return phone.isEmpty() || newPwd.isEmpty() || confirmPwd.isEmpty()
                || graphCode.isEmpty() || safetyCode.isEmpty()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops a countdown still running when the screen closes.
        disposables?.run { dispose() }
    }

    override fun onViewClick(view: View?) {
        when (view?.id) {
            R.id.textViewSendSafetyCode -> {
                //发送验证码
                val phone = editTextPhone.text?.trim().toString()
                if (StringUtils.isBlank(phone)) {
                    ToastUtils.show("请输入手机号")
                    return
                }
                //图形验证码
                val graphCode = edt_graph_code.text?.trim().toString()
                if (StringUtils.isBlank(graphCode)) {
                    ToastUtils.show("请输入图形验证码")
                    return
                }
                // Disposing the old container first stops an earlier countdown, so a second click
                // does not run two timers.
                disposables?.dispose()
                // The timer ticks at 0 s and then every second through CountdownMapper(60);
                // take(61) keeps ticks 0 through 60, so it completes 60 seconds after the click.
                disposables = CompositeDisposable()
                //发送验证码接口
                timerDisposable = Observable
                    .interval(0, 1, TimeUnit.SECONDS)
                    .subscribeOn(Schedulers.newThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .map(CountdownMapper(60))
                    .take(61)
                    .subscribe(SendCodeConsumer(this), SendCodeErrorConsumer, SendCodeCompleteAction(this))
                // Added to disposables so that onError and onDestroy can stop it.
                timerDisposable?.let {
                    disposables?.add(it)
                }
                // Set once the timer has started, so an error from the SMS request below finds a
                // running countdown to stop.
                canSendCode = false
                val register = RegisterRequ(getUUID(this), phone, graphCode)
                mSmsCodeApi.mDataRequ = register
                mSmsCodeApi.loadStyle = 0
                resetPwdViewModel.request(mSmsCodeApi)
            }
            R.id.btn_confirmModify -> {
                //确认修改
                if (isInputIncomplete()) {
                    // Returns with no message; the grey button already shows that the form is
                    // incomplete.
                    return
                }
                // The checks run in order and stop at the first failure: phone format, then SMS
                // code, then matching passwords via verifyPwd.
                if (StringUtils.isValidMobile(resetPwdRequest?.mobile).not()) {
                    ToastUtils.show("手机号格式不正确")
                    return
                }
                if (StringUtils.isEmpty(resetPwdRequest?.smsCode)) {
                    ToastUtils.show("验证码错误")
                    return
                }
                if (resetPwdRequest?.verifyPwd()!!.not()) {
                    ToastUtils.show("两次密码输入不一致")
                    return
                }
                mResetPwdApi.mDataRequ = resetPwdRequest
                mResetPwdApi.loadStyle = 1
                // Success is handled in onApiResult under mResetPwdApi's apiName.
                resetPwdViewModel.request(mResetPwdApi)
            }
            R.id.img_graph_code -> {
                // Tapping the image fetches a new graph code.
                requestGraphCode()
            }
        }
    }
}
