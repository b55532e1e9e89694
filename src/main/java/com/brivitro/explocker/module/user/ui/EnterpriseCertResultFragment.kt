/*
 * Shows the enterprise certification result screen: a fixed success icon and a homepage button.
 * setupImmersionBar injects the view model that initView passes to sendRequest. initView also
 * reads the navigation arguments and sets the light title bar. Failed requests show up as a toast
 * of the ApiException message.
 */
package com.brivitro.explocker.module.user.ui

import android.os.Bundle
import androidx.navigation.fragment.navArgs
import com.brivitro.componentlib.app.ZtoApp
import com.brivitro.componentlib.base.ui.ZtoBaseFragment
import com.brivitro.explocker.ApiException
import com.brivitro.explocker.AppComponent
import com.brivitro.explocker.BoxingConfigHolder
import com.brivitro.explocker.BoxingImageOptions
import com.brivitro.explocker.CertStatusViewModel
import com.brivitro.explocker.GoHomepageListener
import com.brivitro.explocker.R
import com.brivitro.explocker.Theme
import com.brivitro.explocker.ToastUtils
import com.brivitro.explocker.ViewClickBinder
import com.brivitro.libhttp.bean.ApiWrapperBean
import javax.inject.Inject
import kotlinx.android.synthetic.main.user_frg_enterprise_cert_status.*

class EnterpriseCertResultFragment : ZtoBaseFragment() {

    private val argsLazy = navArgs<EnterpriseCertResultFragmentArgs>()
    private var isSuccess = false

    // Lateinit, set only by the inject call in setupImmersionBar; reading it before that throws
    // UninitializedPropertyAccessException.
    @field:Inject
    lateinit var mViewModel: CertStatusViewModel

    override fun setupImmersionBar() {
        AppComponent.getInstance(ZtoApp.getApplication()).inject(this)
    }

    override fun initView(arguments: Bundle?) {
        sendRequest(mViewModel, this, this)
        initDialogManager()
        // Reading value resolves the navArgs delegate from the fragment's arguments bundle.
        val args = argsLazy.value
        isSuccess = args.isFromMe
        bindAction(Theme.light, R.string.user_verification_title, -1, -1)
        // The image options carry the success mipmap, loader type 1 and sdv_status as the target
        // view, and BoxingImageOptions is built from this builder.
        val builder = BoxingImageOptions.Builder()
        builder.resId = R.mipmap.user_ic_ver_success
        builder.type = 1
        builder.view = sdv_status
        BoxingConfigHolder.getInstance().load(BoxingImageOptions(builder))

        // A tap on tv_go_homepage is handled by a GoHomepageListener that holds this fragment.
        ViewClickBinder.bindClick(
            GoHomepageListener(this),
            tv_go_homepage,
        )
    }

    override fun onError(throwable: Throwable?) {
        val e = throwable as ApiException
        ToastUtils.show(e.msg)
    }

    override fun onApiResult(res: Any) {
        // 仅校验结果类型
        res as ApiWrapperBean<*>
    }

    override fun getLayoutId(): Int {
        return R.layout.user_frg_enterprise_cert_status
    }

    override fun isEnabled2(): Boolean {
        return true
    }

    companion object {
        const val defaultCode = 0
    }

}
