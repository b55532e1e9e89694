/*
 * Lets the user bind or unbind an Alipay account after SMS verification, with the mode set by
 * isBind. setupNavigationBar fills the lateinit request objects and viewModel through the app
 * component. initView reads viewModel and mGrapCodeApi, so that injection has to run first. Every
 * request goes through viewModel.fetch, and every reply comes back to onApiResult, which matches
 * the wrapper's apiName against each request object. The usual chain is: captcha image, then SMS
 * check, then either the add-channel request or the unbind request, and the screen finishes on
 * success.
 */
package com.brivitro.explocker.module.balance.ui

import android.os.Bundle
import android.view.View

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.brivitro.componentlib.base.ui.ZtoBaseActivity
import com.brivitro.explocker.AddAlipayChannelRequest
import com.brivitro.explocker.AlipayAuthRunnable
import com.brivitro.explocker.ApiException
import com.brivitro.explocker.AppComponent
import com.brivitro.explocker.AppRoleConfig
import com.brivitro.explocker.BindAlipayClickListener
import com.brivitro.explocker.BindAlipaySubmitListener
import com.brivitro.explocker.Base64ImageUtils
import com.brivitro.explocker.CheckSmsCodeRequest
import com.brivitro.explocker.ChangeBindClickListener
import com.brivitro.explocker.ExpressCompanyLoader
import com.brivitro.explocker.GraphCodeApi
import com.brivitro.explocker.LifecycleEvent
import com.brivitro.explocker.R
import com.brivitro.explocker.RedirectRequest
import com.brivitro.explocker.Router2
import com.brivitro.explocker.SendRegisterSmsCodeRequest
import com.brivitro.explocker.SendSmsClickListener
import com.brivitro.explocker.SsoClient
import com.brivitro.explocker.StringUtils
import com.brivitro.explocker.Theme
import com.brivitro.explocker.ToastUtils
import com.brivitro.explocker.UnBindAlipayApi
import com.brivitro.explocker.getUUID
import com.brivitro.explocker.module.balance.mvvm.bean.AddAlipayChannelBean
import com.brivitro.explocker.module.balance.mvvm.bean.UnBindAlipayRequ
import com.brivitro.explocker.module.user.mvvm.bean.req.RegisterRequ
import com.brivitro.explocker.module.user.mvvm.bean.result.GraphCodeBean
import com.brivitro.libhttp.bean.ApiWrapperBean

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

import kotlinx.android.synthetic.main.activity_bindalipay.*

import me.yokeyword.fragmentation.SupportFragment

class BindAlipayActivity : ZtoBaseActivity() {

    /**
     * Set from the "banlance_tuikuan_bind" extra by Router2 injection; true selects bind mode and
     * false selects unbind mode.
     */
    @Autowired
    @JvmField
    var isBind = true

    /**
     * Filled from the "banlance_tuikuan_bind_alipay" extra and shown in hint_1 in unbind mode; it
     * may be null.
     */
    @Autowired
    @JvmField
    var alipayName: String? = ""


    /**
     * Read only in the bind branch of onApiResult, which will not send the add-channel request
     * while this is empty.
     */
    var alipayAccount :String?= null
    /**
     * Until setupNavigationBar's injection runs, reading any of these lateinit fields throws
     * UninitializedPropertyAccessException.
     */
    lateinit var addAlipayChannelApi:AddAlipayChannelRequest<LifecycleEvent>
    lateinit var mGrapCodeApi: GraphCodeApi<LifecycleEvent>
    lateinit var mSmsCodeApi: SendRegisterSmsCodeRequest<LifecycleEvent>
    lateinit var mSso: SsoClient
    lateinit var getRedirectApi: RedirectRequest<LifecycleEvent>
    lateinit var unBindAlipayApi: UnBindAlipayApi<LifecycleEvent>
    lateinit var checkSmsCodeApi: CheckSmsCodeRequest<LifecycleEvent>


    var disposable: Disposable? = null
    var compositeDisposable: CompositeDisposable? = null
    lateinit var viewModel: ExpressCompanyLoader
    var autoSendEnabled = true

    override fun setupNavigationBar() {
        AppComponent.appLazy.getValue(this).inject(this)
    }


    override fun initView(savedInstanceState: Bundle?) {

        // Must come before the isBind test below, because it overwrites isBind and alipayName from
        // the intent.
        Router2.getInstance().inject(this)
        sendRequest(this.viewModel, this, this);
        // The title resource is chosen by mode: bind keeps the default true, unbind needs the
        // extra set to false.
        if(isBind) bindAction(Theme.light, R.string.sqtk_bindalipay, -1, -1)
        else bindAction(Theme.light, R.string.sqtk_unbindalipay, -1, -1)


        // Loads a captcha image as soon as the screen opens.
        requestGraphCode()

        verify_imv.setOnClickListener(BindAlipaySubmitListener(this))


        val userBean = AppRoleConfig.getUserBean()
        // Mask the middle digits of the account
        val phone =
                (userBean?.fullAccount)?.replaceRange(3, 7, "****")
        phone_tv.text = phone
        send_sms_tv.setOnClickListener(SendSmsClickListener(this))
        change_bind_tv.setOnClickListener(ChangeBindClickListener(this))
        sure_tk_tv.setOnClickListener(BindAlipayClickListener(this))



        // In unbind mode the change-bind link is hidden but keeps its layout space, and the button
        // label switches to the unbind text.
        if(!isBind){
            change_bind_tv.visibility = View.INVISIBLE
            hint_1.text = alipayName
            sure_tk_tv.text = "解绑"

        }

    }

    override fun onError(e: Throwable?) {
        // Expects an ApiException and shows its message.
        ToastUtils.showToast((e as ApiException).msg)
    }

    fun requestGraphCode() {
        // A fresh UUID is sent with each captcha request; the two empty strings are passed
        // unchanged.
        var uuid = getUUID(this);
        val registerRequ = RegisterRequ(uuid, "", "")
        mGrapCodeApi.mDataRequ = (registerRequ)
        mGrapCodeApi?.loadStyle = (1)
        viewModel?.fetch(mGrapCodeApi)
    }

    override fun onApiResult(data: Any?) {
        // Replies without a wrapper or an apiName are ignored. Each branch below compares apiName
        // with one request object's own name.
        var wrapper: ApiWrapperBean<*>? = data as ApiWrapperBean<*>?
        if (wrapper == null || StringUtils.isEmpty(wrapper.apiName))
            return

        if (wrapper.apiName == mGrapCodeApi.apiName) {
            // A null base64Code gives a null bitmap, and the current image stays.
            val bitmap = (wrapper.t as GraphCodeBean).base64Code?.let {
                Base64ImageUtils.getValue(this).base64ToBitmap(it)
            }
             bitmap?.let {
                 verify_imv?.setImageBitmap(it)
             }
        } else if(wrapper.apiName == getRedirectApi.apiName){
            // The redirect reply is handed to AlipayAuthRunnable on a new plain Thread, off the
            // main thread.
            val payRunnable = AlipayAuthRunnable(this,wrapper)
            Thread(payRunnable).start()

        }else if(wrapper.apiName == addAlipayChannelApi.apiName){
            //绑定成功
            ToastUtils.showToast("绑定成功")
            finish()

        }else if(wrapper.apiName == checkSmsCodeApi.apiName){
            // A successful SMS check is the gate for both actions; only then is the bind or unbind
            // request built.
            if(isBind){
                    if(StringUtils.isEmpty(alipayAccount)){
                        ToastUtils.showToast("未绑定支付宝，请绑定后重试")

                    }else{
                        addAlipayChannelApi.mDataRequ = (AddAlipayChannelBean(alipayAccount!!))
                        addAlipayChannelApi?.loadStyle = (1)
                        viewModel?.fetch(addAlipayChannelApi)
                    }
                }else{
                    // The SMS code is read again from the input box, trimmed, and sent with the
                    // unbind request.
                    val smsCode = edit_sms.text.toString().trim();

                    if(StringUtils.isEmpty(smsCode)){
                        ToastUtils.showToast("请输入短信验证码")
                    }else{


                        // The channel code is passed as the fixed string "1".
                        unBindAlipayApi.mDataRequ = (UnBindAlipayRequ("1",smsCode))
                        unBindAlipayApi?.loadStyle = (1)
                        viewModel?.fetch(unBindAlipayApi)
                    }
                }


        }else if(wrapper.apiName == unBindAlipayApi.apiName){
            // A successful unbind closes the screen, just like a successful bind.
            ToastUtils.showToast("解绑成功")
            finish()
        }
    }


    override fun isEnabled2(): Boolean {
        return true
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_bindalipay
    }

    override fun getRootFragment(): SupportFragment? {
        return null
    }

}
