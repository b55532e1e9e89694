/*
 * Shows one rental order's details from a RentNowResult that the router injects, and lets the user
 * cancel an order that has not ended. initView injects fields, registers the activity with
 * mViewModel, then fills the views from boxRentOrderDetail, deviceInfo and subCabinetList, and
 * orderStatus decides which rows are shown. mViewModel and cancelOrderApi are lateinit and are set
 * by the AppComponent injection in setupNavigationBar, so that injection must run before initView
 * uses them. For statuses "1" and "2" a countdown timer is started and kept in countDownTimer, and
 * onDestroy cancels it. A confirmed cancel sends cancelOrderApi, and onApiResult matches the reply
 * by apiName before closing the screen.
 */
package com.brivitro.explocker.module.rent.ui

import android.app.Dialog
import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.brivitro.componentlib.base.ui.ZtoBaseActivity
import com.brivitro.explocker.ApiException
import com.brivitro.explocker.ApiSubscriber
import com.brivitro.explocker.AppComponent
import com.brivitro.explocker.CancelOrderApi
import com.brivitro.explocker.R
import com.brivitro.explocker.RentCountItem
import com.brivitro.explocker.Router2
import com.brivitro.explocker.StringUtils
import com.brivitro.explocker.Theme
import com.brivitro.explocker.ToastUtils
import com.brivitro.explocker.RentCountDownTimer
import com.brivitro.componentlib.app.ZtoApp
import com.brivitro.explocker.module.rent.model.req.RentPayRequ
import com.brivitro.explocker.module.rent.model.result.DeviceInfo
import com.brivitro.explocker.module.rent.model.result.RentNowResult
import com.brivitro.explocker.module.rent.view.RentCountSectionAdapter
import com.brivitro.explocker.widget.dialog.BaseDialog
import com.brivitro.libhttp.bean.ApiWrapperBean
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import kotlinx.android.synthetic.main.activity_rent_detail.*
import me.yokeyword.fragmentation.SupportFragment

class RentDetailActivity : ZtoBaseActivity(), View.OnClickListener {


    companion object {

        const val DEFAULT_VALUE: Int = 0

    }



    /**
     * Filled by the generated ARouter injector from the "rentpaydetail" intent extra; if it stays
     * null, initView stops right after setting the title.
     */
    @JvmField
    @Autowired
    var rentDetail: RentNowResult? = null
    lateinit var mViewModel: ApiSubscriber
    lateinit var cancelOrderApi: CancelOrderApi
    var countDownTimer: CountDownTimer ?=null

    override fun initView(savedInstanceState: Bundle?) {
        // Must run before rentDetail is read below, since this call is what assigns it.
        Router2.getInstance().inject(this)
        sendRequest(mViewModel, this, this)
        initDialogManager()

        bindAction(Theme.light, R.string.my_rent_detail_title, -1, -1)
        val rentDetail=rentDetail?:return
        val boxRentOrderDetail = rentDetail.boxRentOrderDetail

        orderNo_tv.text = "订单号：" + boxRentOrderDetail?.orderNo
        // Only status "1" recolours the label; codes other than "1", "2" or "3" leave
        // statusName_tv as the layout set it.
        when (boxRentOrderDetail?.orderStatus) {
            "1" -> {
                statusName_tv.setTextColor(resources.getColor(R.color.blue))
                statusName_tv.text = "未开始"
            }
            "2" -> {
                statusName_tv.text = "进行中"
            }
            "3" -> {
                statusName_tv.text = "已结束"
            }
        }
        val deviceInfo:DeviceInfo? = rentDetail.deviceInfo
        deviceName_tv.text = deviceInfo?.deviceName
        deviceAddr_tv.text = deviceInfo?.deviceAddress
        deviceCode_tv.text = deviceInfo?.deviceCode
        // Each sub-cabinet becomes one RentCountItem; a null list gives an empty adapter.
        val items = mutableListOf<RentCountItem>()
        rentDetail.subCabinetList?.forEach { subCabinet ->
            items.add(RentCountItem(subCabinet))
        }
        val adapter = RentCountSectionAdapter(items)
        rlv.layoutManager = LinearLayoutManager(this)
        rlv.adapter = adapter
        val sdf = SimpleDateFormat()
        sdf.applyPattern("yyyy-MM-dd HH:mm:ss")

        zyzq_tv.text = boxRentOrderDetail?.rentDuration + "天"
        xdsj_tv.text = sdf.format(boxRentOrderDetail?.createDate)
        val monthDayFormat = SimpleDateFormat()
        monthDayFormat.applyPattern("MM-dd")
        // The rent period reads as start and end month-day joined by 至, for example "03-01至03-08".
        zysc_tv.text = monthDayFormat.format(boxRentOrderDetail?.rentBeginDate) + "至" + monthDayFormat.format(
            boxRentOrderDetail?.rentEndDate
        )
        // countdown is given in seconds
         val countdown = (boxRentOrderDetail?.countdown!!) * 1000
         // countdown is already in milliseconds here, so for 3725 seconds this Date holds
         // 3,725,000 ms after the epoch.
         val countdownDate = Date(countdown)
         val simpleDateFormat = SimpleDateFormat("HH:mm:ss", Locale.CHINA)

        // Formatting in UTC makes the epoch offset read as an elapsed duration instead of a local
        // clock time: 3,725,000 ms prints "01:02:05".
        simpleDateFormat.timeZone = TimeZone.getTimeZone("UTC")

        // Execution only reaches this point when boxRentOrderDetail is non-null, so the reads
        // below skip the safe-call operator.
        when (boxRentOrderDetail.orderStatus) {
                //进行中和未开始
                "1","2"->{
                // The cancel button is made visible only for statuses "1" and "2"; for status "3"
                // it keeps its layout visibility.
                cancel_order_tv.visibility = View.VISIBLE
                cancel_order_tv.setOnClickListener(this)

                label_qxsj.text = "支付时间"
                if (null != boxRentOrderDetail.orderPayDate) {
                    qxsj_tv.text =
                        sdf.format(boxRentOrderDetail.orderPayDate)
                }
                // payAmount is printed with two decimals, so 12.5 shows as "￥12.50".
                zfje_tv.text = "￥" + String.format("%.2f", boxRentOrderDetail.payAmount)
                label_sbyy.visibility = View.GONE
                sbyy_tv.visibility = View.GONE
                label_jssj.visibility = View.GONE
                jssj_tv.visibility = View.GONE
                time_tv.visibility = View.VISIBLE
                // Sets the first text immediately, so a value is shown before the timer's first
                // tick.
                time_tv.text = RentCountDownTimer.countdownText(countdown, simpleDateFormat)
                val remaining:Long = countdownDate.time
                // The started timer is kept so that onDestroy can stop it when the screen closes.
                countDownTimer = RentCountDownTimer(remaining,this,simpleDateFormat,"未开始",Int.MAX_VALUE.toLong()).start()

            }
            "3"->{
                        label_qxsj.text = "支付时间"
                if (null != boxRentOrderDetail.orderPayDate) {
                    qxsj_tv.text =
                        sdf.format(boxRentOrderDetail.orderPayDate)
                } else {
                    // For an ended order with no pay date, both the pay-time label and its value
                    // are hidden.
                    qxsj_tv.visibility = View.GONE
                    label_qxsj.visibility = View.GONE
                }
                zfje_tv.text = "￥" + String.format("%.2f", boxRentOrderDetail.payAmount)
                label_sbyy.visibility = View.VISIBLE
                sbyy_tv.visibility = View.VISIBLE
                sbyy_tv.text = boxRentOrderDetail.orderEndReason
                jssj_tv.text = sdf.format(boxRentOrderDetail.orderEndDate)
                // Refund rows appear only when the end reason equals "取消订单"; the refund time
                // reuses orderEndDate and the refund amount equals payAmount.
                if ("取消订单" == boxRentOrderDetail.orderEndReason) {
                    label_tksj.visibility = View.VISIBLE
                    label_tkje.visibility = View.VISIBLE
                    tksj_tv.visibility = View.VISIBLE
                    tkje_tv.visibility = View.VISIBLE
                    tksj_tv.text = sdf.format(boxRentOrderDetail.orderEndDate)
                    tkje_tv.text = "￥" + String.format("%.2f", boxRentOrderDetail.payAmount)
                }
            }

            }

    }

    override fun onError(throwable: Throwable) {
        // Every error is cast to ApiException to read its message; a different Throwable type
        // would throw here.
        ToastUtils.showToast((throwable as ApiException).msg)
    }

    override fun setupNavigationBar() {
        // Assigns the lateinit mViewModel and cancelOrderApi that initView and onClick use.
        AppComponent.getAppGraph(this).inject(this)
    }




    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.cancel_order_tv -> {
                val dialog = BaseDialog(this)
                dialog.centerContent = true
                dialog.content = "确定取消订单吗？"
                dialog.cancelText = "确定取消"
                // The confirm button only closes the dialog; the cancel request is sent from
                // onCancel.
                dialog.confirmText = "我再看看"
                dialog.listener = object : BaseDialog.BaseDialogListener() {
                    override fun onConfirm(dialog: Dialog?) {
                        dialog?.dismiss()
                    }

                    // The cancel button ("确定取消") sends the cancel request. The body is null
                    // when the order has no orderId.
                    override fun onCancel(dialog: Dialog?) {
                        dialog?.dismiss()
                        cancelOrderApi.mDataRequ =
                            rentDetail!!.boxRentOrderDetail?.orderId?.let {
                                RentPayRequ(
                                    it
                                )
                            }
                        cancelOrderApi.loadStyle = 1
                        mViewModel.request(cancelOrderApi)
                    }
                }
                dialog.show()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancelling the countdown here stops it from ticking after the activity is destroyed.
        try {
            countDownTimer?.cancel()

        } catch (   e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onApiResult(any: Any?) {
        // Only a result whose apiName matches cancelOrderApi is handled; replies for any other API
        // are ignored.
        val bean = any as ApiWrapperBean<*>?
        if (bean?.apiName.equals(cancelOrderApi.apiName)) {
            ToastUtils.showToast("取消订单成功")
            ZtoApp.loadedVersion = 4
            finish()
        }
    }

    override fun isEnabled2(): Boolean = true
    override fun getLayoutId(): Int = R.layout.activity_rent_detail
    override fun getRootFragment(): SupportFragment? = null
}
