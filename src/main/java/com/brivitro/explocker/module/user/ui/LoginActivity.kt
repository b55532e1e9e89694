/*
 * Runs the login screen: it prefills the account and password, restyles the login button as the
 * two fields fill or empty, and on a successful login stores the session and opens the home page.
 * initData does its setup in a fixed order: routing injection, request wiring, LoginBean creation,
 * data binding, then event bus registration, which onDestroy undoes. Button clicks go to
 * LoginClickListener, results come back through onApiResult and failures through onError. The
 * agreement checkbox follows AgreementEvent posts received on the main thread.
 */
package com.brivitro.explocker.module.user.ui

import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.view.View
import android.widget.Button
import android.widget.CheckBox
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.brivitro.explocker.Router2 as ARouter
import com.brivitro.componentlib.base.ui.ZtoBaseActivity
import com.brivitro.componentlib.widget.ClearableEditText
import com.brivitro.explocker.ApiException
import com.brivitro.explocker.ItemSelectionCallback
import com.brivitro.explocker.LoginClickListener
import com.brivitro.explocker.LoginViewModel
import com.brivitro.explocker.PreferenceDelegate
import com.brivitro.explocker.PushManager
import com.brivitro.explocker.R
import com.brivitro.explocker.StringUtils
import com.brivitro.explocker.ToastUtils
import com.brivitro.explocker.ValueHolder
import com.brivitro.explocker.ViewClickBinder
import com.brivitro.explocker.ViewItemListener
import com.brivitro.explocker.ViewClickWrapper
import com.brivitro.explocker.AppRoleConfig
import com.brivitro.explocker.BaseHttpRequest
import com.brivitro.explocker.LifecycleEvent
import com.brivitro.explocker.databinding.UserActLoginBinding
import com.brivitro.explocker.module.user.mvvm.bean.AgreementEvent
import com.brivitro.explocker.module.user.mvvm.bean.LoginBean
import com.brivitro.explocker.module.web.jsbridge.BridgeUtil
import com.brivitro.explocker.SsoClient
import com.brivitro.sso.entity.TokenInfoResult
import com.brivitro.libhttp.bean.ApiWrapperBean
import me.yokeyword.fragmentation.SupportFragment
import com.brivitro.explocker.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class LoginActivity : ZtoBaseActivity(), ViewItemListener<Any>, ItemSelectionCallback<Any> {

    /**
     * Filled from the routing extra "mobileNum" by the inject call at the start of initData; a
     * null or empty value leaves the LoginBean default.
     */
    @JvmField
    @Autowired(name = "mobileNum")
    var mobile: String? = null

    @JvmField
    var loginBean: LoginBean? = null
    private var binding: UserActLoginBinding? = null

    /**
     * Read in initData and onApiResult, so it must be set before initData runs, otherwise access
     * throws.
     */
    lateinit var mLoginApi: BaseHttpRequest<LifecycleEvent>

    lateinit var mSso: SsoClient

    lateinit var mViewModel: LoginViewModel

    /**
     * Stored through PreferenceDelegate under "Login" with default false; the assignment of true
     * in onApiResult is the only write here.
     */
    private var mIsLogin: Boolean by PreferenceDelegate("Login", false)

    /**
     * One lazily created watcher serves both the account and password fields, so an edit in either
     * one re-checks both inputs.
     */
    private val watcherLazy = lazy { LoginButtonWatcher(this) }

    override fun initData(bundle: Bundle?) {
        ARouter.getInstance().inject(this)
        initDialogManager()
        sendRequest(mViewModel, this, this)
        loginBean = LoginBean()

        if (!StringUtils.isEmpty(mobile)) {
            loginBean?.mobile = mobile!!
        }

        // The binding wraps the existing content view and receives the same LoginBean instance, so
        // writes through binding?.loginBean below change loginBean itself.
        binding = DataBindingUtil.bind<UserActLoginBinding>(contentView)
        binding?.clickHandler = ViewClickWrapper(this)
        binding?.loginBean = loginBean

        EventBus.getDefault().register(this)


        // Saved credentials override the launch value: with mobile "A" from routing and a saved
        // user id "B", the field shows "B"; a null saved value keeps "A".
        val saveMobile = AppRoleConfig.instance.getUserId()
        if (saveMobile != null)
            binding?.loginBean?.mobile = saveMobile

        val savePassword = AppRoleConfig.instance.getPassword()
        if (savePassword != null)
            binding?.loginBean?.password = savePassword

        // The account field takes the watcher as a plain text listener, while the password field
        // takes it through setClearTextWatcher.
        val accountEdit = findViewById<ClearableEditText>(R.id.editText_account)!!
        accountEdit.addTextChangedListener(watcherLazy.value)
        findViewById<ClearableEditText>(R.id.editTextPwd)!!.
            setClearTextWatcher(watcherLazy.value)

        ViewClickBinder.bind(
            LoginClickListener(this),
            findViewById(R.id.btn_login),
            findViewById(R.id.textView_forgotPwd),
            findViewById(R.id.btn_register),
            findViewById(R.id.textView_policy),
            findViewById(R.id.txt_settle_privacy),
            findViewById(R.id.txt_privacy)
        )

        findViewById<TextView>(R.id.version_tv)!!.text = "V${BridgeUtil.getVersionName()}"
    }


    override fun onViewClick(view: View) {

    }


    override fun onItemBind(view: View?, item: Any?) = Unit

    override fun onItemSelected(view: View?, isChecked: Boolean, item: Any?) {

    }

    override fun onError(e: Throwable?) {
        // ApiException supplies its own msg; any other throwable falls back to its message.
        val msg = if (e is ApiException) {
            e.msg
        } else {
            e?.message
        }
        // Concatenating with "" turns a null msg into the text "null" instead of failing.
        ToastUtils.showToast("" + msg)
    }

    override fun getLayoutId(): Int {
        return R.layout.user_act_login
    }


    override fun getRootFragment(): SupportFragment? {
        return null
    }


    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }


    /**
     * Returns true when either field is empty, so the button looks active only when both are
     * filled.
     */
    fun isInputEmpty(): Boolean {
        val name = findViewById<ClearableEditText>(R.id.editText_account)!!.text.toString()
        val pwd = findViewById<ClearableEditText>(R.id.editTextPwd)!!.text.toString()
        return TextUtils.isEmpty(name) || TextUtils.isEmpty(pwd)
    }

    override fun setChecked2(view: Any?, isVisble: Boolean) {
        // isVisble true shows the password as plain text; false masks it.
        findViewById<ClearableEditText>(R.id.editTextPwd)!!.transformationMethod = if (isVisble) {
            HideReturnsTransformationMethod.getInstance()
        } else PasswordTransformationMethod.getInstance()
        // Keep the cursor at the end of the password
        val charSequence =
            findViewById<ClearableEditText>(R.id.editTextPwd)!!.text
        findViewById<ClearableEditText>(R.id.editTextPwd)!!.setSelection(charSequence.toString().length)
    }

    override fun onApiResult(apiResult: Any?) {
        val apiWrapperBean = apiResult as ApiWrapperBean<*>?
        if (apiWrapperBean != null && !StringUtils.isBlank(apiWrapperBean.apiName)) {
            try {
                // Only the login request's result is handled; results with other API names are
                // ignored.
                if (apiWrapperBean.apiName == mLoginApi.apiName) {
                    // A payload that is not a TokenInfoResult throws here and lands in the catch,
                    // which shows the SSO error toast.
                    val result = apiWrapperBean.t as TokenInfoResult
                    // A null mobile skips push registration and credential saving, but the token
                    // save and navigation still run.
                    loginBean?.mobile?.let { userName ->
                        val tagList: MutableList<String> = ArrayList()
                        tagList.add(userName)
                        // Registers for push with the user name as the only tag.
                        PushManager.getInstance().register(tagList,ValueHolder(userName))
                        AppRoleConfig.instance.saveMobile(userName)
                        AppRoleConfig.instance.savePassword(loginBean!!.password)
                    }
                    // An exception thrown before this line skips the token save, the login flag
                    // and navigation, while steps already done stay done.
                    mSso.saveTokenInfo(result)
                    mIsLogin = true
                    ARouter.getInstance().build("/main/homepage")
                        .navigation()
                    // Closes the login screen after starting the home page, so Back does not
                    // return to it.
                    finish()
                }
            } catch (e: Exception) {

                ToastUtils.showToast(R.string.user_login_sso_exception)
            }
        }
    }

    /**
     * Registered in initData and unregistered in onDestroy; MAIN thread mode lets it change the
     * checkbox directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun receiverEvent(event: AgreementEvent) {
        findViewById<CheckBox>(R.id.checkboxProtocol)!!.isChecked = event.agree
    }

    private inner class LoginButtonWatcher(private val activity: LoginActivity) :
        ClearableEditText.ClearTextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

        override fun afterTextChanged(e: Editable?) {
            // Example: account "138" with an empty password makes isInputEmpty true, giving the
            // a6b7fd background and white text; filling in the password switches to the white
            // background with color_1F66F4 text.
            val buttonStyle =
                if (!activity.isInputEmpty()) {
                    val backgroundRes =
                        R.drawable.user_login_bg_corner_20_white
                    val textColorRes = R.color.color_1F66F4
                    arrayOf(backgroundRes, textColorRes)
                } else {
                    val backgroundRes =
                        R.drawable.user_login_bg_corner_20_a6b7fd
                    val textColorRes = R.color.color_white
                    arrayOf(backgroundRes, textColorRes)
                }
            val loginBtn = activity.findViewById<Button>(R.id.btn_login)!!
            // Index 1 holds the text color and index 0 the background drawable.
            loginBtn.setTextColor(activity.resources.getColor(buttonStyle[1]))
            loginBtn.setBackgroundResource(buttonStyle[0])
        }

    }

    override fun isEnabled2() = true
}
