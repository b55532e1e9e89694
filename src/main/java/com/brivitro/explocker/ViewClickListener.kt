/*
 * Handles the register screen's clicks by view id. The SMS code button checks the ready flag, the
 * phone and the graphic code, then starts a countdown held in the fragment's compositeDisposable
 * and sends mSmsCodeApi. The register button checks the form, the phone and the agreement box,
 * then sends mRegisterApi. The policy and agreement texts open web routes through Router2, and the
 * login link finishes the activity.
 */
package com.brivitro.explocker

import android.view.View
import com.brivitro.explocker.module.user.mvvm.bean.req.RegisterRequ
import com.brivitro.explocker.module.user.mvvm.bean.result.ACCOUNT_ROLE_TYPE_SITE
import com.brivitro.explocker.module.user.ui.RegisterFragment
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import kotlinx.android.synthetic.main.user_frg_register.chk
import kotlinx.android.synthetic.main.user_frg_register.edt_enterprise
import kotlinx.android.synthetic.main.user_frg_register.edt_graph_code
import kotlinx.android.synthetic.main.user_frg_register.edt_phone
import kotlinx.android.synthetic.main.user_frg_register.edt_phone_ver_code
import kotlinx.android.synthetic.main.user_frg_register.edt_pwd
import kotlinx.android.synthetic.main.user_frg_register.txt_phone_ver_code
import java.util.concurrent.TimeUnit

/**
 * 注册页的点击：换一张图形验证码、获取短信验证码（60 秒倒计时）、查看协议、注册、返回登录
 */
class ViewClickListener(private val fragment: RegisterFragment) : ViewClickBinder.ClickCallback<View> {

    override fun onClick(view: View) {
        // Kotlin's toString on a null gives "null", so a missing phone field yields "null" and
        // fails the mobile check.
        val phone = fragment.edt_phone?.text?.trim().toString()
        when (view.id) {
            R.id.img_graph_code -> fragment.requestRegisterCode()
            R.id.txt_phone_ver_code -> {
                // isCodeReady stays false while the countdown runs, so further taps send no second
                // SMS request.
                if (!fragment.isCodeReady) return
                if (!StringUtils.isMobileNumber(phone)) {
                    ToastUtils.show("请输入合法的手机号")
                    return
                }
                val graphCode = fragment.edt_graph_code?.text?.trim().toString()
                if (graphCode.isEmpty()) {
                    ToastUtils.show("请输入图形验证码")
                    return
                }
                fragment.isCodeReady = false
                fragment.compositeDisposable = CompositeDisposable().apply {
                    // interval(0, 1s).take(61) emits 0 to 60, the first at once and then one each
                    // second. The label shows 60 - n, so it reads 60 at n = 0 and 0 at n = 60.
                    // Errors are ignored.
                    add(Observable.interval(0, 1, TimeUnit.SECONDS).take(61)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe({ n ->
                            fragment.txt_phone_ver_code?.text = fragment.getString(R.string.user_register_count_down_ms, (60 - n).toString())
                        }, {}, {
                            // On completion the button's label changes and the button is ready
                            // again.
                            fragment.txt_phone_ver_code?.setText(R.string.user_register_reget_graph_validate_code)
                            fragment.isCodeReady = true
                        }))
                }
                // The request carries the device UUID, the phone and the graphic code.
                fragment.mSmsCodeApi.mDataRequ = RegisterRequ(getUUID(fragment.requireContext()), phone, graphCode)
                fragment.mSmsCodeApi.loadStyle = 0
                fragment.mViewModel.execute(fragment.mSmsCodeApi)
            }
            R.id.txt_register -> {
                if (fragment.isFormInvalid()) return
                if (!StringUtils.isMobileNumber(phone)) {
                    ToastUtils.show("请输入合法的手机号")
                    return
                }
                if (fragment.chk?.isChecked != true) {
                    ToastUtils.show("请勾选《结算服务协议》、《快递柜服务协议》和《隐私政策》")
                    return
                }
                // The fragment's registerType wins; RegisterData.roleType is used when it is null.
                val role = fragment.registerType ?: RegisterData.roleType
                // The enterprise name is sent only for the site role; any other role sends an
                // empty string.
                fragment.mRegisterApi.mDataRequ = RegisterRequ(
                    getUUID(fragment.requireContext()), phone,
                    fragment.edt_graph_code?.text?.trim().toString(),
                    fragment.edt_pwd?.text?.trim().toString(),
                    fragment.edt_phone_ver_code?.text?.trim().toString(),
                    if (role == ACCOUNT_ROLE_TYPE_SITE) fragment.edt_enterprise?.text?.trim().toString() else "",
                    role
                )
                fragment.mRegisterApi.loadStyle = 0
                fragment.mViewModel.execute(fragment.mRegisterApi)
            }
            R.id.textView_policy -> openWeb("https://locker.example/#/rabbitService", "隐私政策")
            R.id.txt_settle_privacy -> openAgreement("https://locker.example/#/siteAgreement")
            R.id.txt_privacy -> openAgreement("https://locker.example/#/agreement")
            // Going back to login just finishes the hosting activity.
            R.id.txt_go_login -> fragment.requireActivity().finish()
        }
    }

    /**
     * Opens the /web/act route with the url and title in its bundle.
     */
    private fun openWeb(url: String, title: String) {
        val postcard = Router2.getInstance().build("/web/act")
        postcard.bundle.putString("url", url)
        postcard.bundle.putString("title", title)
        postcard.navigation()
    }

    /**
     * Opens the /web/main route with the url and the "agreement" flag, without a title.
     */
    private fun openAgreement(url: String) {
        val postcard = Router2.getInstance().build("/web/main")
        postcard.bundle.putString("url", url)
        postcard.bundle.putString("flag", "agreement")
        postcard.navigation()
    }
}
