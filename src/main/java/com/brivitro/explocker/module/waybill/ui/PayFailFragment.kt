/*
 * Lists waybills whose payment failed, lets the user tick rows one at a time or all at once, and
 * re-submits payment for the ticked rows. Pages are requested through mViewModel with
 * payFailListApi, and onApiResult appends them through addData. The resend button sends rePayApi
 * with the summed charge amount of the ticked rows. selectedWbMap, keyed by bean id, is the one
 * record of what is ticked. After every change, updateSelectionState redraws the check-all label,
 * the check-all state and the resend background from it, and a successful re-pay empties the list
 * and reloads with style 4.
 */
package com.brivitro.explocker.module.waybill.ui

import android.app.Activity
import android.os.Bundle
import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableArrayList
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.lib.basiclib.widget.listview.adapter.dBinding.BaseDBindingAdapter
import com.lib.basiclib.widget.listview.itemDecoration.HorizontalDividerItemDecoration
import com.brivitro.componentlib.base.ui.ZtoBaseListFragment
import com.brivitro.componentlib.widget.varyview.ZtoErroView
import com.brivitro.componentlib.widget.varyview.ZtoLoadingView
import com.brivitro.componentlib.widget.varyview.ZtoNetErroView
import com.brivitro.explocker.ApiException
import com.brivitro.explocker.CheckAllListener
import com.brivitro.explocker.ColorRes2
import com.brivitro.explocker.CourierLaunchFailChargeRequest
import com.brivitro.explocker.DialogRechargeAction
import com.brivitro.explocker.EnterLockerViewModel
import com.brivitro.explocker.EventBus
import com.brivitro.explocker.EventHandler
import com.brivitro.explocker.ItemBindingCallback
import com.brivitro.explocker.ItemSelectionCallback
import com.brivitro.explocker.LifecycleEvent2
import com.brivitro.explocker.ListApiCall
import com.brivitro.explocker.ListConfig
import com.brivitro.explocker.PageCalculator
import com.brivitro.explocker.R
import com.brivitro.explocker.Router2
import com.brivitro.explocker.StringUtils
import com.brivitro.explocker.ToastUtils
import com.brivitro.explocker.ViewClickWrapper
import com.brivitro.explocker.ViewItemListener
import com.brivitro.explocker.databinding.WaybillPayFailFragBinding
import com.brivitro.explocker.module.notice.mvvm.bean.RefreshCountEvent
import com.brivitro.explocker.module.store.widget.CommonEmptyView
import com.brivitro.explocker.module.waybill.mvvm.bean.PayFailRequ
import com.brivitro.explocker.module.waybill.mvvm.bean.RePayRequ
import com.brivitro.explocker.module.waybill.mvvm.bean.result.PaiFailBean
import com.brivitro.explocker.module.waybill.mvvm.bean.result.PaiFailResult
import com.brivitro.explocker.module.waybill.mvvm.bean.result.RePayResult
import com.brivitro.explocker.widget.dialog.BaseDialog
import com.brivitro.libhttp.bean.ApiWrapperBean

class PayFailFragment : ZtoBaseListFragment(), ViewItemListener<Any>,
    ItemSelectionCallback<Any> {
    private var binding: WaybillPayFailFragBinding? = null
    lateinit var mViewModel: EnterLockerViewModel
    private var refreshLayout: SwipeRefreshLayout? = null
    private var recyclerView: RecyclerView? = null
    private var listPresenter: EventHandler<Any>? = null
    lateinit var payFailListApi: ListApiCall<LifecycleEvent2>
    private var callback: LockerWbCallback? = null
    /**
     * Holds the ticked rows keyed by PaiFailBean.id. It is a LinkedHashMap from mutableMapOf, so
     * the re-pay ids follow the order in which rows were ticked, and it is created in initView, so
     * any use before that throws.
     */
    private lateinit var selectedWbMap: MutableMap<Int, PaiFailBean>
    lateinit var rePayApi: CourierLaunchFailChargeRequest<LifecycleEvent2>


    override fun initView(savedInstanceState: Bundle?) {
        // mViewModel, payFailListApi and rePayApi are lateinit and are not assigned in this class,
        // so they must be filled before request and loadData read them.
        Router2.getInstance().inject(this)
        request(mViewModel, this, this)
        initLoadingDialog()
        // It is created before the first loadData, which may clear it.
        selectedWbMap = mutableMapOf()
        dataList = ObservableArrayList<PaiFailBean>()
        binding = DataBindingUtil.bind(contentView)
        listPresenter = EventHandler(this)
        binding?.handler = listPresenter
        initPresenter()
        refreshLayout = binding?.includeBaseRlv?.mSwipeRefreshLayout
        recyclerView = binding?.includeBaseRlv?.mRecyclerView
        refreshLayout?.let { initVaryView(it) }
        // This forces a non-null RecyclerView, so the bound layout must provide includeBaseRlv.
        val context = recyclerView!!.context
        listHelper.setConfig(
            ListConfig.Builder<ObservableArrayList<PaiFailBean>>()
                .setAdapter(BaseDBindingAdapter<Any>())
                .setDataList(dataList as ObservableArrayList<PaiFailBean>)
                .setItemDecoration(
                    HorizontalDividerItemDecoration.Builder(context)
                        .run {
                            color(ContextCompat.getColor(context, ColorRes2.color_bg))
                            size(StringUtils.dpToPx(context, 5f))
                            build()
                        }
                )
                .setCallback(ItemBindingCallback(this))
                .setLayoutManager(LinearLayoutManager(context))
                .setRecyclerView(recyclerView!!)
                .build()
        )
        listHelper.setRefreshColor(refreshLayout, R.color.color_app)
        (findViewByIdCached(R.id.check_box_all) as CheckBox).text =
            resources.getString(R.string.basic_check_all)
        // Posts a count of zero before any data arrives; onApiResult posts the server's dataCount
        // once a page loads.
        EventBus.getDefault().post(RefreshCountEvent(-1, -1, false, 0))
        (findViewByIdCached(R.id.check_box_all) as CheckBox).setOnCheckedChangeListener(
            CheckAllListener(this)
        )
        // The first load uses style 2, which loadData stores in payFailListApi.loadStyle.
        loadData(2)
    }


    override fun loadData(currentPage: Int) {
        // The offset comes from PageCalculator, using the page style and the rows already held,
        // and the page size is fixed at 20 in the request below.
        val offset: Int =
            PageCalculator.getInstance().calculateOffset(currentPage, dataList)
        payFailListApi.loadStyle = currentPage
        val request = PayFailRequ(offset, 20)
        payFailListApi.mDataRequ = request
        mViewModel.load(payFailListApi)
        // Style 4 also empties the rows and the selection, so the check-all box and the resend
        // button fall back to their unselected look.
        if (currentPage == 4) {
            dataList.clear()
            selectedWbMap.clear()
            updateSelectionState()
        }
    }

    override fun onItemSelected(view: View?, checked: Boolean, data: Any?) {}
    override fun setChecked2(data: Any?, loaded: Boolean) {}

    /**
     * Routes each result by apiName: list results post the new count and append rows, while re-pay
     * results branch on status 0, 1 or 2, and any other status does nothing.
     */
    override fun onApiResult(data: Any?) {
        val wrapper = data as ApiWrapperBean<*>?
        val apiName = wrapper?.apiName
        if (apiName == payFailListApi.apiName) {
            val result: PaiFailResult = wrapper?.t as PaiFailResult
            EventBus.getDefault()
                .post(RefreshCountEvent(-1, -1, false, result.dataCount))
            addData(recyclerView, wrapper!!.loadStyle, result.items)
        } else if (apiName == rePayApi.apiName) {
            val rePayResult: RePayResult = wrapper?.t as RePayResult
            if (rePayResult.status == 0) {
                ToastUtils.show("支付失败")
            } else if (rePayResult.status == 1) {
                ToastUtils.show("支付成功")
                // On success the list and the adapter are emptied at once, then loadData(4)
                // requests the first page again and clears the selection.
                dataList.clear()
                recyclerView!!.adapter!!.notifyDataSetChanged()
                loadData(4)
            } else if (rePayResult.status == 2) {
                ToastUtils.show("支付中")
            }
        }
    }

    override fun onError(e: Throwable?) {
        val exception: ApiException = e as ApiException
        if (exception.apiName == rePayApi.apiName) {
            // Only re-pay failures with error code 8000005 get the dialog, whose confirm action is
            // DialogRechargeAction; every other error from either api is shown as a toast of its
            // message.
            if ("8000005" == exception.errorCode) {
                val dialog = BaseDialog(_mActivity)
                dialog.title = "提醒"
                dialog.centerContent = true
                dialog.content = "您的账户余额不足，请充值后使用"
                dialog.cancelText = "取消"
                dialog.confirmText = "去充值"
                dialog.listener = DialogRechargeAction()
                dialog.show()
            } else {
                ToastUtils.show(exception.msg)
            }
        } else {
            ToastUtils.show(exception.msg)
        }
    }

    /** Checks every row loaded (or none) and keeps the selection in step. */
    fun selectAll(checked: Boolean) {
        // Clearing first means that unchecking leaves nothing selected and checking rebuilds the
        // map from exactly the rows now loaded, so ids from rows no longer in the list cannot
        // linger.
        selectedWbMap.clear()
        for (bean in dataList as ObservableArrayList<PaiFailBean>) {
            bean.checked = checked
            if (checked) selectedWbMap[bean.id] = bean
        }
        // Rebinds every row so each one shows its new checked value.
        recyclerView?.adapter?.notifyDataSetChanged()
        updateSelectionState()
    }

    private fun updateSelectionState() {
        // Check-all label shows how many waybills are selected
        if (selectedWbMap.isEmpty()) {
            (findViewByIdCached(R.id.check_box_all) as CheckBox).text =
                resources.getString(R.string.basic_check_all)
        } else {
            (findViewByIdCached(R.id.check_box_all) as CheckBox).text =
                resources.getString(R.string.basic_checked_num, selectedWbMap.size)
        }
        // Check-all follows whether every row is selected; CheckAllListener ignores this change,
        // as the box is not pressed. The size > 0 guard stops an empty list from counting as all
        // selected.
        (findViewByIdCached(R.id.check_box_all) as CheckBox).isChecked =
            selectedWbMap.size == dataList.size && dataList.size > 0
        // When nothing is ticked the resend button gets the unselected background; onViewClick
        // also ignores presses in that case.
        if (selectedWbMap.isEmpty()) {
            (findViewByIdCached(R.id.resend) as TextView).setBackgroundResource(R.drawable.wb_bg_unselected)
        } else {
            (findViewByIdCached(R.id.resend) as TextView).setBackgroundResource(R.drawable.wb_bg_selected)
        }
    }

    override fun initVaryView(container: View) {
        // The state views are built with the application context and wrap the swipe layout that
        // initView passes in.
        val applicationContext = requireActivity().applicationContext
        helper?.bind(
            container,
            ZtoLoadingView(applicationContext),
            ZtoErroView(applicationContext),
            ZtoNetErroView(applicationContext),
            CommonEmptyView(
                applicationContext, R.mipmap.data_empty,
                R.string.data_hint_empty10
            ),
            this
        )
    }

    override fun getLayoutId(): Int {
        return R.layout.waybill_pay_fail_frag;
    }

    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        try {
            // A host that does not implement LockerWbCallback leaves callback null.
            callback = context as LockerWbCallback
        } catch (e: ClassCastException) {
            // host does not implement LockerWbCallback
        }
    }

    override fun onViewClick(view: View?) {
        when (view?.id) {
            R.id.resend -> {
                // Example: two ticked rows with chargeAmount 3.5 and 2.0 send RePayRequ(5.5,
                // [their ids]) in tick order, and with nothing ticked no request is made.
                if (!selectedWbMap.isEmpty()) {
                    val wbIds: MutableList<Int> = ArrayList()
                    var amount = 0.0
                    for (entry in selectedWbMap.entries) {
                        wbIds.add(entry.key)
                        val bean = entry.value
                        amount += bean.chargeAmount
                    }
                    rePayApi.mDataRequ = RePayRequ(amount, wbIds)
                    rePayApi.loadStyle = 1;
                    mViewModel.load(rePayApi)
                }
            }
        }
    }

    override fun onItemBind(view: View?, data: Any?) {
        val bean = data as PaiFailBean?
        if (bean == null || view == null) {
            return
        }
        if (view.id == R.id.cl_item_root) {
            val checkBoxItem = view.findViewById<CheckBox>(R.id.check_box_item)!!
            // performClick toggles the row's checkbox, so a tap anywhere on the root flips it; its
            // new state is then copied into the bean and the map.
            checkBoxItem.performClick()
            bean.checked = checkBoxItem.isChecked
            if (bean.checked) {
                selectedWbMap.put(bean.id, bean)
            } else {
                selectedWbMap.remove(bean.id)
            }
            updateSelectionState()
        }
    }

    override fun onPageShown() {
        super.onPageShown()
    }

    override fun isEnabled2(): Boolean {
        return true
    }

    override fun isImmersionEnabled(): Boolean {
        return false
    }

    private val viewCache: MutableMap<Int, View> = mutableMapOf()

    /**
     * Caches each view it finds by id. A lookup that finds nothing returns null without caching,
     * so a later call can try again once the view exists.
     */
    fun findViewByIdCached(viewRes: Int): View? {
        return viewCache.getOrPut(viewRes) {
            getView()?.findViewById(viewRes) ?: return null
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the cached views makes a recreated view be looked up afresh instead of reusing
        // views from the destroyed one.
        viewCache.clear()
    }

    companion object {
        const val INITIAL_STATE = 0
    }

    interface LockerWbCallback {
    }
}
