/*
 * Shows a paged, pull-to-refresh list of TiXianRecordBean items and opens a detail route when an
 * item is tapped. initView runs router injection, creates dataList, registers this activity with
 * viewModel through sendRequest, binds the layout, builds a ListConfig for listHelper, attaches
 * the status views and starts the first load. loadData writes a page number and a page size of 20
 * into the shared tiXianRecordApi, then passes it to viewModel.fetch. Replies arrive in
 * onApiResult, which ignores any wrapper whose apiName differs from tiXianRecordApi's and appends
 * the record items; failures arrive in onError as a toast.
 */
package com.brivitro.explocker.module.balance.ui

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableArrayList
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.lib.basiclib.widget.listview.adapter.dBinding.BaseDBindingAdapter
import com.lib.basiclib.widget.listview.itemDecoration.HorizontalDividerItemDecoration
import com.brivitro.componentlib.base.ui.ZtoBaseListActivity
import com.brivitro.componentlib.widget.varyview.ZtoErroView
import com.brivitro.componentlib.widget.varyview.ZtoLoadingView
import com.brivitro.componentlib.widget.varyview.ZtoNetErroView
import com.brivitro.explocker.ApiException
import com.brivitro.explocker.AppComponent
import com.brivitro.explocker.ColorRes2
import com.brivitro.explocker.DividerColorProvider
import com.brivitro.explocker.DividerSizeProvider
import com.brivitro.explocker.EventHandler
import com.brivitro.explocker.ExpressCompanyLoader
import com.brivitro.explocker.LifecycleEvent
import com.brivitro.explocker.ListConfig
import com.brivitro.explocker.PageCalculator
import com.brivitro.explocker.R
import com.brivitro.explocker.Router2
import com.brivitro.explocker.SsoClient
import com.brivitro.explocker.StringUtils
import com.brivitro.explocker.Theme
import com.brivitro.explocker.ToastUtils
import com.brivitro.explocker.TiXianRecordBinder
import com.brivitro.explocker.ViewItemListener
import com.brivitro.explocker.WithdrawRecordRequest
import com.brivitro.explocker.databinding.ActivityTiXianJiLuBinding
import com.brivitro.explocker.module.balance.mvvm.bean.TiXianRecordBean
import com.brivitro.explocker.module.balance.mvvm.bean.TiXianRecordRequ
import com.brivitro.explocker.module.balance.mvvm.bean.TiXianRecordResult
import com.brivitro.explocker.module.store.widget.CommonEmptyView
import com.brivitro.libhttp.bean.ApiWrapperBean
import me.yokeyword.fragmentation.SupportFragment
import javax.inject.Inject

class TiXianJiLuActivity:ZtoBaseListActivity(), ViewItemListener<TiXianRecordBean>{
    /**
     * Built with this activity as its item listener; initView assigns it to the layout's handler
     * variable.
     */
    val eventHandler = EventHandler<TiXianRecordBean>(this)
    private var refreshLayout:SwipeRefreshLayout?=null
    private var recyclerView: RecyclerView?=null
    /**
     * Stays null until initView binds contentView; the list views are read through it.
     */
    private var binding = null as ActivityTiXianJiLuBinding ?


    override fun getLayoutId(): Int = R.layout.activity_ti_xian_ji_lu

    /**
     * The lateinit fields are filled by the AppComponent injection in setupNavigationBar; reading
     * one before that throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var viewModel: ExpressCompanyLoader

    /**
     * One request object is reused for every page: loadData overwrites its body and load style
     * before each fetch, and its apiName is what onApiResult matches replies against.
     */
    @Inject
    lateinit var tiXianRecordApi: WithdrawRecordRequest<LifecycleEvent>

    @Inject
    lateinit var mSso: SsoClient


    override fun isEnabled2() = true

    override fun getRootFragment(): SupportFragment? = null

    override fun initView(savedInstanceState: Bundle?) {
        Router2.getInstance().inject(this)
        // This must be the same list instance that the ListConfig receives below, so items
        // appended later reach the adapter.
        dataList= ObservableArrayList<Any>()
        // Needs the injected viewModel, so it runs only after injection has filled the lateinit
        // fields.
        sendRequest(viewModel, this, this)
        bindAction(Theme.light, R.string.sqtk_tixianjilu, -1, -1)
        initDialogManager()
        binding=DataBindingUtil.bind(contentView)
        binding?.handler=eventHandler
        refreshLayout=binding?.includeBaseRlv?.mSwipeRefreshLayout
        recyclerView=binding?.includeBaseRlv?.mRecyclerView
        initListPresenter()
        //适配RecyclerView
        val tiXianRecordBinder =
                TiXianRecordBinder(this)
        val list = dataList as ObservableArrayList<TiXianRecordBean>
        // Both list views come from the included layout, so a null binding or include makes these
        // !! calls throw.
        val context: Context = recyclerView!!.context
        val manager = LinearLayoutManager(recyclerView!!.context)
        val adapter = BaseDBindingAdapter<TiXianRecordBean>()
        val dividerBuilder = HorizontalDividerItemDecoration.Builder(context)
        val color = ContextCompat.getColor(dividerBuilder.context, ColorRes2.color_bg)
        dividerBuilder.colorProvider = DividerColorProvider(dividerBuilder, color)
        // Gives each row divider a thickness of 5 dp, converted to pixels for this context.
        val dividerSize = StringUtils.dp2px(context, 5.0f)
        dividerBuilder.sizeProvider = DividerSizeProvider(dividerBuilder, dividerSize)
        val decoration = HorizontalDividerItemDecoration(dividerBuilder)
        val configBuilder = ListConfig.Builder<TiXianRecordBean>()
        configBuilder.adapter = adapter
        configBuilder.list = list
        configBuilder.binder = tiXianRecordBinder
        configBuilder.layoutManager = manager
        configBuilder.recyclerView = recyclerView
        configBuilder.itemDecoration = decoration
        // The config has to be set before loadData, because results are appended through this
        // helper.
        listHelper.setConfig(ListConfig(configBuilder))
        listHelper.setRefreshColor(refreshLayout, R.color.color_app)
        // Status views are attached only when the swipe layout was found in the binding.
        refreshLayout?.let { initVaryView(it) }
        // Load style 4 feeds the page calculation and comes back in the reply's loadStyle.
        loadData(4)
    }

    override fun setupNavigationBar() {
        AppComponent.instance.plus(this).inject(this)
    }

    override fun loadData(loadStyle: Int) {
        // The page number comes from the load style and the current dataList, and the page size is
        // fixed at 20.
        tiXianRecordApi.mDataRequ=TiXianRecordRequ(PageCalculator.getInstance().calcPage(loadStyle, dataList),20)
        tiXianRecordApi.loadStyle=loadStyle
        // Its reply is delivered to onApiResult, or to onError when it fails.
        viewModel.fetch(tiXianRecordApi)
    }

    override fun onError(throwable: Throwable?) {
        // Only the message of the ApiException is shown.
        ToastUtils.show((throwable as ApiException).msg)
    }

    override fun onViewClick(view: View?) {
    }

    /**
     * Routes to the record detail and passes the tapped bean under the key tixianBean.
     */
    override fun onItemBind(view: View?, o: TiXianRecordBean?) {
        val tixianBean =
                o as TiXianRecordBean?
        Router2.getInstance()
                .build("/balance/sqtk/txjl/detail")
                .withObject("tixianBean", tixianBean)
                .navigate()
    }

    /**
     * 父类方法重写,控制列表在无数据下的各类型的显示
     * @param container View
     */
    override fun initVaryView(container: View) {
        // The empty state uses the wuwangluo image and the zd_empty_hint4 text.
        val zdEmptyView =
                CommonEmptyView(this, R.mipmap.wuwangluo, R.string.zd_empty_hint4)
        // Argument order is loading, error, network error, then empty view, with this activity as
        // listener.
        helper.bind(
                container,
                ZtoLoadingView(this),
                ZtoErroView(this),
                ZtoNetErroView(this),
                zdEmptyView,
                this
        )
    }

    override fun onApiResult(any: Any?) {
        val data =
                any as ApiWrapperBean<*>?
        if (data == null || StringUtils.isNullOrEmpty(data.apiName) || data.apiName != tiXianRecordApi.apiName) {
            return
        }
        val recordResult =
                data.t as TiXianRecordResult
        val records =
                recordResult.items
        // The wrapper's loadStyle travels on with the items, so each reply is handled with the
        // style of its own request.
        appendItems(recyclerView, data.loadStyle, records)
    }

    companion object {
        const val INITIAL_PAGE = 0
    }
}
