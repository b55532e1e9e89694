package com.brivitro.explocker.module.balance.ui

import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.brivitro.componentlib.base.ui.ZtoBaseActivity
import com.brivitro.explocker.ApiException
import com.brivitro.explocker.AppComponent
import com.brivitro.explocker.CourierValidateRequest
import com.brivitro.explocker.ExpressCompanyLoader
import com.brivitro.explocker.LifecycleEvent
import com.brivitro.explocker.OnBackClickListener
import com.brivitro.explocker.R
import com.brivitro.explocker.Router2
import com.brivitro.explocker.SsoClient
import com.brivitro.explocker.StoreEndDialogHelper
import com.brivitro.explocker.StringUtils
import com.brivitro.explocker.Theme
import com.brivitro.explocker.ToastUtils
import com.brivitro.componentlib.app.ZtoApp
import com.brivitro.explocker.module.main.mvvm.bean.result.CourierValidateBean
import com.brivitro.libhttp.bean.ApiWrapperBean
import me.yokeyword.fragmentation.SupportFragment
import javax.inject.Inject

/**
 * Refund explanation screen. It fetches the courier validation once on open, and its menu item
 * opens the withdrawal record list.
 */
class TuiKuanShuoMingActivity:ZtoBaseActivity(){


    override fun isEnabled2()= true

    override fun getRootFragment(): SupportFragment? = null
    override fun getLayoutId(): Int = R.layout.activity_tui_kuan_shuo_ming

    @Inject
    lateinit var courierValidateApi: CourierValidateRequest<LifecycleEvent>

    @Inject
    lateinit var mSso: SsoClient

    @Inject
    lateinit var viewModel: ExpressCompanyLoader

    private var fragmentAdapter: StoreEndDialogHelper? = null

     var note: String?=""
    override fun initView(savedInstanceState: Bundle?) {
        Router2.getInstance().inject(this)
        sendRequest(viewModel, this, this)
        bindAction(Theme.light, R.string.tuikuanshuoming, R.string.sqtk_lishijilu, -1)
        fragmentAdapter = StoreEndDialogHelper(supportFragmentManager)
        // loadStyle must be set before fetch, because the response carries it back.
        courierValidateApi.loadStyle=INITIAL_STATE
        viewModel.fetch(courierValidateApi)
        findViewById<TextView>(R.id.sure_tk_tv).setOnClickListener(OnBackClickListener(this))

    }

    /**
     * The menu item, labelled with the second bindAction string, opens the withdrawal record list.
     */
    override fun onToolBarMenuClick(v: View?) {
        Router2.getInstance()
            .build("/balance/sqtk/txjl")
            .navigate()
    }

    override fun setupNavigationBar() {
        AppComponent.instance.plus(this).inject(this)
    }

    override fun onError(throwable: Throwable?) {
        ToastUtils.show((throwable as ApiException).msg)
    }

    /**
     * Only the response matching courierValidateApi's apiName is handled.
     */
    override fun onApiResult(any: Any?) {
        val data =
            any as ApiWrapperBean ?
        if (data == null || StringUtils.isNullOrEmpty(data.apiName) || data.apiName != courierValidateApi.apiName) {
            return
        }
        val sample =
            data.t as CourierValidateBean
        val dropType =
            sample.type
        // The type goes into an app-wide companion field, so it outlives this activity and is
        // visible to the whole process.
        ZtoApp.Companion.logLevel = dropType
    }

    companion object {
        private const val INITIAL_STATE = 0
    }
}
