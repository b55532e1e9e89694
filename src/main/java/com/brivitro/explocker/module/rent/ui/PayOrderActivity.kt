/*
 * Shows an unpaid rental order, passed in as a RentNowResult, and lets the user pay for it or
 * cancel it. initView fills rentDetail through Router2, then fills the text views, a list of
 * cabinets and a countdown timer. If rentDetail is null it stops after the title bar is bound. The
 * pay button opens a PayDialog with a PayOrderCallback, and the cancel button confirms and then
 * sends cancelPayApi through mViewModel. onApiResult and onError compare the api name with
 * rentPayApi or cancelPayApi to decide whether to navigate, show a toast or open a
 * balance-shortage dialog.
 */
package com.brivitro.explocker.module.rent.ui

import android.app.Dialog
import android.os.Bundle
import android.os.CountDownTimer
import android.view.Gravity
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.brivitro.componentlib.base.ui.ZtoBaseActivity
import com.brivitro.explocker.ApiException
import com.brivitro.explocker.AppComponent
import com.brivitro.explocker.CancelPayRentOrderRequest
import com.brivitro.explocker.CountdownTask
import com.brivitro.explocker.PayOrderCallback
import com.brivitro.explocker.PayDialog
import com.brivitro.explocker.RentCountItem
import com.brivitro.explocker.RentPayApi
import com.brivitro.explocker.Router2
import com.brivitro.explocker.R
import com.brivitro.explocker.Theme
import com.brivitro.explocker.ToastUtils
import com.brivitro.explocker.ApiSubscriber
import com.brivitro.componentlib.app.ZtoApp
import com.brivitro.explocker.module.rent.model.req.RentPayRequ
import com.brivitro.explocker.module.rent.model.result.RentNowResult
import com.brivitro.explocker.module.rent.view.RentCountSectionAdapter
import com.brivitro.explocker.widget.dialog.BaseDialog
import com.brivitro.libhttp.bean.ApiWrapperBean
import me.yokeyword.fragmentation.SupportFragment
import java.text.SimpleDateFormat
import java.util.ArrayList
import javax.inject.Inject

/**
 * 支付订单
 */
class PayOrderActivity : ZtoBaseActivity(), View.OnClickListener {

    /**
     * Filled from the "rentpaydetail" intent extra when Router2 injects in initView. It stays null
     * when no SerializationService exists or the parse returns null.
     */
    @Autowired
    @JvmField
    var rentDetail: RentNowResult? = null

    @Inject
    lateinit var rentPayApi: RentPayApi

    @Inject
    lateinit var cancelPayApi: CancelPayRentOrderRequest

    @Inject
    lateinit var mViewModel: ApiSubscriber

    /**
     * Kept so onDestroy can cancel it. It stays null when the countdown is missing or not
     * positive.
     */
    private var payCountDownTimer: CountDownTimer? = null

    override fun getLayoutId(): Int {
        return R.layout.activity_pay_order
    }

    override fun setupNavigationBar() {
        // The only place the @Inject fields are assigned. onError checks rentPayApi's
        // initialization because of this.
        AppComponent.getInjector(this).inject(this)
    }

    override fun isEnabled2(): Boolean {
        return true
    }

    override fun getRootFragment(): SupportFragment? {
        return null
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Must come before the null check below, since this call is what assigns rentDetail.
        Router2.getInstance().inject(this)
        sendRequest(mViewModel, this, this)
        initDialogManager()
        bindAction(Theme.light, R.string.my_pay_rent_title, -1, -1)

        if (rentDetail == null) {
            return
        }

        findViewById<TextView>(R.id.price_tv)!!.text = "￥" + String.format("%.2f", rentDetail?.boxRentOrderDetail?.payAmount);

        // The countdown is in seconds. For example, 90 becomes a 90000 ms timer that ticks each
        // second, and each tick posts a CountdownTask to the UI thread. A null, zero or negative
        // countdown starts no timer.
        rentDetail?.boxRentOrderDetail?.countdown?.takeIf { it > 0 }?.let {
            val countDownTimer = object : CountDownTimer(it * 1000, 1000) {
                override fun onTick(millisUntilFinished: Long) {
                    runOnUiThread(CountdownTask(this@PayOrderActivity))
                }

                override fun onFinish() {

                }
            }
            countDownTimer.start()
            payCountDownTimer = countDownTimer
        }

        findViewById<TextView>(R.id.orderNo_tv)!!.text = "订单号：" + rentDetail?.boxRentOrderDetail?.orderNo;
        findViewById<TextView>(R.id.pay_status_name_tv)!!.text = rentDetail?.boxRentOrderDetail?.orderStatus;
        // Only status "0" is replaced by the "待支付" label; any other value shows the raw status
        // string.
        if (rentDetail?.boxRentOrderDetail?.orderStatus == "0") {
            findViewById<TextView>(R.id.pay_status_name_tv)!!.text = "待支付";
        }

        findViewById<TextView>(R.id.deviceName_tv)!!.text = rentDetail?.deviceInfo?.deviceName;
        findViewById<TextView>(R.id.deviceAddr_tv)!!.text = rentDetail?.deviceInfo?.deviceAddress;
        findViewById<TextView>(R.id.deviceCode_tv)!!.text = rentDetail?.deviceInfo?.deviceCode;





        val dateTimeFormat: SimpleDateFormat =SimpleDateFormat()
        dateTimeFormat.applyPattern("yyyy-MM-dd HH:mm:ss")

        // Calling toString on the nullable chain means a missing duration shows as "null天"; a
        // duration of 30 shows as "30天".
        findViewById<TextView>(R.id.zyzq_tv)!!.text = rentDetail?.boxRentOrderDetail?.rentDuration.toString() + "天"
        findViewById<TextView>(R.id.xdsj_tv)!!.text = dateTimeFormat.format(rentDetail?.boxRentOrderDetail?.createDate)






        // Only cabinets with a quantity above zero get a row; quantities 2, 0 and 1 give two rows.
        val list = ArrayList<RentCountItem>()
        rentDetail?.subCabinetList?.forEach {
            if (it.quantity>0) {
                list.add(RentCountItem(it))
            }
        }
        val adapter = RentCountSectionAdapter(list)
        val layoutManager = LinearLayoutManager(this)
        findViewById<RecyclerView>(R.id.rlv)!!.layoutManager = layoutManager
        findViewById<RecyclerView>(R.id.rlv)!!.adapter = adapter


        val monthDayFormat: SimpleDateFormat = SimpleDateFormat()
        monthDayFormat.applyPattern("MM-dd")
        // Shows the rental span as begin and end month-day joined by "至".
        findViewById<TextView>(R.id.zysc_tv)!!.text = monthDayFormat.format(rentDetail?.boxRentOrderDetail?.rentBeginDate) + "至" + monthDayFormat.format(rentDetail?.boxRentOrderDetail?.rentEndDate)

        // The cancel button is made visible only here, but its click listener is attached either
        // way.
        if(rentDetail!!.fromDetail) {
            findViewById<TextView>(R.id.cancel_pay_tv)!!.visibility = View.VISIBLE
        }
        findViewById<TextView>(R.id.cancel_pay_tv)!!.setOnClickListener(this);
        findViewById<TextView>(R.id.pay_tv)!!.setOnClickListener(this);
    }

    override fun onDestroy() {
        // Stops the ticks so no further CountdownTask is posted for a destroyed activity.
        payCountDownTimer?.cancel()
        payCountDownTimer = null
        super.onDestroy()
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.cancel_pay_tv -> {
                // The labels are swapped relative to the callbacks: the cancel-side button reads
                // "确定取消" and triggers the cancellation in onCancel, while the confirm-side "我再想想"
                // only closes the dialog.
                val dialog = BaseDialog(this);
                dialog.centerContent = true
                dialog.content = "确定取消支付么"
                dialog.cancelText = "确定取消"
                dialog.confirmText = "我再想想"

                dialog.listener = object: BaseDialog.BaseDialogListener() {
                    override fun onConfirm(dialog: Dialog?) {
                        dialog?.dismiss()
                    }

                    override fun onCancel(dialog: Dialog?) {
                        dialog?.dismiss()
                        // no request body when the order id is missing
                        cancelPayApi.mDataRequ = rentDetail!!.boxRentOrderDetail?.orderId?.toInt()?.let { RentPayRequ(it) };
                        cancelPayApi.loadStyle = 1
                        mViewModel.request(cancelPayApi)
                    }

                }
                dialog.show()
            }
            R.id.pay_tv -> {
                // Formats the amount as on screen, for example 12.5 becomes "￥12.50". The payment
                // itself runs through PayOrderCallback, not in this method.
                var totalAmount = "￥" + String.format("%.2f", rentDetail?.boxRentOrderDetail?.payAmount);
                var rentDuration: String = rentDetail!!.boxRentOrderDetail?.rentDuration.toString() + "天"
                val payCallback = PayOrderCallback(this)
                PayDialog(this, totalAmount, rentDuration, payCallback).show()
            }
        }
    }

    override fun onApiResult(resultData: Any?) {
        // Results are routed by apiName; a name that matches neither API is ignored.
        val apiWrapperBean = resultData as ApiWrapperBean<*>?
        val apiName = apiWrapperBean?.apiName
        if (apiName == rentPayApi.apiName) {
            val toast = Toast(this);
            toast.setView(View.inflate(this, R.layout.view_toast, null));
            // The custom toast view spans the width, offset from the top by half the display
            // height.
            toast.setGravity(Gravity.TOP or Gravity.FILL_HORIZONTAL, 0, windowManager.defaultDisplay.height / 2);
            toast.show();
            // After a successful payment, opens "/rent/myrent" with myrent_position 2 and closes
            // this screen.
            val postcard = Router2.getInstance().build("/rent/myrent")
            postcard.bundle.putInt("myrent_position", 2)
            postcard.navigate()
            finish()
        } else if (apiName == cancelPayApi.apiName) {
            ToastUtils.show("取消支付成功");
            // Sets ZtoApp.loadedVersion to 4 before closing after a successful cancel.
            ZtoApp.loadedVersion = 4
            finish()
        }
    }

    override fun onError(throwable: Throwable?) {
        // Returns early when injection has not run yet, because the apiName comparisons below read
        // rentPayApi.
        if (!this::rentPayApi.isInitialized) {
            return
        }

        // Every error is treated as an ApiException, and its apiName selects the branch.
        val apiException = throwable as ApiException
        if (apiException.apiName.equals(rentPayApi.apiName)) {
            // Only error code "1100020" on the pay API opens the balance dialog; any other code or
            // API shows msg as a toast.
            if ("1100020" == apiException.errorCode) {
                val dialog = BaseDialog(this)
                dialog.title = "余额不足"
                dialog.content = "您账户的代收余额不足，无法完成本次支付，请及时充值"
                dialog.cancelText = "放弃支付"
                dialog.confirmText = "去充值"
                dialog.listener = BalanceShortageListener()
                dialog.show()
            } else {
                // Appending "" makes a null msg show as "null".
                ToastUtils.show(apiException.msg + "")
            }
        } else {
            ToastUtils.show(apiException.msg + "")
        }
    }

    /**
     * A nested, not inner, class, so it holds no reference to the activity. Confirming opens
     * "/balance/collection" with fromFlag 3 and an empty surplusMoney.
     */
    class BalanceShortageListener : BaseDialog.BaseDialogListener() {
        override fun onConfirm(dialog: Dialog?) {
            dialog?.dismiss()
            val postcard = Router2.getInstance().build("/balance/collection")
            postcard.bundle.putInt("fromFlag", 3)
            postcard.bundle.putString("surplusMoney", "")
            postcard.navigate()
        }

        override fun onCancel(dialog: Dialog?) {
            dialog?.dismiss()
        }
    }

    companion object {
        const val DEFAULT_FLAG = 0
    }
}
