/*
 * Requests the user's certification info as soon as the view is set up and binds the returned
 * CertificationInfo into the layout. The injection in setupImmersionBar must supply
 * certificationInfoApi and mViewModel before initView sends the request. onApiResult then matches
 * the response by apiName.
 */
package com.brivitro.explocker.module.user.ui

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import com.brivitro.componentlib.app.ZtoApp
import com.brivitro.componentlib.base.ui.ZtoBaseFragment
import com.brivitro.explocker.AppComponent
import com.brivitro.explocker.ApiException
import com.brivitro.explocker.CertificationInfoViewModel
import com.brivitro.explocker.EncryptedRealNameService
import com.brivitro.explocker.R
import com.brivitro.explocker.StringUtils
import com.brivitro.explocker.Theme
import com.brivitro.explocker.ToastUtils
import com.brivitro.explocker.databinding.UserFrgPersonalAuthBinding
import com.brivitro.explocker.module.user.mvvm.bean.CertificationInfo
import com.brivitro.explocker.module.user.mvvm.bean.req.InvaildReq
import com.brivitro.libhttp.bean.ApiWrapperBean

/**
 * 个人实名认证界面
 */
class PersonalAuthFragment : ZtoBaseFragment() {
    lateinit var certificationInfoApi: EncryptedRealNameService
    private var binding: UserFrgPersonalAuthBinding? = null
    lateinit var mViewModel: CertificationInfoViewModel

    override fun initView(bundle: Bundle?) {
        bindAction(Theme.light, R.string.user_authenticate, -1, -1)
        sendRequest(mViewModel, this, this)
        // Each initView sends a fresh InvaildReq, with loadStyle set to 1 before sending.
        certificationInfoApi.mDataRequ = InvaildReq()
        certificationInfoApi.loadStyle = 1
        mViewModel.sendRequest(certificationInfoApi)
        // binding is assigned after the request is sent; onApiResult reaches it through ?., so a
        // result delivered while it is still null is not shown.
        binding = DataBindingUtil.bind(requireView())
    }

    override fun initData(bundle: Bundle?) {
        ZtoApp.getApplication()!!
    }

    override fun goBack() {
        // Back closes the whole host activity instead of popping a navigation entry.
        requireActivity().finish()
    }

    override fun setupImmersionBar() {
        AppComponent.getInstance(ZtoApp.getApplication()).inject(this)
    }

    override fun getLayoutId(): Int {
        return R.layout.user_frg_personal_auth
    }

    override fun isEnabled2() = true

    override fun onError(e: Throwable?) {
        ToastUtils.showToast((e as ApiException).msg)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onApiResult(result: Any?) {
        val apiWrapperBean = result as ApiWrapperBean<*>?
        if (apiWrapperBean != null) {
            val apiName = apiWrapperBean.apiName
            // Blank or non-matching API names are ignored.
            if ((!StringUtils.isBlank(apiName)) && apiName ==
                certificationInfoApi.apiName
            ) {
                // A null payload leaves the bound info unchanged; a non-null payload must be a
                // CertificationInfo, or the cast throws.
                apiWrapperBean.t?.let {
                    binding?.certificationInfo = it as CertificationInfo
                }
            }
        }
    }
}
