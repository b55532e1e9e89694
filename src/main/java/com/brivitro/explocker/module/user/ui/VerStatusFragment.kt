/*
 * Shows the outcome of a certification review for either the courier check (certType 0) or the
 * station check (certType 1), both chosen from navigation arguments. On lazy init it sends the
 * injected status request through the view model. onApiResult accepts only the response whose
 * apiName matches that request and copies authStatus or workStatus into certStatus. It then sets
 * the status icon through BoxingConfigHolder, plus the texts and button visibility, for the
 * approved, in-review or rejected state. Dependencies are injected in setupImmersionBar, so
 * mViewModel and mStatusApi must be assigned before initData or onLazyInit reads them.
 */
package com.brivitro.explocker.module.user.ui

import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.core.content.ContextCompat
import androidx.navigation.Navigation
import androidx.navigation.fragment.navArgs
import com.brivitro.componentlib.app.ZtoApp
import com.brivitro.componentlib.base.ui.ZtoBaseFragment
import com.brivitro.explocker.AppComponent
import com.brivitro.explocker.AppRoleConfig
import com.brivitro.explocker.BoxingConfigHolder
import com.brivitro.explocker.BoxingImageOptions
import com.brivitro.explocker.CertStatusViewModel
import com.brivitro.explocker.R
import com.brivitro.explocker.Theme
import com.brivitro.explocker.ToastUtils
import com.brivitro.explocker.StringUtils
import com.brivitro.explocker.ViewClickBinder
import com.brivitro.explocker.AuthStatusRequest
import com.brivitro.explocker.VerStatusClickListener
import com.brivitro.libhttp.bean.ApiWrapperBean
import com.brivitro.explocker.ApiException
import com.brivitro.explocker.module.user.mvvm.bean.req.InvaildReq
import com.brivitro.explocker.module.user.mvvm.bean.result.CertificationStatusBean
import javax.inject.Inject
import kotlinx.android.synthetic.main.user_frg_ver_status.*

/// type: certType
/// fromMe: 是否从我的页面跳入（若从我的页面跳入，审核成功之后返回“我的”，否则完成“快递员认证”之后跳入“驿站认证”）

class VerStatusFragment : ZtoBaseFragment() {
    // Calls sendRequest with the view model before reading the navigation arguments. certType and
    // fromMine are copied into fields here so that onApiResult and onBackPressed can read them
    // later. All five tap targets share one VerStatusClickListener, which receives this fragment.
    override fun initData(savedInstanceState: Bundle?) {
        sendRequest(mViewModel, this, this)
        initDialogManager()
        certType = navArgs.type
        fromMine = navArgs.isFromMe
        bindAction(Theme.light, R.string.user_verification_title, -1, -1)
        ViewClickBinder.bind(VerStatusClickListener(this), txt_ver_status_op,
            txt_ver_status_failure_op,
            txt_ver_status_op01,
            txt_ver_status_audit_op,
            txt_face_ver_status_failure_des01)
    }
    // Returns true on both paths after handling the back press itself: from the mine page the host
    // activity is finished, otherwise the navigation controller of contentView goes up one
    // destination.
    override fun onBackPressed(): Boolean {
        if (fromMine) {
            _mActivity.finish()
        } else {
            Navigation.findNavController(contentView).navigateUp()
        }
        return true
    }
    // Despite its name, this override performs dependency injection through AppComponent and fills
    // mViewModel and mStatusApi. Both are lateinit, so reading either before this call throws
    // UninitializedPropertyAccessException.
    override fun setupImmersionBar() {
        (AppComponent.get(ZtoApp.getApplication()) as AppComponent).inject(this)
    }

    // The Inject annotation targets the property setter, so the injector assigns both dependencies
    // through their generated setters.
    @set:Inject
    lateinit var mViewModel:CertStatusViewModel
    @set:Inject
    lateinit var mStatusApi: AuthStatusRequest
    private val navArgs:VerStatusFragmentArgs by navArgs()
    // JvmField exposes these three as plain public fields to Java callers. certStatus stays -1
    // until a matching status response arrives, and certType stays -1 until initData reads the
    // navigation arguments.
    @JvmField
    var fromMine:Boolean = false
    @JvmField
    var certType = -1
    @JvmField
    var certStatus = -1
    fun getStatusApi():AuthStatusRequest{
        return mStatusApi
    }

    // An ApiException shows its own message; any other Throwable shows its general message.
    override fun onError(e: Throwable?) {
        // Falls back to an empty toast text when e is null or carries no message.
        ToastUtils.show((e as? ApiException)?.msg ?: e?.message ?: "")
    }


    companion object{
        const val DEFAULT_TYPE = 0
    }

    override fun onApiResult(data: Any?) {

        // Ignores null data and any wrapper whose apiName differs from the status request, so
        // results of other requests arriving through this callback leave the screen untouched.
        val wrapper = data as ApiWrapperBean<*>?
        if (wrapper == null || wrapper.apiName != getStatusApi().apiName) {
            return
        }
        val bean = wrapper.t as CertificationStatusBean
        // Only certType 0 and 1 update certStatus. For any other type, certStatus keeps its
        // previous value and neither UI branch below runs.
        when(certType) {
            0 -> {
                // 快递员认证
                certStatus = bean.authStatus
            }
            1 -> {

                // 作业驿站认证
                certStatus = bean.workStatus
            }
        }
        if (certType == 0){
            when(certStatus) {
                1 -> {
                    // 审核通过
                    val builder = BoxingImageOptions.Builder()
                    // Every state builds a fresh BoxingImageOptions from a mipmap resId with type
                    // 1 bound to sdv_status, then hands it to the shared BoxingConfigHolder
                    // instance.
                    builder.resId = R.mipmap.user_ic_ver_success
                    builder.type = 1
                    builder.view = sdv_status
                    BoxingConfigHolder.instance.setOptions(BoxingImageOptions(builder))
                    txt_ver_status.setText(R.string.user_verification_success_hint)
                    // Approved text depends on the role. A site role opened from the mine page
                    // gets a back button. A site role opened from elsewhere, or any non-site role,
                    // gets a next button with its own description.
                    if (AppRoleConfig.instance.isSite) {
                        if (fromMine) {
                            txt_ver_status_des.setText(R.string.business_cert_back_to_mine);
                            txt_ver_status_op.setText(R.string.basic_back);
                        } else {
                            txt_ver_status_des.setText(R.string.user_verification_success_goto_verification_site_info)
                            txt_ver_status_op.setText(R.string.user_identity_verification_next)
                        }
                    } else {
                        txt_ver_status_des.setText(R.string.user_verification_success_goto_verification_salesman_info)
                        txt_ver_status_op.setText(R.string.user_identity_verification_next)
                    }
                    txt_bottom_des.setVisibility(View.VISIBLE)
                    txt_ver_status_des.visibility = View.VISIBLE
                    txt_ver_status_op.visibility = View.VISIBLE
                }
                3 -> {
                    // 审核中
                    val builder = BoxingImageOptions.Builder()
                    builder.resId = R.mipmap.user_ic_auditing
                    builder.type = 1
                    builder.view = sdv_status
                    BoxingConfigHolder.instance.setOptions(BoxingImageOptions(builder))
                    txt_ver_status.setText(R.string.user_audit_title)
                    // When opened from the mine page, the in-review screen only reveals
                    // txt_bottom_des and returns early, so the description and action buttons keep
                    // whatever visibility the layout gives them.
                    if (fromMine) {
                        txt_bottom_des.setVisibility(View.VISIBLE)
                        return
                    }
                    txt_ver_status_des.setText(R.string.user_audit_goto_verification_salesman_des)
                    txt_ver_status_op01.visibility = View.VISIBLE
                    txt_ver_status_op.visibility = View.VISIBLE
                    txt_ver_status_des.visibility = View.VISIBLE
                    txt_ver_status_op.setText(R.string.user_audit_goto_verification_salesman)
                    txt_ver_status_op01.setText(R.string.user_verification_failure_go2_homepage)
                }
                // Statuses 0 and 2 share the rejection screen: four failure description views plus
                // a retry button and a home-page button.
                0, 2 -> {
                    // 审核不通过
                    val builder = BoxingImageOptions.Builder()
                    builder.resId = R.mipmap.user_ic_ver_failure
                    builder.type = 1
                    builder.view = sdv_status
                    BoxingConfigHolder.instance.setOptions(BoxingImageOptions(builder))

                    txt_ver_status.setText(R.string.user_verification_failure_hint)
                    txt_face_ver_status_failure_des.visibility = View.VISIBLE
                    txt_face_ver_status_failure_des01.visibility = View.VISIBLE
                    txt_face_ver_status_failure_des_02.visibility = View.VISIBLE
                    txt_face_ver_status_failure_des03.visibility = View.VISIBLE
                    txt_ver_status_op01.visibility = View.VISIBLE
                    txt_ver_status_op.visibility = View.VISIBLE
                    txt_ver_status_op.setText(R.string.user_verification_failure_audit_again)
                    txt_ver_status_op01.setText(R.string.user_verification_failure_go2_homepage)
                }
            }
        } else if (certType == 1) {
            // 作业驿站认证
            when(certStatus) {
                // The station flow handles only in-review (3) and approved (1); a status of 0, 2
                // or anything else leaves the layout unchanged.
                3 -> {
                    // 审核中
                    val builder = BoxingImageOptions.Builder()
                    builder.resId = R.mipmap.user_ic_auditing
                    builder.type = 1
                    builder.view = sdv_status
                    BoxingConfigHolder.instance.setOptions(BoxingImageOptions(builder))
                    txt_ver_status.setText(R.string.user_audit_title)
                    val des =StringUtils.getString(R.string.user_audit_des)
                    // The highlighted range runs from 13 characters before the end to 5 before it.
                    // For a 40-character text this colours indices 27 to 34, eight characters. The
                    // string must be at least 13 characters long, or setSpan gets a negative
                    // start.
                    val span =SpannableString(des)
                    // 高亮说明文字末尾的一段
                    span.setSpan( ForegroundColorSpan(ContextCompat.getColor(_mActivity, R.color.colorPrimary)), span.length - 13, span.length - 5,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                    txt_ver_status_des.setText(span)
                    txt_ver_status_des.visibility = View.VISIBLE
                    txt_ver_status_audit_op.visibility = View.VISIBLE
                }
                1 -> {
                    // 审核通过
                    val builder = BoxingImageOptions.Builder()
                    builder.resId = R.mipmap.user_ic_ver_success
                    builder.type = 1
                    builder.view = sdv_status
                    BoxingConfigHolder.instance.setOptions(BoxingImageOptions(builder))
                    txt_ver_status.setText(R.string.user_verification_success_hint)
                    txt_ver_status_des.setText(R.string.user_verification_success_goto_apply_locker)
                    txt_ver_status_op.setText(R.string.user_verification_success_apply)
                    txt_ver_status_op01.setText(R.string.user_verification_success_unapply)
                    txt_ver_status_op.visibility = View.VISIBLE
                    txt_ver_status_op01.visibility = View.VISIBLE
                    txt_ver_status_des.visibility = View.VISIBLE
                }
            }
        }
    }
    // Attaches an InvaildReq as the request data and sets loadStyle to 1 on the injected status
    // request, then sends it via the view model. onApiResult later recognises the answer by this
    // same request's apiName.
    override fun onLazyInit(savedInstanceState: Bundle?) {
        val req = InvaildReq(); getStatusApi().mDataRequ = req
        getStatusApi().loadStyle = 1
        mViewModel.request(getStatusApi())
    }

    // The kotlinx synthetic view properties used above, such as sdv_status and txt_ver_status,
    // resolve against this layout.
    override fun getLayoutId() = R.layout.user_frg_ver_status
    override fun isEnabled2() = true

}
