/*
 * Shows a swipe-to-refresh, paged list of waybill records for one status, filtered by depot code
 * and query date, and opens a detail screen when a row is tapped. initView injects status, builds
 * a single WbListByDepotCodeRequ that every later load mutates, wires the list and its state
 * views, then starts the first load. loadData sets the page index and load style and passes the
 * API object to mViewModel; results return through onApiResult, which appends items, or through
 * onError. The host writes queryDate and depotCode, and onPageShown reloads only when they differ
 * from the request's values.
 */
package com.brivitro.explocker.module.waybill.ui

import android.app.Activity
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableArrayList
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.lib.basiclib.widget.listview.adapter.dBinding.BaseDBindingAdapter
import com.lib.basiclib.widget.listview.itemDecoration.HorizontalDividerItemDecoration
import com.brivitro.componentlib.base.ui.ZtoBaseListFragment
import com.brivitro.componentlib.widget.varyview.ZtoErroView
import com.brivitro.componentlib.widget.varyview.ZtoLoadingView
import com.brivitro.componentlib.widget.varyview.ZtoNetErroView
import com.brivitro.explocker.ColorRes2
import com.brivitro.explocker.DateUtils
import com.brivitro.explocker.DividerColorProvider
import com.brivitro.explocker.DividerSizeProvider
import com.brivitro.explocker.EnterLockerViewModel
import com.brivitro.explocker.EventHandler
import com.brivitro.explocker.ExplockerUtils
import com.brivitro.explocker.ListConfig
import com.brivitro.explocker.ListItemCallback
import com.brivitro.explocker.PageCalculator
import com.brivitro.explocker.R
import com.brivitro.explocker.Router2
import com.brivitro.explocker.StringUtils
import com.brivitro.explocker.ToastUtils
import com.brivitro.explocker.ViewItemListener
import com.brivitro.explocker.WbListByDepotCodeApi
import com.brivitro.explocker.databinding.WaybillMyInboundFragBinding
import com.brivitro.explocker.module.store.widget.CommonEmptyView
import com.brivitro.explocker.module.waybill.mvvm.bean.WbListByDepotCodeRequ
import com.brivitro.explocker.module.waybill.mvvm.bean.result.MyInboundListResp
import com.brivitro.explocker.module.waybill.mvvm.bean.result.WbInfoBean
import com.brivitro.libhttp.bean.ApiWrapperBean
import com.brivitro.explocker.ApiException

class MyInboundFragment : ZtoBaseListFragment(), ViewItemListener<Any> {

    private var binding: WaybillMyInboundFragBinding? = null

    /**
     * Filled from the "status" argument by Router2.inject; it picks both the request filter and
     * the empty-state hint, so it must be injected before either is built.
     */
    @JvmField
    @Autowired
    var status: Int = 0

    lateinit var mViewModel: EnterLockerViewModel
    
    lateinit var mWbListByDepotCodeApi: WbListByDepotCodeApi

    private var swipeRefreshLayout: SwipeRefreshLayout? = null
    private var recyclerView: RecyclerView? = null

    private var presenter: EventHandler<Any>? = null

    /**
     * Set in onAttach only when the hosting context implements InboundWbCallback; pull-to-refresh
     * (action 4) calls it, so that path needs such a host.
     */
    private lateinit var mCallback: InboundWbCallback

    /**
     * Filters set from outside; refreshIfQueryChanged copies them into the request when they
     * differ from its current values.
     */
    var queryDate: String? = null
    var depotCode: String? = null

    private lateinit var mWbListByDepotCodeRequ: WbListByDepotCodeRequ

    init {
        MyInboundFragment::class.simpleName
    }

    interface InboundWbCallback {
        fun refresh()
    }

    override fun initView(bundle: Bundle?) {
        // Injection runs first because status, read when building the request and the empty-state
        // view, comes from it.
        Router2.getInstance().inject(this)
        request(mViewModel, this, this)
        initLoadingDialog()

        dataList = ObservableArrayList<WbInfoBean>()

        // The one request object reused by every load; endDate starts at the current time and
        // moves only on pull-to-refresh.
        mWbListByDepotCodeRequ = WbListByDepotCodeRequ(
            status,
            depotCode,
            queryDate,
            DateUtils.currentDateTime()
        )

        binding = DataBindingUtil.bind(contentView)
        presenter = EventHandler<Any>(this)

        initPresenter()

        swipeRefreshLayout = this@MyInboundFragment.binding?.includeBaseRlv?.mSwipeRefreshLayout
        recyclerView = this@MyInboundFragment.binding?.includeBaseRlv?.mRecyclerView

        swipeRefreshLayout?.let { setupStateViews(it) }

        val itemCallback = ListItemCallback(this)
        val recyclerView = this.recyclerView!!
        val list = dataList as ObservableArrayList<WbInfoBean>
        val context = recyclerView.context
        val layoutManager = LinearLayoutManager(recyclerView.context)
        val adapter = BaseDBindingAdapter<WbInfoBean>()
        // Rows are separated by 5dp dividers in the color_bg color.
        val dividerBuilder = HorizontalDividerItemDecoration.Builder(context)
        val color = ContextCompat.getColor(dividerBuilder.context, ColorRes2.color_bg)
        dividerBuilder.colorProvider = DividerColorProvider(dividerBuilder, color)
        val size = StringUtils.dp2px(context, 5.0f)
        dividerBuilder.sizeProvider = DividerSizeProvider(dividerBuilder, size)
        val itemDecoration = HorizontalDividerItemDecoration(dividerBuilder)

        val configBuilder = ExplockerUtils.newListConfigBuilder()
        configBuilder.adapter = adapter
        configBuilder.items = list
        configBuilder.itemCallback = itemCallback
        configBuilder.layoutManager = layoutManager
        configBuilder.recyclerView = recyclerView
        configBuilder.itemDecoration = itemDecoration
        val config = ListConfig<WbInfoBean>(configBuilder)

        listHelper.setConfig(config)
        listHelper.setupRefresh(swipeRefreshLayout, R.color.color_app)

        // The first load uses action 2, the same action refreshIfQueryChanged uses after a filter
        // change.
        loadData(2)
    }

    override fun loadData(action: Int) {
        // Pull-to-refresh notifies the host and moves endDate to now, so the query window ends at
        // the refresh time instead of the fragment's creation time.
        if (action == 4) {
            mCallback.refresh()
            mWbListByDepotCodeRequ.endDate = DateUtils.currentDateTime()
        }

        // The page index depends on the action and on the list's current contents.
        val pageIndex = PageCalculator.getInstance().getPageIndex(
            action,
            dataList
        )

        mWbListByDepotCodeRequ.pageIndex = pageIndex

        getWbListApi().mDataRequ = mWbListByDepotCodeRequ
        // The load style stored here comes back on the result bean and is what onApiResult passes
        // to addData with the items.
        getWbListApi().loadStyle = action

        mViewModel.fetch(getWbListApi())
    }

    override fun isEnabled2(): Boolean {
        return true
    }

    override fun getLayoutId(): Int {
        return R.layout.waybill_my_inbound_frag
    }

    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        // A host that is not an InboundWbCallback leaves mCallback uninitialized instead of
        // failing the attach.
        try {
            mCallback = getContext() as InboundWbCallback
        } catch (e: ClassCastException) {
        }
    }

    override fun isImmersionEnabled(): Boolean {
        return false
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    fun getWbListApi(): WbListByDepotCodeApi {
        return mWbListByDepotCodeApi
    }

    override fun onError(e: Throwable) {
        // Every error is treated as an ApiException; error code "404" means no data and shows the
        // empty view, any other code toasts its message.
        val exception = e as ApiException
        if ("404" == exception.errorCode) {
            showEmptyView()
        } else {
            ToastUtils.show(exception.msg)
        }
    }

    override fun onViewClick(view: View?) {
        if (view != null) {
            when (view.id) {

            }
        }
    }

    override fun onApiResult(t: Any?) {
        // Results from other APIs are skipped by comparing the wrapper's apiName with this
        // fragment's list API.
        val bean = t as ApiWrapperBean<*>?
        if (bean?.apiName == getWbListApi().getApiName()) {
            val wrapList = bean?.t as MyInboundListResp
            addData(recyclerView, bean!!.loadStyle, wrapList.items)
        }
    }

    override fun onPageShown() {
        super.onPageShown()
        // Each time the page becomes visible, pending filter changes from the host are applied.
        refreshIfQueryChanged()
    }

    fun setupStateViews(container: View) {
        val activity = getActivity()!!
        val context = activity.getApplicationContext()
        // Binds loading, error, network-error and empty views to the refresh container; the empty
        // hint follows status, e.g. status 3 shows data_hint_empty8 and any value outside 2 to 4
        // shows data_hint_empty7.
        helper?.bind(
            container,
            ZtoLoadingView(context),
            ZtoErroView(context),
            ZtoNetErroView(context),
            CommonEmptyView(
                context, R.mipmap.data_empty,
                when (status) {
                    2 -> R.string.data_hint_empty4
                    3 -> R.string.data_hint_empty8
                    4 -> R.string.data_hint_empty5
                    else -> R.string.data_hint_empty7
                }
            ),
            this
        )
    }

    /**
     * 当列表查询条件发生变化时, 需要刷新数据
     */
    fun refreshIfQueryChanged() {
        // Example: the request holds depot code "A"; if the host sets depotCode to "B", the values
        // differ, both fields are copied into the request and loadData(2) reloads; if both still
        // match, nothing happens.
        if (queryDate == mWbListByDepotCodeRequ.queryDate && depotCode == mWbListByDepotCodeRequ.depotCode) {
        } else {
            mWbListByDepotCodeRequ.queryDate = queryDate
            mWbListByDepotCodeRequ.depotCode = depotCode
            loadData(2)
        }
    }

    override fun onItemBind(view: View?, data: Any?) {
	    val wbInfo = data as WbInfoBean?
	    
	    if (view?.id == R.id.cl_item_root && wbInfo != null) {
		    val waybillCode = wbInfo.billCode
		    val companyCode = wbInfo.companyCode
		    val depotCode = wbInfo.depotCode
		    
		    val route = Router2.getInstance().build("/waybill/my_inbound/detail/act")
		    route.bundle.putString("waybillCode", waybillCode)
		    route.bundle.putString("companyCode", companyCode)
		    route.bundle.putString("depotCode", depotCode)
		    route.navigate()
	    }
    }

    companion object {
        const val DEFAULT_ZERO = 0
    }
}
