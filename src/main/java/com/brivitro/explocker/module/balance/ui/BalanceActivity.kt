/*
 * Screen that shows the user's balance, lists recharge packages in a three-column grid, and starts
 * a payment when a package is tapped. Each request configures a shared API object (mDataRequ,
 * loadStyle) and passes it to mViewModel.fetch; every result returns through onApiResult, which
 * picks a branch by the wrapper's apiName. A tapped package becomes a recharge request; a
 * non-blank string result is treated as a pay URL, mapped by PayStringMapper on an IO thread and
 * delivered to a CallbackObserver kept in BridgeUtil. onResume re-queries the balance each time
 * the screen comes back, and onDestroy removes the keyboard layout listener and disposes the pay
 * observer.
 */
package com.brivitro.explocker.module.balance.ui

import android.graphics.Paint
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
import com.lib.basiclib.widget.listview.adapter.dBinding.BaseDBindingAdapter
import com.umeng.analytics.MobclickAgent
import com.brivitro.componentlib.app.ZtoApp
import com.brivitro.componentlib.base.ui.ZtoBaseListActivity
import com.brivitro.explocker.AccountRechargeRequest
import com.brivitro.explocker.ApiException
import com.brivitro.explocker.AppComponent
import com.brivitro.explocker.BalanceQueryApi
import com.brivitro.explocker.BillingDetailViewModel
import com.brivitro.explocker.CallbackObserver
import com.brivitro.explocker.PayCallbackBean
import com.brivitro.explocker.JsonUtils
import com.brivitro.explocker.LifecycleEvent
import com.brivitro.explocker.ListConfig
import com.brivitro.explocker.PayResult2
import com.brivitro.explocker.PayResultCallback
import com.brivitro.explocker.PayResultDialogListener
import com.brivitro.explocker.PayStatusApi
import com.brivitro.explocker.PayStringMapper
import com.brivitro.explocker.QuantityTextWatcher
import com.brivitro.explocker.R
import com.brivitro.explocker.Router2
import com.brivitro.explocker.SpeedRechargeItemsApi
import com.brivitro.explocker.StringUtils
import com.brivitro.explocker.Theme
import com.brivitro.explocker.ToastUtils
import com.brivitro.explocker.EventHandler
import com.brivitro.explocker.ViewClickBinder
import com.brivitro.explocker.ViewIds
import com.brivitro.explocker.ViewItemListener
import com.brivitro.explocker.BalanceClickListener
import com.brivitro.explocker.BalanceLoadingListener
import com.brivitro.explocker.KeyboardVisibilityListener
import com.brivitro.explocker.SpeedRechargeItemBinder
import com.brivitro.explocker.databinding.BalanceRechargeActBinding
import com.brivitro.explocker.module.balance.mvvm.bean.BalanceBean
import com.brivitro.explocker.module.balance.mvvm.bean.RechargeParamRequ
import com.brivitro.explocker.module.balance.mvvm.bean.SpeedRechargeItemBean
import com.brivitro.explocker.module.balance.mvvm.bean.SpeedRechargeItemsRequ
import com.brivitro.explocker.module.balance.mvvm.bean.SpeedRechargeItemsResult
import com.brivitro.explocker.module.web.jsbridge.BridgeUtil
import com.brivitro.libhttp.bean.ApiWrapperBean
import com.brivitro.router.annotation.Router
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.math.RoundingMode
import java.text.NumberFormat
import javax.inject.Inject
import me.yokeyword.fragmentation.SupportFragment

@Router(path = "twt://zrn/balance/collectionBalance")
class BalanceActivity : ZtoBaseListActivity(), ViewItemListener<SpeedRechargeItemBean>, PayResultCallback {
    override fun getRootFragment(): SupportFragment? = null

    /**
     * Stays -1 when no extra is supplied; only the value 4 marks loaded package items as typeSms
     * in onApiResult.
     */
    @Autowired
    @JvmField
    var fromFlag = -1
    @Autowired
    @JvmField
    var fromName: String? = null

    companion object {
        /**
         * Used as the loadStyle of the first package load in initView.
         */
        const val ZERO = 0
    }

    /**
     * Shown in tvBalance at start-up until the balance query result replaces the text.
     */
    @Autowired
    @JvmField
    var surplusMoney: String? = ""
    @Inject
    lateinit var mQueryBalanceApi: BalanceQueryApi<LifecycleEvent>
    @Inject
    lateinit var mSpeedRechargeItemsApi: SpeedRechargeItemsApi
    @Inject
    lateinit var mRechargeParamApi: AccountRechargeRequest
    @Inject
    lateinit var mPayStatusApi: PayStatusApi

    override fun isEnabled2() = true

    override fun getLayoutId(): Int {
        return R.layout.balance_recharge_act
    }

    private lateinit var rechargeType: String
    lateinit var mItemsRequ: SpeedRechargeItemsRequ
    var itemsResult: SpeedRechargeItemsResult? = null //原始Bean

    private var titleRes: Int = -1
    private var labelRes: Int? = null
    private var defaultCount = 1
    /**
     * initView raises this to 10 * 1000 = 10000.
     */
    var maxCount = 10

    private var rootView: View? = null
    private var layoutListener: ViewTreeObserver.OnGlobalLayoutListener? = null

    private var recyclerView: RecyclerView? = null
    lateinit var mQuantityEditText: EditText
    var mBind: BalanceRechargeActBinding? = null

    /**
     * Assigned as the binding's eventHandler in initView, so layout click events reach this
     * activity through it.
     */
    val itemAdapter = EventHandler(this)

    @Inject
    lateinit var mViewModel: BillingDetailViewModel

    /**
     * Sets the fixed recharge type and limits, binds the layout, configures the grid list and the
     * click and keyboard listeners, then loads the packages; the injected API fields must already
     * be set when this runs, since they are lateinit.
     */
    override fun initView(savedInstanceState: Bundle?) {
        // Called first so any injection of the @Autowired launch fields happens before
        // surplusMoney and fromFlag are used below.
        Router2.getInstance().inject(this)
        titleRes = R.string.balance_grid_recharge
        labelRes = R.string.balance_label_grid_balance
        rechargeType = "boxCharge"
        defaultCount = 10
        maxCount = 10 * 1000

        // Built once and reused by every loadData call.
        mItemsRequ = SpeedRechargeItemsRequ(rechargeType)
        // Must be set before the cast below, which treats dataList as the ObservableArrayList
        // given to the list config.
        this.dataList = ObservableArrayList<SpeedRechargeItemBean>()

        bindAction(Theme.light, titleRes, -1, -1)
        sendRequest(mViewModel, this, this)
        mBind = DataBindingUtil.bind(contentView)
        mBind?.eventHandler = itemAdapter
        labelRes?.apply { mBind?.tvBalanceLabel?.setText(this) }
        mBind?.relativeLayout?.visibility = View.GONE
        mBind?.tvAmountLabel?.setText(R.string.balance_recharge_sum_of_money)
        mBind?.tvUnit?.setText(R.string.balance_unit_yuan)
        mBind?.tvTip?.setText(R.string.balance_recharge_grid_tip)
        mBind?.tvBillingDetail?.visibility = View.VISIBLE
        // Throws if the binding failed or has no editCount view.
        mQuantityEditText = mBind?.editCount!!

        mBind?.tvBalance?.text = surplusMoney

        recyclerView = mBind?.recyclerView
        initListPresenter()
        mQuantityEditText.addTextChangedListener(QuantityTextWatcher(this@BalanceActivity))
        val binder = SpeedRechargeItemBinder(this)
        val recyclerView = this.recyclerView
        @Suppress("UNCHECKED_CAST")
        val list = this.dataList as ObservableArrayList<SpeedRechargeItemBean>

        // Three packages per row.
        val layoutManager = GridLayoutManager(recyclerView!!.context, 3)
        val adapter = BaseDBindingAdapter<SpeedRechargeItemBean>()
        val builder = ListConfig.Builder<SpeedRechargeItemBean>()
        builder.adapter = adapter
        builder.list = list
        builder.binder = binder
        builder.layoutManager = layoutManager
        builder.recyclerView = recyclerView
        val config = ListConfig(builder)
        this.listHelper.setListConfig(config)
        // Pull-to-refresh is turned off, so the package list is loaded only by the explicit
        // loadData call at the end of initView.
        this.listHelper.refreshLayout?.isEnabled = false
        listHelper.setPullToRefreshEnabled(false)
        // The pay button and the collection-page link share one BalanceClickListener.
        ViewClickBinder.bind(
                BalanceClickListener(this@BalanceActivity)
                , *arrayOf(findViewById<View>(R.id.btn_pay), findViewById<View>(R.id.txt_go_collection_page))
        )

        // Keeps the root and listener so onDestroy can remove the listener again.
        monitorSoftKeyboard(contentView)

        // Underlines the refund link text.
        requireViewById<TextView>(ViewIds.sqtk_tv).apply { paint.flags = Paint.UNDERLINE_TEXT_FLAG }
        loadData(ZERO)
    }

    override fun setupNavigationBar() {
        // Fills the @Inject fields; the API objects and mViewModel are lateinit, so touching them
        // before this call throws UninitializedPropertyAccessException.
        AppComponent.getInstance(ZtoApp.getApplication()).inject(this)
    }

    /**
     * Because mSpeedRechargeItemsApi is one shared object, each call overwrites its request and
     * loadStyle before fetching.
     */
    override fun loadData(pageIndex: Int) {
        mSpeedRechargeItemsApi.mDataRequ = mItemsRequ
        mSpeedRechargeItemsApi.loadStyle = pageIndex
        mViewModel.fetch(mSpeedRechargeItemsApi)
    }

    override fun onError(e: Throwable?) {
        // Shows the ApiException's msg as a toast.
        ToastUtils.showToast(msg = (e as ApiException).msg)
    }

    override fun onPayResult(payResult: PayResult2) {
        // The parsed callback is not used any further.
        JsonUtils.fromJson(payResult.json, PayCallbackBean::class.java)
    }

    /**
     * Shows the fixed failure string from resources in the pay result dialog.
     */
    override fun onPayFailed(message: String?) {
        StringBuilder("支付失败：").append(message)
        val failedMsg = StringUtils.getString(R.string.balance_recharge_failed_tip)
        showPayResultDialog(failedMsg)
    }

    private fun showPayResultDialog(message: String) {
        val titleDialog = R.string.balance_pay_result_dialog_title
        val confirmRes = R.string.basic_txt_confirm
        val dialog = AlertDialog.Builder(this)
            .setTitle(titleDialog)
            .setMessage(message)
            .setPositiveButton(confirmRes, PayResultDialogListener(this))

        dialog.show()
    }

    /**
     * Only taps on the item's cl_root view start a recharge, using that item's goodsTotalQuantity
     * as the pack count; a null item does nothing.
     */
    override fun onItemBind(view: View?, item: SpeedRechargeItemBean?) {
        when (view?.id) {
            R.id.cl_root -> {
                item?.apply { requestRecharge(packCount = goodsTotalQuantity) }
            }
        }
    }

    fun requestRecharge(packCount: Int) {
        // Uses this screen's fixed rechargeType and the "aliPay" channel, so only the pack count
        // varies per request.
        mRechargeParamApi.mDataRequ = RechargeParamRequ(rechargeType, packCount, "aliPay")
        mRechargeParamApi.loadStyle = 0
        mViewModel.fetch(mRechargeParamApi)
    }

    override fun onApiResult(result: Any?) {
        val wrapper = result as ApiWrapperBean<*>?
        if (wrapper == null || StringUtils.isEmpty(wrapper.apiName)) {
            return
        }
        if (wrapper.apiName == mSpeedRechargeItemsApi.apiName) {
            itemsResult = wrapper.t as SpeedRechargeItemsResult
            val list = itemsResult?.goodsPriceQuantity
            list?.apply {
                for (bean in list) {
                    // For example, launched with fromFlag 4 every bean gets typeSms true; with the
                    // default -1 every bean gets false.
                    bean.typeSms = fromFlag == 4
                }
            }
            // A null list is passed through unchanged.
            appendItems(recyclerView, wrapper.loadStyle, list)
        } else if (wrapper.apiName == mRechargeParamApi.apiName) {
            // Only a String payload is taken as the pay URL; any other type yields null and falls
            // to the failure toast.
            val payUrl =  if (wrapper.t is String) wrapper.t as String else null
            if (!payUrl.isNullOrBlank()) {
                // Stored in BridgeUtil so onDestroy can dispose it and clear the reference.
                BridgeUtil.payResultObserver = CallbackObserver(this@BalanceActivity)
                // The mapping runs on an IO thread and the observer receives the result on the
                // main thread.
                Observable.just(payUrl)
                        .map(PayStringMapper(activity = this, payUrl = payUrl))
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(BridgeUtil.payResultObserver)
            } else {
                ToastUtils.showToast(R.string.balance_recharge_request_pay_params_failed)
            }
        } else if (wrapper.apiName == mPayStatusApi.apiName) {
            // Pay status results need no handling here
        } else if (wrapper.apiName == mQueryBalanceApi.apiName) {
            val balanceBean = wrapper.t as BalanceBean
            // Cached app-wide; the refund link click reads this copy.
            ZtoApp.balanceBean = balanceBean
            mBind?.tvBalance?.apply {
                val collectionBalance = balanceBean.boxRemainingCharge

                // Two fixed decimals, HALF_UP rounding and no grouping: 1234.5 becomes "1234.50"
                // and 0.125 becomes "0.13"; the decimal separator follows the default locale.
                val format = NumberFormat.getNumberInstance()
                format.maximumFractionDigits = 2
                format.minimumFractionDigits = 2
                format.roundingMode = RoundingMode.HALF_UP
                format.isGroupingUsed = false
                var decimal = ""
                try {
                    decimal = format.format(collectionBalance)
                } catch (ex: Exception) {
                    // If formatting throws, the raw value's string form is shown instead.
                    decimal += collectionBalance
                }

                text = decimal

            }
        }
    }

    fun monitorSoftKeyboard(root: View) {
        this.rootView = root
        val layoutListener = KeyboardVisibilityListener(root, BalanceLoadingListener(this@BalanceActivity))
        root.viewTreeObserver.addOnGlobalLayoutListener(layoutListener)
        this.layoutListener = layoutListener
    }

    /**
     * The listener is removed only if monitorSoftKeyboard ran and set rootView.
     */
    override fun onDestroy() {
        super.onDestroy()
        rootView?.apply {
            this@BalanceActivity.layoutListener?.let { listener ->
                viewTreeObserver.removeOnGlobalLayoutListener(listener)
            }
            this@BalanceActivity.layoutListener = null
        }
        // Disposing and nulling the shared field stops the pay pipeline from delivering to this
        // activity once it is destroyed.
        BridgeUtil.payResultObserver?.dispose()
        BridgeUtil.payResultObserver = null
    }

    override fun onResume() {
        super.onResume()
        // Re-queries the balance on every resume; the result updates tvBalance and
        // ZtoApp.balanceBean in onApiResult.
        mQueryBalanceApi.loadStyle = 0
        mViewModel.fetch(mQueryBalanceApi)
    }

    override fun onViewClick(view: View?) {
        when (view?.id) {
            R.id.tv_recharge_history -> {
                val drawRouter = Router2.getInstance().build("/balance/recharge_record")
                // Opens the recharge record screen with type 3.
                drawRouter.bundle.putInt("type", 3)
                drawRouter.navigate()
            }
            R.id.tv_billing_detail -> {
                // Logs an analytics event before opening the billing detail screen with goodsType
                // 2.
                MobclickAgent.onEvent(this@BalanceActivity, "accountapp_balancebill")
                val navigator = Router2.getInstance().build("/balance/waybill_billing_detail")
                navigator.bundle.putInt("goodsType", 2)
                navigator.navigate()
            }
            R.id.sqtk_tv -> {
                // A cached balance of zero or less (for example 0.0) shows a toast and stops; if
                // no balance has been cached yet, the refund screen opens anyway.
                val balanceBean = ZtoApp.balanceBean
                balanceBean?.apply {
                    if (boxRemainingCharge <= 0.0) {
                        ToastUtils.showToast("您没有可退余额哦")
                        return
                    }
                }
                Router2.getInstance().build("/balance/sqtk/tksm").navigate()
            }

        }
    }
}
