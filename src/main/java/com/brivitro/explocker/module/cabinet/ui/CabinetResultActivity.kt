package com.brivitro.explocker.module.cabinet.ui

import android.graphics.Color
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.UnderlineSpan
import android.view.View
import android.widget.TextView
import com.brivitro.componentlib.app.ZtoApp
import com.brivitro.componentlib.base.ui.ZtoBaseActivity
import com.brivitro.explocker.AlreadyStoreRequest
import com.brivitro.explocker.AppComponent
import com.brivitro.explocker.ApiException
import com.brivitro.explocker.CancelInboundRequest
import com.brivitro.explocker.ExpressCompanyLoader
import com.brivitro.explocker.R
import com.brivitro.explocker.StringUtils
import com.brivitro.explocker.Theme
import com.brivitro.explocker.ToastUtils
import com.brivitro.explocker.module.cabinet.dialog.CabinetDialog
import com.brivitro.explocker.module.cabinet.mvvm.bean.requ.CancelDeliveryRequ
import com.brivitro.libhttp.bean.ApiWrapperBean
import javax.inject.Inject
import me.yokeyword.fragmentation.SupportFragment
import com.brivitro.explocker.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class CabinetResultActivity : ZtoBaseActivity(), View.OnClickListener {

    @Inject
    lateinit var mViewModel: ExpressCompanyLoader

    @Inject
    lateinit var mCancelDeliveryApi: CancelInboundRequest

    @Inject
    lateinit var mConfirmDeliveryApi: AlreadyStoreRequest

    override fun getLayoutId(): Int {
        return R.layout.cabinet_result_act
    }

    /**
     * Injection happens here because initView reads the lateinit fields below, so they must be
     * injected before initView runs.
     */
    override fun setupNavigationBar() {
        AppComponent.getInstance(ZtoApp.getApplication()).inject(this)
    }

    override fun initView(savedInstanceState: Bundle?) {
        sendRequest(mViewModel, this, this)

        // Registering delivers the sticky CancelDeliveryRequ at once on the main thread, so
        // cancelRequest is set before the box location text below reads it.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        bindAction(Theme.light, "包裹投递", -1, -1)

        findViewById<TextView>(R.id.tv_cancelDelivery).setOnClickListener(this)
        findViewById<TextView>(R.id.tv_commitDelivery).setOnClickListener(this)
        findViewById<TextView>(R.id.tv_help).setOnClickListener(this)

        val spannableString = SpannableString("投递遇到问题？")
        spannableString.setSpan(UnderlineSpan(), 0, spannableString.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        findViewById<TextView>(R.id.tv_help).text = spannableString


        val tvBoxLocation = findViewById<TextView>(R.id.tv_boxLocation)
        val boxLocationSpanStr =
            SpannableString("已打开${cancelRequest?.boxLocation}格口")
        // The colour covers only the box location between the 3-character prefix and 2-character
        // suffix, e.g. "已打开A12格口" has length 8, giving span 3..6.
        boxLocationSpanStr.setSpan(
            ForegroundColorSpan(Color.parseColor("#5D61F9")), 3,
            boxLocationSpanStr.length - 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        tvBoxLocation.text = boxLocationSpanStr

    }

    var cancelRequest: CancelDeliveryRequ? = null;

    fun cancelDelivery() {
        mCancelDeliveryApi.loadStyle = 2
        cancelRequest?.cancelReason = "格口大小不合适"
        // Cancel and confirm both send this same event-supplied body.
        mCancelDeliveryApi.mDataRequ = cancelRequest
        mViewModel.fetch(mCancelDeliveryApi)
    }

    override fun onError(throwable: Throwable?) {
        ToastUtils.show((throwable as ApiException).msg)
    }

    fun confirmDelivery() {
        mConfirmDeliveryApi.loadStyle = 2
        mConfirmDeliveryApi.mDataRequ = cancelRequest
        mViewModel.fetch(mConfirmDeliveryApi)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tv_commitDelivery -> confirmDelivery()
            R.id.tv_cancelDelivery -> cancelDelivery()
            R.id.tv_help -> {
                var spannableString = SpannableString(
                    "投递错误或格口未打开\n"
                            + "选择“取消投递”后，取出包裹重新进行投递。\n\n"
                            + "需继续投递包裹\n"
                            + "如果您已确认投递包裹，请选择“已投递”，可继续投递包裹。\n\n"
                            + "如遇其他问题\n"
                            + "请电话咨询: 400 1234 567"
                )
                // These offsets are hard-coded against the text above, so editing the text means
                // recounting them.
                spannableString.setSpan(
                    ForegroundColorSpan(Color.parseColor("#999999")), 0, 10,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                spannableString.setSpan(
                    ForegroundColorSpan(Color.parseColor("#999999")), 32, 41,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                spannableString.setSpan(
                    ForegroundColorSpan(Color.parseColor("#999999")), 70, 78,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                // Colours the last 12 characters, which must match the length of the closing text.
                spannableString.setSpan(
                    ForegroundColorSpan(Color.parseColor("#5D61F9")),
                    spannableString.length - 12, spannableString.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )

                CabinetDialog(this).run {
                    title = "温馨提示"
                    content = spannableString
                    confirmText = "我已知晓"
                    listener = CabinetDialog.CabinetDialogListener()
                    show()
                }
            }
        }
    }

    /**
     * Sticky, so an event posted before this page registers still arrives; the bill code is
     * removed from the shared extra params and the event becomes the request body.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    fun onMsagEvent(eventBean: CancelDeliveryRequ) {

        (ZtoApp.extraParams as MutableMap<String?, String?>).remove(eventBean.billCode)
        cancelRequest = eventBean
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the registration in initView.
        EventBus.getDefault().unregister(this)
    }

    override fun onApiResult(data: Any?) {
        val wrapperBean = data as ApiWrapperBean<*>?
        if (wrapperBean == null || StringUtils.isEmptyString(wrapperBean.getApiName())) {
            return
        }
        // Replies are told apart by API name: cancel returns result 102 and confirm returns 105,
        // both passing back the device code.
        if (wrapperBean.getApiName() == mCancelDeliveryApi.apiName) {
            ToastUtils.show("取消投递成功")
            setResult(102, intent.putExtra("deviceCode", cancelRequest?.deviceCode))
            finish()
        } else if (wrapperBean.getApiName() == mConfirmDeliveryApi.apiName) {
            ToastUtils.show("投递成功")
            setResult(105, intent.putExtra("deviceCode", cancelRequest?.deviceCode))
            finish()
        }
    }

    var cancelDialog: CabinetDialog? = null

    override fun handleBackPressed() {
        // Created once and reused on later calls.
        if (null == cancelDialog) {
            cancelDialog = CabinetDialog(this).apply {
                title = "温馨提示"
                content = "当前页面投递操作未完成，请先进行入库确认。"
                confirmText = "继续投递"
                cancelText = "取消投递"
                listener = CabinetDialog.CabinetDialogListener()
            }

        }
        cancelDialog?.show()
    }

    override fun isEnabled2(): Boolean {
        // Every back press is reported as intercepted.
        return true
    }

    override fun getRootFragment(): SupportFragment? {
        return null
    }

}
