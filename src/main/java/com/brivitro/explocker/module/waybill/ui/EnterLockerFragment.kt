/*
 * Shows a paged, pull-to-refresh list of waybills for one locker, filtered by the injected status,
 * and lets the user multi-select rows to send a batch SMS urge. initView injects the arguments,
 * builds the request and list, and calls loadData, which runs WbListByLockerIdApi through the view
 * model; onApiResult then appends the page and refreshes the footer. Every selection path
 * (check-all, row checkbox, row checkbox area) writes into mSelectWbMap and then calls
 * updateCheckState, so the footer text, the check-all box and the resend background always follow
 * the map. Changes to queryDate or deviceCode only take effect when the page is shown again,
 * through reloadIfParamsChanged.
 */
package com.brivitro.explocker.module.waybill.ui

import android.app.Activity
import android.os.Bundle
import android.view.View
import android.widget.CheckBox
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableArrayList
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.lib.basiclib.widget.listview.adapter.dBinding.BaseDBindingAdapter
import com.lib.basiclib.widget.listview.itemDecoration.HorizontalDividerItemDecoration
import com.umeng.analytics.MobclickAgent
import com.brivitro.componentlib.base.ui.ZtoBaseListFragment
import com.brivitro.componentlib.widget.varyview.ZtoErroView
import com.brivitro.componentlib.widget.varyview.ZtoLoadingView
import com.brivitro.componentlib.widget.varyview.ZtoNetErroView
import com.brivitro.explocker.R
import com.brivitro.explocker.Router2 as Router
import com.brivitro.explocker.ViewClickWrapper
import com.brivitro.explocker.EventHandler
import com.brivitro.explocker.ItemSelectionCallback
import com.brivitro.explocker.ViewItemListener
import com.brivitro.explocker.ApiException
import com.brivitro.explocker.ExplockerUtils
import com.brivitro.explocker.ToastUtils
import com.brivitro.explocker.ColorIds
import com.brivitro.explocker.ListConfig
import com.brivitro.explocker.ListConfigFactory
import com.brivitro.explocker.LockerWbItemBinder
import com.brivitro.explocker.PageCalculator
import com.brivitro.explocker.DialogFactory
import com.brivitro.explocker.ViewIds
import com.brivitro.explocker.SendUrgeSmsTask
import com.brivitro.explocker.SendBatchUrgeApi
import com.brivitro.explocker.WbListByLockerIdApi
import com.brivitro.explocker.EnterLockerViewModel
import com.brivitro.explocker.databinding.WaybillEnterLockerFragBinding
import com.brivitro.explocker.module.notice.ui.TodoActivity
import com.brivitro.explocker.module.store.widget.CommonEmptyView
import com.brivitro.explocker.module.waybill.mvvm.bean.WbListByLockerIdRequ
import com.brivitro.explocker.module.waybill.mvvm.bean.result.WbInfoBean
import com.brivitro.libhttp.bean.ApiWrapperBean
import java.util.LinkedHashMap

class EnterLockerFragment : ZtoBaseListFragment(), ViewItemListener<Any>, ItemSelectionCallback<Any> {

    /**
     * Caches views found by findChildView by id, and is emptied in onDestroyView so that views
     * from a destroyed layout are not returned later.
     */
    private val viewCache = mutableMapOf<Int, View>()
    /**
     * Set from the "from" argument by the injector; setupStateView reads it to pick the
     * empty-state text for status 3 and 6.
     */
    @JvmField
    @Autowired
    var from = 0

    init {
        EnterLockerFragment::class.simpleName
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Must run first, because status and from are read just below by the request constructor,
        // setupStateView and the analytics checks.
        Router.getInstance().inject(this)
        request(mViewModel, this, this)
        initLoadingDialog()

        // The map and list are created before anything can bind or select, since updateCheckState
        // and loadData read both.
        mSelectWbMap = LinkedHashMap()
        dataList = ObservableArrayList<WbInfoBean>()

        wbListByLockerIdRequ = WbListByLockerIdRequ(status,
                deviceCode, queryDate)

        val binding = DataBindingUtil.bind<WaybillEnterLockerFragBinding>(contentView)
        mBinding = binding
        mPresenter = EventHandler(this)
        binding?.presenter = mPresenter

        initPresenter()
        mSwipeRefreshLayout = mBinding?.includeBaseRlv?.mSwipeRefreshLayout
        mRecyclerView = mBinding?.includeBaseRlv?.mRecyclerView

        // setupStateView is given the refresh layout as the container whose content is swapped for
        // loading, error and empty views.
        mSwipeRefreshLayout?.run { setupStateView(this) }

        val refreshListener = LockerWbItemBinder(this)
        val recyclerView = mRecyclerView
        val list = dataList as ObservableArrayList<WbInfoBean>
        val context = recyclerView!!.context
        val layoutManager = LinearLayoutManager(recyclerView.context)
        val adapter = BaseDBindingAdapter<Any>()

        //1.配置recyclerview的分割线
        val decoration = HorizontalDividerItemDecoration.Builder(context)
                .color(ContextCompat.getColor(context, ColorIds.color_bg))
                .size(ExplockerUtils.dp2px(context, 5.0f))
                .build()

        val builder = ListConfigFactory.newBuilder()
        builder.adapter = adapter
        builder.items = list
        builder.refreshListener = refreshListener
        builder.layoutManager = layoutManager
        builder.recyclerView = recyclerView
        builder.decoration = decoration

        //最后别忘记为列表设置适配器
        listHelper.setupList(ListConfig(builder))
        listHelper.setupRefresh(mSwipeRefreshLayout, R.color.color_app)

        // Only these two statuses show the bottom bar with the check-all box and the resend
        // button.
        if (status == 3 || status == 1) {
            mBinding?.linBottom?.visibility = View.VISIBLE
        }

        (findChildView(ViewIds.check_box_all) as CheckBox).text = resources.getString(R.string.basic_check_all)

        if (status == 3) {
            MobclickAgent.onEvent(activity, "accountapp_pending_collection")
        }

        if (status == 6) {
            MobclickAgent.onEvent(activity, "accountapp_pending_getback")
        }
        // First page load; the same load style is used when query parameters change.
        loadData(2)
    }

    override fun onItemSelected(view: View?, isChecked: Boolean, bind: Any?) {
        val wb = bind as WbInfoBean?
        if (view != null && view.isPressed) {
            if (view.id == R.id.check_box_all) {
                // The map is rebuilt from scratch, so unchecking all leaves it empty, and checking
                // all gives one entry per row, e.g. company "A" with bill "1" gives key "A1".
                mSelectWbMap.clear()
                for (model in dataList) {
                    (model as WbInfoBean).checked = isChecked
                    if (isChecked) {
                        val compositeKey = model.companyCode + model.billCode
                        mSelectWbMap[compositeKey] = model.billCode
                    }
                }
                // Rows are rebound so their checkboxes show the new checked flags.
                mRecyclerView?.adapter?.notifyDataSetChanged()
                updateCheckState()
            } else if (view.id == R.id.check_box_item && wb != null) {
                val fullWbCode = wb.companyCode
                val billCode = wb.billCode

                val compositeKey = fullWbCode + billCode

                if (isChecked) {
                    mSelectWbMap[compositeKey] = billCode
                } else {
                    mSelectWbMap.remove(compositeKey)
                }
                updateCheckState()
            }
        }
    }

    override fun loadData(nextPage: Int) {
        // The page index comes from PageCalculator, using the requested load style and the rows
        // already loaded.
        val pageIndex = PageCalculator.getInstance().calc(nextPage, dataList)
        wbListByLockerIdRequ.pageIndex = pageIndex

        mWbListByLockerIdApi.mDataRequ = wbListByLockerIdRequ
        mWbListByLockerIdApi.loadStyle = nextPage
        mViewModel.execute(mWbListByLockerIdApi)

        // Load style 4 also drops the selection and tells the host activity through mCallback,
        // which onAttach must have set.
        if (nextPage == 4) {
            mSelectWbMap.clear()
            updateCheckState()

            //通知外层！
            mCallback.onSelectionCleared()
        }
    }

    override fun onError(t: Throwable?) {
        // Assumes every error here is an ApiException and shows its message as a toast.
        val exception = t as ApiException?
        ToastUtils.show(exception!!.msg)
    }

    /**
     * Status filter, injected from the "status" argument; it is sent in the request and chooses
     * the bottom bar, analytics event, empty text and the reject flag handling.
     */
    @JvmField
    @Autowired
    var status: Int = 0

    /**
     * 用来记录已经选中的列表
     * key-快递公司代码+运单号
     * value-运单号
     */
    lateinit var mSelectWbMap: MutableMap<String, String>
    private lateinit var mCallback: LockerWbCallback
    private var mBinding: WaybillEnterLockerFragBinding? = null
    private var mPresenter: EventHandler<Any>? = null
    private lateinit var wbListByLockerIdRequ: WbListByLockerIdRequ
    private var mSwipeRefreshLayout: SwipeRefreshLayout? = null
    private var mRecyclerView: RecyclerView? = null

    lateinit var mViewModel: EnterLockerViewModel
    lateinit var mWbListByLockerIdApi: WbListByLockerIdApi
    lateinit var mSendBatchUrgeApi: SendBatchUrgeApi

    /**
     * Registers loading, error, network-error and empty views with the list helper; only the empty
     * view differs by status and from.
     */
    fun setupStateView(container: View) {
        val context = activity!!.applicationContext
        val loadingView = ZtoLoadingView(context)
        val errorView = ZtoErroView(context)
        val netErroView = ZtoNetErroView(context)
        // For example, status 3 with from 1 gives daichuli_hint2, while any unknown status falls
        // back to data_hint_empty1.
        val emptyResId: Int = when (status) {
            1 -> R.string.data_hint_empty1
            3 -> if (from == 0) R.string.data_hint_empty2 else R.string.daichuli_hint2
            6 -> if (from == 0) R.string.data_hint_empty3 else R.string.daichuli_hint3
            5 -> R.string.data_hint_empty9
            4 -> R.string.data_hint_empty6
            2 -> R.string.data_hint_empty4
            else -> R.string.data_hint_empty1
        }
        helper?.bind(
                container,
                loadingView,
                errorView,
                netErroView,
                CommonEmptyView(context, R.mipmap.data_empty, emptyResId),
                this
        )
    }

    /**
     * Set by the host; it only reaches the request when reloadIfParamsChanged runs.
     */
    var queryDate: String? = null

    var deviceCode: String? = null

    /**
     * Compares the fragment's fields with those last copied into the request, so showing the page
     * again with unchanged values does not reload.
     */
    fun reloadIfParamsChanged() {
        if (queryDate == wbListByLockerIdRequ.queryDate
                && deviceCode == wbListByLockerIdRequ.deviceCode
        ) {
            return
        }
        wbListByLockerIdRequ.queryDate = this.queryDate
        wbListByLockerIdRequ.deviceCode = this.deviceCode
        //只有查询时间查询条件变化的时候才刷新，清除选项，下次查询才能接着选取
        loadData(2)
        mSelectWbMap.clear()
        updateCheckState()
    }

    /**
     * Handles taps on a row: the root opens the waybill detail page, and the checkbox area toggles
     * the row's checkbox.
     */
    override fun onItemBind(view: View?, bind: Any?) {
        val wb = bind as WbInfoBean? ?: return
        if (view?.id == R.id.cl_item_root) {
            val billCode = wb.billCode
            val companyCode = wb.companyCode
            val expStatus = wb.expressStatus
            val postcard = Router.getInstance().navigate("/locker/waybill/detail")
            postcard.bundle.putString("waybillCode", billCode)
            postcard.bundle.putString("companyCode", companyCode)
            postcard.bundle.putInt("expStatus", expStatus)
            postcard.navigate()
        }
        if (view?.id == R.id.check_box_lly) {
            val linearLayout = view as LinearLayout
            val childAt = linearLayout.getChildAt(0)
            val cBox = childAt as CheckBox
            // Clicking the first child checkbox toggles it, and its new state is then read back
            // and copied into the bean and the selection map.
            cBox.performClick()
            val isChecked = cBox.isChecked
            wb.checked = isChecked

            val fullWbCode = wb.companyCode
            val billCode = wb.billCode
            val compositeKey = fullWbCode + billCode
            if (wb.checked) {
                mSelectWbMap[compositeKey] = billCode
            } else {
                mSelectWbMap.remove(compositeKey)
            }
            updateCheckState()
        }
    }

    /**
     * Redraws the footer from mSelectWbMap and dataList; call it after any change to either.
     */
    private fun updateCheckState() {
        if (mSelectWbMap.size == 0) {
            (findChildView(ViewIds.check_box_all) as CheckBox).text =
                resources.getString(R.string.basic_check_all)
        } else {
            (findChildView(ViewIds.check_box_all) as CheckBox).text = resources.getString(
                R.string.basic_checked_num,
                mSelectWbMap.size
            )
        }
        (findChildView(ViewIds.check_box_all) as CheckBox).isChecked = mSelectWbMap.size == dataList.size && dataList.size > 0


        // 为了简单起见，我们仅仅用的shape的两种状态指定背景色
        if (mSelectWbMap.isEmpty()) {
            (findChildView(ViewIds.resend) as TextView).setBackgroundResource(R.drawable.wb_bg_unselected)
        } else {
            (findChildView(ViewIds.resend) as TextView).setBackgroundResource(R.drawable.wb_bg_selected)
        }
    }

    override fun setChecked2(bean: Any?, selected: Boolean) {
        bean as WbInfoBean
    }

    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        // Keeps the host context as the callback only when it implements LockerWbCallback;
        // otherwise the cast fails, the error is swallowed and mCallback stays unset.
        try {
            mCallback = getContext() as LockerWbCallback
        } catch (ex: ClassCastException) {
        }

    }

    /**
     * 列表页面的该Fragment里面在部分标签中会有选择
     * 这里定义一个回调用于在发生选择前需要清空已经选择的选项
     */
    interface LockerWbCallback {
        fun onSelectionCleared()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        viewCache.clear()
    }

    override fun onViewClick(view: View?) {
        when (view?.id) {
            R.id.resend -> {
                if (mSelectWbMap.isNotEmpty()) {
                    // With 101 selected rows the toast is shown and nothing is sent; 1 to 100 rows
                    // open the loading dialog that runs SendUrgeSmsTask.
                    if (mSelectWbMap.size > 100) {
                        ToastUtils.show("一次最多发送100条记录")
                    } else {
                        loadingHelper.showDialog(
                                DialogFactory.getInstance().create(),
                                SendUrgeSmsTask(this))
                    }
                }

            }
        }
    }

    /**
     * Dispatches by API name: a batch urge result clears the selection and reloads, and a list
     * result appends a page.
     */
    override fun onApiResult(data: Any?) {
        val wrapperBean = data as ApiWrapperBean<*>?
        if (wrapperBean?.apiName == mSendBatchUrgeApi.apiName) {
            ToastUtils.show(R.string.wb_sms_urge_success)
            //清空
            mSelectWbMap.clear()
            (findChildView(ViewIds.check_box_all) as CheckBox).isChecked = false
            // Load style 4 also clears the map again, updates the footer and notifies the host
            // through mCallback.
            loadData(4)
        } else if (wrapperBean?.apiName == mWbListByLockerIdApi.apiName) {
            val waybills = wrapperBean?.t as List<WbInfoBean>
            val shownWaybills = ArrayList<WbInfoBean>()
            if (status == 5
                    || status == 6) {
                val isTodoPage = if (_mActivity is TodoActivity) 1 else 0
                for (bean in waybills) {
                    bean.isShowUserReject = isTodoPage
                    shownWaybills.add(bean)
                }
            } else {
                for (bean in waybills) {
                    bean.isUserReject = 0
                    shownWaybills.add(bean)
                }
            }

            // The result's own load style decides how addData merges the rows; updateCheckState
            // then runs so the check-all box reflects the new list size.
            addData(mRecyclerView, wrapperBean!!.loadStyle, shownWaybills)
            updateCheckState()
        }
    }

    override fun onPageShown() {
        super.onPageShown()
        // Each time the page is shown, any changed date or device code is applied and the list
        // reloaded.
        reloadIfParamsChanged()
    }

    override fun isImmersionEnabled() = false

    override fun getLayoutId(): Int {
        return R.layout.waybill_enter_locker_frag
    }

    override fun isEnabled2(): Boolean {
        return true
    }

    /**
     * Looks the id up in viewCache first, then searches the fragment's root view; results that are
     * not found are not cached, so later calls search again.
     */
    fun findChildView(id: Int): View? {
        var view = viewCache.get(id)
        if (view == null) {
            view = getView()
            if (view != null) {
                view = view.findViewById<View>(id)
                if (view != null)
                    viewCache.put(id, view)
            }
        }
        return view
    }

    companion object {
        const val INITIAL_PAGE = 0
    }
}
