/*
 * Screen for buying SMS bundles: it lists the bundles in a three-column grid, shows today's send
 * statistics and the balance, and starts payment in a web page. initView wires the data binding,
 * the list helper, the tips popup and the agreement checkbox, then calls loadData(1) to request
 * the bundles through mViewModel. All responses come back through onApiResult, which tells them
 * apart by apiName: the bundle response fills the grid and counters, and the recharge response
 * opens "/web/main" with request code 1001. onActivityResult closes the screen when that web page
 * returns result 1001. onDestroy detaches the keyboard listener and disposes the payment observer.
 */
package com.brivitro.explocker.module.balance.ui

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewTreeObserver
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableArrayList
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.gyf.barlibrary.ImmersionBar
import com.lib.basiclib.widget.listview.adapter.dBinding.BaseDBindingAdapter
import com.umeng.analytics.MobclickAgent
import com.brivitro.componentlib.base.ui.ZtoBaseListActivity
import com.brivitro.explocker.BalanceSmsClickListener
import com.brivitro.explocker.BillingDetailViewModel
import com.brivitro.explocker.CheckChangeListener
import com.brivitro.explocker.ClickHandler
import com.brivitro.explocker.EmptyPlaceholder3
import com.brivitro.explocker.KeyboardCallback
import com.brivitro.explocker.KeyboardVisibilityListener
import com.brivitro.explocker.ListConfig
import com.brivitro.explocker.PayResult2
import com.brivitro.explocker.PayResultCallback
import com.brivitro.explocker.PayStatusApi
import com.brivitro.explocker.PopClickListener
import com.brivitro.explocker.PreferenceStore
import com.brivitro.explocker.R
import com.brivitro.explocker.Router2
import com.brivitro.explocker.SmsRechargeApi
import com.brivitro.explocker.SmsRechargeBinder
import com.brivitro.explocker.SmsRechargeItemsApi
import com.brivitro.explocker.SmsRechargeTextWatcher
import com.brivitro.explocker.StringUtils
import com.brivitro.explocker.Theme
import com.brivitro.explocker.ToastUtils
import com.brivitro.explocker.ViewClickBinder
import com.brivitro.explocker.ViewClickWrapper
import com.brivitro.explocker.ViewItemListener
import com.brivitro.explocker.ApiException
import com.brivitro.explocker.JsonUtils
import com.brivitro.libhttp.bean.ApiWrapperBean
import com.brivitro.explocker.databinding.BalanceRechargeSmsActBinding
import com.brivitro.explocker.module.balance.mvvm.bean.SmsRechargeItemsResult
import com.brivitro.explocker.module.balance.mvvm.bean.SmsRechargeResult
import com.brivitro.explocker.module.web.jsbridge.BridgeUtil
import com.brivitro.explocker.widget.popwindow.CustomPopWindow
import kotlinx.android.synthetic.main.balance_recharge_sms_act.*
import me.yokeyword.fragmentation.SupportFragment

class BalanceSmsActivity : ZtoBaseListActivity(), ViewItemListener<SmsRechargeItemsResult>, PayResultCallback {


    lateinit var mPopWindow: CustomPopWindow

    lateinit var mViewModel: BillingDetailViewModel

    //余额标签文字
    private var balanceLabelResId: Int? = null


    var binding: BalanceRechargeSmsActBinding? = null

    private var recyclerView: RecyclerView? = null

    /**
     * Click wrapper for grid items, with this activity as the target; it is handed to the layout
     * as a binding variable.
     */
    val itemsAdapter = ViewClickWrapper<SmsRechargeItemsResult>(this)

    var smsBundles: List<SmsRechargeItemsResult>? = null

    //自定义数量输入框
    lateinit var mQuantityEditText: EditText

    lateinit var smsRechargeApi: SmsRechargeApi
    lateinit var smsRechargeItemsApi: SmsRechargeItemsApi

    lateinit var mPayStatusApi: PayStatusApi

    /**
     * Filled by the generated injector from the "surplusMoney" extra, so it can be null after
     * injection.
     */
    @Autowired
    @JvmField
    var surplusMoney: String? = ""

    //标题栏名称
    private var titleResId: Int = -1

    var page = 1
    var pageSize = 10

    override fun initView(savedInstanceState: Bundle?) {
        // Must run before tvSurplusMoney is set below, otherwise the default empty string is
        // shown.
        Router2.getInstance().inject(this)
        titleResId = R.string.balance_sms_recharge
        balanceLabelResId = R.string.balance_label_sms_balance

        page = 1
        pageSize = 10
        // Created here because the list configuration below casts dataList back to
        // ObservableArrayList.
        dataList = ObservableArrayList<SmsRechargeItemsResult>()
        bindAction(Theme.light, titleResId, -1, -1)
        toolbar.setBackgroundColor(resources.getColor(R.color.blue))
        //左上角的返回键颜色(白色)
        toolbar.setNavigationIcon(R.drawable.ic_back_white)

        //标题栏字体颜色
        txt_title.setTextColor(resources.getColor(R.color.white))

        sendRequest(mViewModel, this, this)
        initDialogManager()
        // binding is built from contentView; if it comes back null, the editCount!! below throws.
        binding = DataBindingUtil.bind(contentView)

        binding?.itemsAdapter = itemsAdapter

        if (null != balanceLabelResId) {
            binding?.tvBalanceLabel?.setText(balanceLabelResId!!)
        }
        // The custom quantity field is watched by SmsRechargeTextWatcher.
        mQuantityEditText = binding?.editCount!!
        //显示剩余金额
        binding?.tvSurplusMoney?.text = surplusMoney
        recyclerView = binding?.recyclerView
        initListPresenter()

        mQuantityEditText.addTextChangedListener(SmsRechargeTextWatcher(this))

        val itemBinder = SmsRechargeBinder(this)
        val list = dataList as ObservableArrayList<SmsRechargeItemsResult> //List数据
        // The grid shows three bundles per row.
        val layoutManager = GridLayoutManager(recyclerView!!.context, 3)
        val adapter = BaseDBindingAdapter<SmsRechargeItemsResult>() //配置adapter
        //列表配置
        val builder = ListConfig.Builder<SmsRechargeItemsResult>()
        builder.adapter = adapter
        builder.list = list
        builder.itemBinder = itemBinder //item绑定器
        builder.layoutManager = layoutManager
        builder.recyclerView = recyclerView
        val config = ListConfig(builder)
        listHelper.config(config)
        // Pull-to-refresh and load-more are both turned off, so the single loadData(1) at the end
        // of initView is the only list request here.
        listHelper.refreshLayout?.isEnabled = false
        listHelper.setLoadMoreEnabled(false)

        // The recharge button's clicks go to ClickHandler, which is built with this activity.
        ViewClickBinder.bind(ClickHandler(this), binding?.btnRecharge)

        // Keeps the root view and the listener so that onDestroy can remove them.
        monitorSoftKeyboard(contentView)

        //自定义PopupWindow布局
        val popView: View = layoutInflater.inflate(R.layout.pop_sms_reback, null, false)
        // requireViewById throws if the popup layout has no sms_hint_tv.
        popView.requireViewById<TextView>(R.id.sms_hint_tv).setOnClickListener(PopClickListener(this))

        // 创建PopupWindow
        mPopWindow = CustomPopWindow.PopupWindowBuilder(this) // 设置PopupWindow显示的布局
                .apply {
                    // The popup uses the inflated popView as its content, and dimBackground is
                    // false so the screen behind is not dimmed.
                    this.popWindow.apply {
                        contentView = popView
                        layoutResId = -1
                        dimBackground = false
                    }
                }.build()

        //按保存的状态勾选checkBox
        val prefs = PreferenceStore.prefs
        // Restores the saved "label_sms_checkbox" state; it is false when nothing has been saved.
        val isCheck = prefs.getBoolean("label_sms_checkbox", false)

        if (isCheck) {
            check_box.isChecked = true
        }
        // The listener is attached only after the saved state is restored, so restoring the state
        // does not call CheckChangeListener.
        check_box.setOnCheckedChangeListener(CheckChangeListener)

        loadData(1)
    }

    override fun setupNavigationBar() {
        ImmersionBar.with(this).init()
    }


    override fun loadData(loadOffset: Int) {
        // loadStyle goes out with the request and comes back as result.loadStyle, which
        // onApiResult passes to appendItems.
        smsRechargeItemsApi.loadStyle = loadOffset
        mViewModel.requestData(smsRechargeItemsApi)
    }

    override fun onError(e: Throwable?) {
        // Shows the message of the failed request; the error is cast to ApiException to read msg.
        ToastUtils.show((e as ApiException).msg)
    }

    /**
     * Failed payments only show the failure tip in the result dialog; errorCode is not displayed.
     */
    override fun onPayFailed(errorCode: String) {
        //弹窗显示提示信息
        val message: String = StringUtils.getString(R.string.balance_recharge_failed_tip)
        showResultDialog(message)
    }


    /**
     * 点击列表项事件
     *
     * @param v
     * @param item
     */
    override fun onItemBind(v: View?, item: SmsRechargeItemsResult?) {
        val data = item as SmsRechargeItemsResult?
        data?.apply {
            // Only taps on an item's cl_root view start a recharge.
            when (v?.id) {
                R.id.cl_root -> {
                    // Recharging is refused with a toast until the tips checkbox is ticked.
                    if (!check_box.isChecked) {
                        ToastUtils.show("请勾选温馨提示")
                        return
                    }
                    // The tapped bundle's own quantity, price and id are sent with requestType 1.
                    submitRecharge(this.quantity, this.price, this.id, 1)
                }
            }
        }
    }

    /**
     * 请求充值接口
     *
     * @param quantity
     * @param price
     * @param id
     * @param requestType
     */
    fun submitRecharge(quantity: Int, price: String, id: String, requestType: Int) {
        // The request body reuses SmsRechargeItemsResult, built from id, price, quantity and
        // requestType in that order.
        smsRechargeApi.mDataRequ = SmsRechargeItemsResult(id, price, quantity, requestType)
        smsRechargeApi.loadStyle = 1
        mViewModel.requestData(smsRechargeApi)
    }

    /**
     * 弹窗显示支付结果
     *
     * @param message
     */
    private fun showResultDialog(message: String?) {
        // The confirm button's handling is left to BalanceSmsClickListener, which gets this
        // activity.
        AlertDialog.Builder(this)
                .setTitle(R.string.balance_pay_result_dialog_title)
                .setMessage(message)
                .setPositiveButton(R.string.basic_txt_confirm, BalanceSmsClickListener(this)).show()
    }

    override fun onPayResult(payResult: PayResult2) {
        val emptyPlaceholder3 = JsonUtils.fromJson(payResult.json, EmptyPlaceholder3::class.java)
    }

    private var rootView: View? = null;
    private var keyboardListener: ViewTreeObserver.OnGlobalLayoutListener? = null

    /**
     * Adds a layout listener that reports keyboard changes to KeyboardCallback; the references are
     * stored for removal in onDestroy.
     */
    fun monitorSoftKeyboard(root: View) {
        rootView = root

        val keyboardVisibilityListener = KeyboardVisibilityListener(root, KeyboardCallback)
        root.viewTreeObserver.addOnGlobalLayoutListener(keyboardVisibilityListener)
        keyboardListener = keyboardVisibilityListener;
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // 1001 is the request code given to navigateFrom for the payment page, so the screen
        // finishes only when that page returns the same code as its result.
        if (requestCode == 1001 && resultCode == 1001) {
            finish()
        }
        super.onActivityResult(requestCode, resultCode, data)
    }


    override fun onDestroy() {
        super.onDestroy()

        // rootView is set only by monitorSoftKeyboard, so nothing is removed if that method never
        // ran.
        rootView?.apply {
            keyboardListener?.let {
                viewTreeObserver.removeOnGlobalLayoutListener(it)
            }
            keyboardListener = null;
        }

        // Disposes the shared payment-result observer held on BridgeUtil, if there is one.
        BridgeUtil.payResultObserver?.dispose();
    }

    override fun onViewClick(v: View?) {
        when (v?.id) {
            R.id.tishi_imv -> {
                // Shows the tips popup just below tipsView.
                mPopWindow.showAsDropDown(binding?.tipsView)
            }
            R.id.tv_billing_detail -> {
                MobclickAgent.onEvent(this,"accountapp_smsbill")

                // Opens the SMS billing detail with goodsType 1 after logging the
                // "accountapp_smsbill" analytics event.
                Router2.getInstance().build("/balance/sms_billing_detail").apply {
                    this.bundle.putInt("goodsType", 1)
                }.navigate()
            }
        }
    }

    companion object {
        private const val ZERO = 0
    }

    override fun onApiResult(t: Any?) {
        // A null response or one with an empty apiName is ignored.
        val result = t as ApiWrapperBean<*>?
        if (result == null || StringUtils.isEmpty(result.apiName)) {
            return
        }

        // Responses are matched by comparing apiName with each API object in turn, and the first
        // match wins.
        if (smsRechargeItemsApi.apiName == result.apiName) { //请求短信套餐成功
            val rechartBalanceResult = result.t as SmsRechargeResult

            // The bundle list is kept in smsBundles and appended to the grid.
            smsBundles = rechartBalanceResult.smsBundlesList

            appendItems(recyclerView, result.loadStyle, smsBundles)
            // The four counters are shown as their toString values, so 0 is shown as "0".
            today_send_tv.text = rechartBalanceResult.sentToday.toString()
            today_success_tv.text = rechartBalanceResult.notifySuccessful.toString()
            today_reback_tv.text = rechartBalanceResult.compensateToday.toString()
            tv_balance.text = rechartBalanceResult.smsBalance.toString()
        } else if (smsRechargeApi.apiName == result.apiName) { //请求短信充值成功
            // For the recharge API the payload is the payment URL.
            val payRequest = result.t as String
            //拿到支付参数后，跳转web页面进行支付
            if (payRequest.isBlank()) {
                ToastUtils.showRes(R.string.balance_recharge_request_pay_params_failed)
            } else {

                // The payment URL is passed as "url", and request code 1001 links the returned
                // result to onActivityResult.
                Router2.getInstance().build("/web/main").apply {
                    this.bundle.putString("url", payRequest)
                }.navigateFrom(this, 1001)

            }

        } else if (mPayStatusApi.apiName == result.apiName) { //请求查询充值结果成功
            // 此处不作处理
        }
    }

    override fun isEnabled2(): Boolean {
        return true
    }

    override fun getLayoutId(): Int {
        return (R.layout.balance_recharge_sms_act)
    }

    override fun getRootFragment(): SupportFragment? {
        return null
    }

}
