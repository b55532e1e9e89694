/*
 * Shows and changes the Alipay password-free payment switch. The icon is drawn first from the
 * cached ZtoApp.loginFlag, then corrected by a remote agreement query that runs when the screen is
 * set up and again on every resume. Each request goes through viewModel.fetch, and its result
 * comes back through onApiResult, which tells the requests apart by their apiName. A query result
 * updates the shared flag and the icon. A sign result, a URL string, is handed to
 * AlipayStatusRunnable on a new thread. A successful unsign reports status "0" to the server,
 * clears the flag and the icon, and shows a centred toast.
 */
package com.brivitro.explocker.module.setting.ui

import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import com.brivitro.componentlib.base.ui.ZtoBaseActivity
import com.brivitro.explocker.AlipayAgreementQueryRequest
import com.brivitro.explocker.AlipaySignRequest
import com.brivitro.explocker.AlipayUserAgreementUnsignRequest
import com.brivitro.explocker.AliPayStatusRequest
import com.brivitro.explocker.AlipayStatusRunnable
import com.brivitro.explocker.AppComponent
import com.brivitro.explocker.ApiException
import com.brivitro.explocker.ExpressCompanyLoader
import com.brivitro.explocker.LifecycleEvent
import com.brivitro.explocker.NoPasswordClickListener
import com.brivitro.explocker.OrderDetailClickListener
import com.brivitro.explocker.R
import com.brivitro.explocker.SsoClient
import com.brivitro.explocker.Theme
import com.brivitro.explocker.ToastUtils
import com.brivitro.explocker.ViewIds
import com.brivitro.explocker.Router2
import com.brivitro.explocker.StringUtils
import com.brivitro.componentlib.app.ZtoApp
import com.brivitro.explocker.module.setting.mvvm.bean.req.AlipayStatusRequ
import com.brivitro.libhttp.bean.ApiWrapperBean
import javax.inject.Inject
import me.yokeyword.fragmentation.SupportFragment

class NoPasswordActivity : ZtoBaseActivity() {

    companion object {
        const val DEFAULT_VALUE = 0
    }

    /**
     * Injected request objects. onApiResult compares each one's apiName with the result's apiName,
     * so each must keep a distinct apiName.
     */
    @Inject
    lateinit var queryApi: AlipayAgreementQueryRequest<LifecycleEvent>
    @Inject
    lateinit var signApi: AlipaySignRequest<LifecycleEvent>
    @Inject
    lateinit var alipayStatusApi: AliPayStatusRequest<LifecycleEvent>

    @Inject
    lateinit var unSignApi: AlipayUserAgreementUnsignRequest

    @Inject
    lateinit var mSso: SsoClient
    @Inject
    lateinit var viewModel: ExpressCompanyLoader

    /**
     * The cached flag is drawn before the remote query is sent, so the icon shows the last known
     * state while the query is in flight.
     */
    override fun initView(savedInstanceState: Bundle?) {
        Router2.getInstance().inject(this)
        sendRequest(viewModel, this, this)

        bindAction(Theme.light, R.string.main_frg_mine_nopassword, -1, -1)

        //初始化远程开关状态
        updateNoPasswordIcon(ZtoApp.loginFlag)
        // Every fetch in this screen sets loadStyle to 1 on its request object before calling
        // fetch.
        queryApi.loadStyle = 1
        viewModel.fetch(queryApi)
        findViewById<ImageView>(ViewIds.nopassword_imv).setOnClickListener(
            NoPasswordClickListener(this)
        )
        findViewById<ConstraintLayout>(ViewIds.order_detail).setOnClickListener(
            OrderDetailClickListener
        )

    }

    override fun onError(throwable: Throwable) {
        ToastUtils.show((throwable as ApiException).msg)
    }

    /**
     * 修改免密开关状态图标
     */
    private fun updateNoPasswordIcon(status: Boolean) {
        if (status) {
            findViewById<ImageView>(ViewIds.nopassword_imv).setImageResource(R.mipmap.an_kq)
        } else {
            findViewById<ImageView>(ViewIds.nopassword_imv).setImageResource(R.mipmap.an_gb)
        }
    }

    /**
     * Inflates a custom toast view and pins it to the top edge across the full width, with a y
     * offset of half the display height, so it sits near the vertical middle. For example, a
     * 1920-pixel-tall display gives an offset of 960.
     */
    private fun showToast(text: String) {
        val toast = Toast(this)
        val view = View.inflate(this, R.layout.view_toast, null)
        view.findViewById<TextView>(R.id.toast_tv)!!.text = text
        toast.view = view
        val height = windowManager.defaultDisplay.height
        toast.setGravity(Gravity.TOP or Gravity.FILL_HORIZONTAL, 0, height / 2)
        toast.show()
    }

    /**
     * 更新支付宝免密开关状态
     * @param status "0" 关闭
     */
    fun requestAlipayStatus(status: String) {
        alipayStatusApi.loadStyle = 1
        alipayStatusApi.mDataRequ = AlipayStatusRequ(status)
        viewModel.fetch(alipayStatusApi)
    }



    /**
     * Undoes the StringUtils registration held for this activity once it is destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        StringUtils.unregister(this)
    }

    override fun onResume() {
        super.onResume()
        //onResume方法检查一遍状态
        queryApi.loadStyle = 1
        viewModel.fetch(queryApi)
    }

    /**
     * A null result or an empty apiName is ignored. Results whose apiName matches none of the
     * three checked requests, including alipayStatusApi's own reply, fall through with nothing
     * done.
     */
    override fun onApiResult(result: Any?) {
        val resultWrapper = result as ApiWrapperBean<*>?
        if (resultWrapper != null && !TextUtils.isEmpty(resultWrapper.apiName)) {
            if (resultWrapper.apiName == queryApi.apiName) {
                // The query reply carries a Boolean, which becomes both the app-wide flag and the
                // icon state.
                val status = resultWrapper.t as Boolean
                ZtoApp.loginFlag = status
                updateNoPasswordIcon(status)
            } else if (resultWrapper.apiName == signApi.apiName) {
                // The sign reply is a URL string. It is processed by AlipayStatusRunnable on a
                // plain background thread, with this activity passed in.
                val urlString = resultWrapper.t as String
                val runnable = AlipayStatusRunnable(urlString, this)
                Thread(runnable).start()
            } else if (resultWrapper.apiName == unSignApi.apiName) {
                val isSuccess = resultWrapper.t as Boolean
                if (isSuccess) {
                    //接口状态修改
                    requestAlipayStatus("0")
                    //把老变量类型的免密开关关闭
                    ZtoApp.loginFlag = false
                    updateNoPasswordIcon(false)
                    showToast("支付宝免密\n关闭成功")
                } else {
                    ToastUtils.show((resultWrapper as ApiException).msg + "")
                }
            }
        }
    }

    /**
     * The body injects this activity through AppComponent's lazily held component rather than
     * touching the navigation bar.
     */
    override fun setupNavigationBar() {
        AppComponent.lazyHolder.getValue(this).inject(this)
    }

    override fun isEnabled2(): Boolean {
        return true
    }

    override fun getLayoutId(): Int {
        return R.layout.nopassword_act
    }

    /**
     * Returning null means this activity hosts no root SupportFragment.
     */
    override fun getRootFragment(): SupportFragment? {
        return null
    }

}
