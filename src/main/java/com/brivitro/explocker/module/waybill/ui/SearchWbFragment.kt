/*
 * Shows a searchable, paged list of waybill results and opens a detail page when a row is tapped.
 * initView reads the search type from the navigation arguments, builds the request, and wires the
 * RecyclerView, divider, adapter and refresh layout into the base list helper. loadData then fills
 * in the page index and sends the request through the injected view model. onApiResult drops
 * replies from other APIs and hands the items to addData with their load style, while onItemBind
 * sends a tapped row to one of two detail routes depending on its stock type.
 */
package com.brivitro.explocker.module.waybill.ui

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableArrayList
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.lib.basiclib.widget.listview.adapter.dBinding.BaseDBindingAdapter
import com.lib.basiclib.widget.listview.itemDecoration.HorizontalDividerItemDecoration
import com.brivitro.componentlib.app.ZtoApp
import com.brivitro.componentlib.base.ui.ZtoBaseListFragment
import com.brivitro.componentlib.widget.varyview.ZtoErroView
import com.brivitro.componentlib.widget.varyview.ZtoLoadingView
import com.brivitro.componentlib.widget.varyview.ZtoNetErroView
import com.brivitro.explocker.R
import com.brivitro.explocker.ApiRequester
import com.brivitro.explocker.ApiObserver
import com.brivitro.explocker.ApiException
import com.brivitro.explocker.AppComponent
import com.brivitro.explocker.DividerColorProvider
import com.brivitro.explocker.DividerSizeProvider
import com.brivitro.explocker.GlobalSearchRequest
import com.brivitro.explocker.ListConfig
import com.brivitro.explocker.RemoteViewModel
import com.brivitro.explocker.Router2
import com.brivitro.explocker.SearchWbItemBinder
import com.brivitro.explocker.SearchWbEditorListener
import com.brivitro.explocker.StringUtils
import com.brivitro.explocker.ToastUtils
import com.brivitro.explocker.Theme
import com.brivitro.explocker.ViewItemListener
import com.brivitro.explocker.databinding.WaybillSearchWbFragBinding
import com.brivitro.explocker.module.store.widget.CommonEmptyView
import com.brivitro.explocker.module.waybill.mvvm.bean.SearchWbRequ
import com.brivitro.explocker.module.waybill.mvvm.bean.result.SearchWbInfo
import com.brivitro.explocker.module.waybill.mvvm.bean.result.SearchWbResult
import com.brivitro.libhttp.bean.ApiWrapperBean
import javax.inject.Inject

class SearchWbFragment :
    ZtoBaseListFragment(), ViewItemListener<Any> {
    /**
     * Both injected fields are filled by the component injection in initImmersionBar, and loadData
     * reads them, so that injection has to run before any load starts.
     */
    @Inject
    lateinit var mViewModel: RemoteViewModel
    @Inject
    lateinit var mSearchWbApi: GlobalSearchRequest

    private val args: SearchWbFragmentArgs by navArgs()
    private var binding: WaybillSearchWbFragBinding? = null
    private var recyclerView: RecyclerView? = null
    private var swipeRefreshLayout: SwipeRefreshLayout? = null

    /**
     * Copied from the navigation argument from; it is sent with every request, and a value of 2
     * switches the search hint to the phone-input text.
     */
    var searchType = 0
    /**
     * Created once in initView with an empty keyword; loadData reuses it and only overwrites its
     * page index, so anything else set on it carries across loads.
     */
    lateinit var searchRequest: SearchWbRequ

    override fun isEnabled2(): Boolean {
        return true
    }

    override fun initImmersionBar() {
        AppComponent.getInstance(ZtoApp.getApplication()).inject(this)
    }

    override fun initView(savedInstanceState: Bundle?) {
        showPopup(Theme.light, -1, -1, -1)
        ApiRequester(mViewModel, this, this).start()
        initLoadingDialog()
        "---SearchWbFragment---form:" + args.from
        searchType = args.from

        // The list is replaced with a typed observable list before it goes into the list config
        // below, which casts it back to that type.
        dataList = ObservableArrayList<SearchWbInfo>()
        searchRequest = SearchWbRequ("", searchType)

        binding = DataBindingUtil.bind<WaybillSearchWbFragBinding>(contentView)
        recyclerView = binding?.layoutList?.recyclerView
        swipeRefreshLayout = binding?.layoutList?.refreshLayout
        initPresenter()

        binding?.etSearch?.setOnEditorActionListener(SearchWbEditorListener(this))

        val itemBinder = SearchWbItemBinder(this)
        val listView = recyclerView!!
        val list = dataList as ObservableArrayList<SearchWbInfo>
        val context = listView.context
        val layoutManager = LinearLayoutManager(listView.context)
        val adapter = BaseDBindingAdapter<SearchWbInfo>()
        val dividerBuilder = HorizontalDividerItemDecoration.Builder(context)
        // Rows are separated by a 5 dp divider in color_bg; the color and size providers both take
        // the builder they are attached to.
        val dividerColor = ContextCompat.getColor(dividerBuilder.mContext, R.color.color_bg)
        dividerBuilder.mColorProvider = DividerColorProvider(dividerBuilder, dividerColor)
        val dividerHeight = StringUtils.dp2px(context, 5.0f)
        dividerBuilder.mSizeProvider = DividerSizeProvider(dividerBuilder, dividerHeight)
        val decoration = HorizontalDividerItemDecoration(dividerBuilder)
        val configBuilder = ListConfig.Builder<SearchWbInfo>()
        configBuilder.adapter = adapter
        configBuilder.data = list
        configBuilder.itemBinder = itemBinder
        configBuilder.layoutManager = layoutManager
        configBuilder.recyclerView = listView
        configBuilder.itemDecoration = decoration
        val config = ListConfig(configBuilder)
        // The helper takes the adapter, data, binder, layout manager, RecyclerView and decoration
        // as one config, and the refresh layout is bound separately with color_app.
        listHelper.setConfig(config)
        listHelper.setRefreshLayout(swipeRefreshLayout, R.color.color_app)
        // The loading, error, network-error and empty views are bound against the swipe refresh
        // layout.
        setupStateViews(swipeRefreshLayout)

        if (searchType == 2) {
            binding?.etSearch?.hint =
                resources.getString(R.string.wb_search_wb_please_input_phone_ruzhan)
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.waybill_search_wb_frag
    }

    override fun loadData(state: Int) {
        // only a load-more request (state 3) continues after the pages already shown
        val currentPage = state == 3
        // Pages are counted from 1. On load more, the next page is one past the number of
        // 0x14-item pages already held, with a partial page rounded up: 40 rows give 2 pages and
        // pageIndex 3, while 45 rows give 3 pages and pageIndex 4. Any other state, or a null
        // list, requests page 1.
        var pageIndex = 1
        if (currentPage) {
            val data = dataList
            if (null != data) {
                pageIndex += data.size.let { if (it % 0x14 == 0) it / 0x14 else it / 0x14 + 1 }
            }
        }
        searchRequest.pageIndex = pageIndex
        // The request and load style are set on the shared API object before it is attached and
        // queried; the result of queryOne is asserted non-null, and the observer built from the
        // same API receives the reply.
        this.mSearchWbApi.mDataRequ = searchRequest
        this.mSearchWbApi.loadStyle = state
        val api = this.mSearchWbApi
        this.mViewModel.attachApi(api)
        val observer = ApiObserver(api)
        (this.mViewModel.mRemoteDataSource.queryOne(api))!!
            .subscribe(observer)
    }

    override fun onApiResult(t: Any?) {
        val data = t as ApiWrapperBean<*>?
        val apiName = data?.apiName
        // Replies are matched by API name, so results from any other API that reach this listener
        // are ignored.
        if (data == null || StringUtils.isEmpty(apiName) || apiName != this.mSearchWbApi.apiName) {
            return
        } else {
            val wbResult = data.t as SearchWbResult
            val items = wbResult.items
            // An empty load-more page adds nothing, so the list keeps what it already shows.
            if (!items.isEmpty() || data.loadStyle != 3) {
                addData(this.recyclerView, data.loadStyle, items)
            }
        }
    }

    override fun onError(e: Throwable?) {
        // The throwable is cast to ApiException, and its msg is shown as a toast.
        ToastUtils.show((e as ApiException).msg)
    }

    private fun setupStateViews(targetView: View?) {
        // The state views use the application context, and this call requires an attached activity
        // because activity is asserted non-null.
        val applicationContext = activity!!.applicationContext
        helper?.bind(
            targetView, ZtoLoadingView(
                applicationContext
            ), ZtoErroView(
                applicationContext
            ), ZtoNetErroView(
                applicationContext
            ),
            CommonEmptyView(
                applicationContext,
                R.mipmap.search_empty,
                R.string.search_empty
            ), this
        )
    }

    override fun onViewClick(v: View?) {}

    override fun onItemBind(
        v: View?,
        data: Any?
    ) {
        val data = data as SearchWbInfo?
        if (data != null && v != null && v.id == R.id.cl_root) {
            // A stock type other than 2 opens the locker waybill detail, passing the bill code,
            // the company code and the stock status as expStatus.
            if (data.stockType != 2) {
                val billCode = data.billCode
                val companyCode = data.companyCode
                val stockStatus = data.stockStatus
                val router = Router2.getInstance()
                val givenLocation = router.build("/locker/waybill/detail")
                val bundle4Target = givenLocation.bundle
                bundle4Target.putString(
                    "waybillCode",
                    billCode
                )
                bundle4Target.putString(
                    "companyCode",
                    companyCode
                )
                bundle4Target.putInt("expStatus", stockStatus)
                givenLocation.navigate()
            } else {
                val billCode = data.billCode
                val companyCode = data.companyCode
                var depotCode: String
                // Stock type 2 opens the inbound detail instead, which also takes a depot code; a
                // null or empty depot code is sent as an empty string.
                if (!TextUtils.isEmpty(data.depotCode)) {
                    depotCode = data.depotCode
                } else {
                    depotCode = ""
                }
                val router = Router2.getInstance()
                val givenLocation = router.build("/waybill/my_inbound/detail/act")
                val bundle4Target = givenLocation.bundle
                bundle4Target.putString(
                    "waybillCode",
                    billCode
                )
                bundle4Target.putString(
                    "companyCode",
                    companyCode
                )
                bundle4Target.putString("depotCode", depotCode)
                givenLocation.navigate()
            }
        }
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
