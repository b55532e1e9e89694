/*
 * Shows one notification's waybill details, fetched once in initView by sending a
 * WaybillDetailRequ built from the injected waybill code, company code and message id through the
 * view model. onApiResult routes wrapper beans by API name: the detail response is stored, bound
 * to the layout and decides whether the call button appears, while the resend response only toasts
 * on success. Clicks reach onItemBind, which confirms a call to the receiver or a resend labelled
 * by notify type, and onViewClick, which copies the bill code to the clipboard; both rely on
 * detail once it has loaded.
 */
package com.brivitro.explocker.module.waybill.ui

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.brivitro.componentlib.base.ui.ZtoBaseActivity
import com.brivitro.explocker.ApiService
import com.brivitro.explocker.AppComponent
import com.brivitro.explocker.BatchResendApi
import com.brivitro.explocker.CallCustomerListener
import com.brivitro.explocker.DialogFactory
import com.brivitro.explocker.EventHandler
import com.brivitro.explocker.NoticeDetailApi
import com.brivitro.explocker.PhotoListViewModel
import com.brivitro.explocker.R
import com.brivitro.explocker.ResendDialogListener
import com.brivitro.explocker.Router2
import com.brivitro.explocker.StringUtils
import com.brivitro.explocker.Theme
import com.brivitro.explocker.ToastUtils
import com.brivitro.explocker.ViewItemListener
import com.brivitro.explocker.databinding.NoticeDetailActBinding
import com.brivitro.explocker.module.waybill.mvvm.bean.WaybillDetailRequ
import com.brivitro.explocker.module.waybill.mvvm.bean.result.WaybillDetailBean
import com.brivitro.explocker.widget.dialog.BaseDialog
import com.brivitro.libhttp.bean.ApiWrapperBean
import com.brivitro.explocker.ApiException
import me.yokeyword.fragmentation.SupportFragment

class NoticeDetailActivity : ZtoBaseActivity(), ViewItemListener<Any> {

    /**
     * 运单编号
     */
    @JvmField
    @Autowired
    var waybillCode: String? = ""

    /**
     * 公司编号
     */
    @JvmField
    @Autowired
    var companyCode: String? = ""

    @JvmField
    @Autowired
    var mType: String? = ""

    /**
     * 通知消息id
     */
    @JvmField
    @Autowired
    var mId: Long = -1

    private var binding: NoticeDetailActBinding? = null

    /**
     * Null until the detail response arrives; resend labelling and copying read it, so before that
     * they see a null notify type or bill code.
     */
    private var detail: WaybillDetailBean? = null

    private var request: WaybillDetailRequ? = null

    lateinit var mNoticeDetailApi: NoticeDetailApi<ApiService>
    fun getNoticeDetailApi(): NoticeDetailApi<ApiService> {
        return mNoticeDetailApi
    }

    lateinit var mResendSmsApi: BatchResendApi<ApiService>
    fun getResendSmsApi(): BatchResendApi<ApiService> {
        return mResendSmsApi
    }

    override fun onError(e: Throwable) {
        ToastUtils.show((e as ApiException).msg)
    }

    override fun isEnabled2(): Boolean {
        return true
    }

    override fun getLayoutId(): Int {
        return R.layout.notice_detail_act
    }

    override fun initView(bundle: Bundle?) {
        Router2.getInstance().inject(this)
        // The light title bar reads 通知详情, meaning notification details.
        bindAction(Theme.light, "通知详情", -1, -1)
        sendRequest(getViewModel(), this, this)

        initDialogManager()

        // Missing codes become empty strings; mId stays -1 when no "_id" extra was given.
        request = WaybillDetailRequ(waybillCode ?: "", companyCode ?: "", mId)

        binding = DataBindingUtil.bind(contentView)

        binding?.setHandler(
            EventHandler(this@NoticeDetailActivity)
        )

        // Only one detail request is made, with load style 0, when the screen opens.
        getNoticeDetailApi().loadStyle = 0
        getNoticeDetailApi().mDataRequ = request
        getViewModel().request(getNoticeDetailApi())
    }

    override fun setupNavigationBar() {
        AppComponent.instance.with(this).applyTo(this)
    }

    override fun getFirstFragment(): SupportFragment? {
        return null
    }

    lateinit var mViewModel: PhotoListViewModel
    fun getViewModel(): PhotoListViewModel {
        return mViewModel
    }

    override fun onItemBind(view: View?, data: Any?) {
        // data must be a non-null WaybillDetailBean; any other value makes this cast throw.
        val wbDetail = data as WaybillDetailBean

        when (view?.id) {
            R.id.img_call -> {
                val customerMobile = wbDetail.receiverMobile
                val message = DialogFactory.getInstance().buildParams(R.string.wb_msg_call_customer)
                dialogManager.showConfirm(
                    message,
                    CallCustomerListener(customerMobile, this)
                )
            }
            R.id.txt_resend -> {
                val stringArray = resources.getStringArray(R.array.notice_type_channel)
                // Notify types 1 to 5 map to array entries 0 to 4, e.g. type 3 gives
                // stringArray[2]; any other or null type leaves the label empty.
                val label = when (detail?.notifyType) {
                    0x1 -> stringArray[0x0]
                    0x2 -> stringArray[0x1]
                    0x3 -> stringArray[0x2]
                    0x4 -> stringArray[0x3]
                    0x5 -> stringArray[0x4]
                    else -> ""
                }

                BaseDialog(this).apply {
                    content = "是否发送$label"
                    cancelText = "取消"
                    confirmText = "发送"
                    listener = ResendDialogListener(this@NoticeDetailActivity)
                }.show()
            }
        }
    }

    override fun onViewClick(view: View?) {
        when (view?.id) {
            R.id.img_copy, R.id.txt_bc -> {
                // 获取剪贴板管理器
                val clipboardManager = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                // If detail has not loaded yet, the clip text is null.
                clipboardManager.setPrimaryClip(
                    ClipData.newPlainText("billCode", detail?.billCode)
                )
                ToastUtils.show("复制成功")
            }
        }
    }

    override fun onApiResult(t: Any?) {
        // Null beans and beans without an API name are dropped before routing.
        val bean = t as ApiWrapperBean<*>? ?: return
        if (StringUtils.isEmpty(bean.apiName)) return
        val apiName = bean.apiName
        when (apiName) {
            getNoticeDetailApi().getApiName() -> {
                detail = bean.t as WaybillDetailBean
                // receiverMobile is filled from receiveManMobile, which must be non-null here or
                // the !! throws.
                detail?.receiverMobile = detail?.receiveManMobile!!
                binding?.setBillDetail(detail)

                // 电话号码脱敏处理
                val encrypted = detail?.receiverMobile?.contains("*")!!
                if (!encrypted) {
                    binding?.imgCall?.visibility = View.VISIBLE
                }
            }
            getResendSmsApi().getApiName() -> {
                // A false result shows nothing.
                val isResend = bean.t as Boolean
                if (isResend) {
                    ToastUtils.showRes(R.string.notice_keyword_resend_successful)
                }
            }
        }
    }

    companion object {
        const val DEFAULT_ZERO = 0
    }
}
