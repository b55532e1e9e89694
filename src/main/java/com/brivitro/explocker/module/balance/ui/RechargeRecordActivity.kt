/*
 * Shows a paged, pull-to-refresh list of recharge records for one record type taken from the
 * intent. initView fills the routed fields, creates dataList, binds the layout, builds the list
 * config and then calls loadData. loadData asks PageCalculator for a page number based on the load
 * style and the current list, then sends a request for 20 rows through mViewModel. onApiResult
 * stamps each returned item with type and hands the items and the reply's loadStyle to
 * appendItems.
 */
package com.brivitro.explocker.module.balance.ui

import android.os.Bundle
import android.view.View

import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableArrayList
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.lib.basiclib.widget.listview.adapter.dBinding.BaseDBindingAdapter
import com.lib.basiclib.widget.listview.itemDecoration.HorizontalDividerItemDecoration
import androidx.core.content.ContextCompat
import com.brivitro.explocker.DividerColorProvider
import com.brivitro.explocker.DividerSizeProvider
import com.brivitro.componentlib.app.ZtoApp
import com.brivitro.componentlib.base.ui.ZtoBaseListActivity
import com.brivitro.componentlib.widget.varyview.ZtoErroView
import com.brivitro.componentlib.widget.varyview.ZtoLoadingView
import com.brivitro.componentlib.widget.varyview.ZtoNetErroView
import com.brivitro.explocker.AppComponent
import com.brivitro.explocker.ApiException
import com.brivitro.explocker.BillingDetailViewModel
import com.brivitro.explocker.ColorRes2
import com.brivitro.explocker.ListConfig
import com.brivitro.explocker.PageCalculator
import com.brivitro.explocker.R
import com.brivitro.explocker.RechargeRecordAdapterConfig
import com.brivitro.explocker.RechargeRecordRequest
import com.brivitro.explocker.Router2
import com.brivitro.explocker.StringUtils
import com.brivitro.explocker.Theme
import com.brivitro.explocker.ToastUtils
import com.brivitro.explocker.databinding.BalanceRechargeRecordActBinding
import com.brivitro.explocker.module.balance.mvvm.bean.RechargeRecordBean
import com.brivitro.explocker.module.balance.mvvm.bean.RechargeRecordRequ
import com.brivitro.explocker.module.balance.mvvm.bean.RechargeRecordResult
import com.brivitro.explocker.module.store.widget.CommonEmptyView
import com.brivitro.libhttp.bean.ApiWrapperBean

import me.yokeyword.fragmentation.SupportFragment

class RechargeRecordActivity : ZtoBaseListActivity() {

    /**
     * Created by DataBindingUtil.bind on contentView in initView; the list views are read from its
     * included layout.
     */
    var binding: BalanceRechargeRecordActBinding? = null
    var swipeRefreshLayout: SwipeRefreshLayout? = null
    var recyclerView: RecyclerView? = null

    lateinit var mRecordApi: RechargeRecordRequest


    lateinit var mViewModel: BillingDetailViewModel

    /**
     * -1 unless the launching intent supplies a "type" int; it goes into every request and onto
     * every returned item.
     */
    @Autowired
    @JvmField
    var type: Int = -1

    override fun setupNavigationBar() {
        // Injects mRecordApi and mViewModel using the application instance, before initView uses
        // them.
        AppComponent.appLazy.getValue(ZtoApp.instance).inject(this)
    }

    override fun getLayoutId(): Int {
        return R.layout.balance_recharge_record_act
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Must run before loadData, because type is read when the request is built.
        Router2.getInstance().inject(this)

        // Must exist before initList casts it and before loadData passes it to PageCalculator.
        dataList = ObservableArrayList<RechargeRecordBean>()

        bindAction(Theme.light, R.string.balance_recharge_record, -1, -1)
        binding = DataBindingUtil.bind(contentView)
        sendRequest(mViewModel, this, this)

        swipeRefreshLayout = binding?.includeBaseRlv?.mSwipeRefreshLayout
        recyclerView = binding?.includeBaseRlv?.mRecyclerView

        // The list and its vary views are set up before the first load, so the results have an
        // adapter to fill.
        initListPresenter()
        initList();

        // The first load uses style 4; the style of each reply is passed to appendItems.
        loadData(4);
    }

    override fun loadData(loadStyle: Int) {
        // The page number depends on both the load style and the items already in dataList.
        val calculatePage = PageCalculator.getInstance().calculatePage(
            loadStyle,
            dataList
        )
        // Fetches records of this type, 20 per page, for the calculated page.
        val requ = RechargeRecordRequ(type,calculatePage,20)
        mRecordApi.mDataRequ = requ
        mRecordApi.loadStyle = loadStyle
        mViewModel.sendRequest(mRecordApi)
    }

    override fun onError(e: Throwable?) {
        ToastUtils.showToast((e as ApiException).msg)
    }

    override fun initVaryView(container: View) {
        // Attaches loading, error, network-error and empty-state views to the given container; the
        // empty view shows the mipmap and text resources passed here.
        helper.bind(
            container,
            ZtoLoadingView(this),
            ZtoErroView(this),
            ZtoNetErroView(this),
            CommonEmptyView(this, R.mipmap.wuwangluo, R.string.zd_empty_hint3),
            this
        )
    }

    private fun initList() {
        val config =
            RechargeRecordAdapterConfig
        // Rows are separated by 5dp dividers in color_bg, laid out in a vertical linear list bound
        // to dataList.
        val listConfig: ListConfig<RechargeRecordBean> = ListConfig.Builder<RechargeRecordBean>()
            .recyclerView(recyclerView)
            .itemDecoration(
                HorizontalDividerItemDecoration(HorizontalDividerItemDecoration.Builder(recyclerView!!.getContext()).apply {
                    colorProvider = DividerColorProvider(this, ContextCompat.getColor(context, ColorRes2.color_bg))
                    sizeProvider = DividerSizeProvider(this, StringUtils.dpToPx(recyclerView!!.getContext(), 5f))
                })
            )
            .adapter(BaseDBindingAdapter<RechargeRecordBean>())
            .adapterConfig(config)
            .layoutManager(LinearLayoutManager(recyclerView!!.getContext()))
            .dataList(dataList as ObservableArrayList<RechargeRecordBean>)
            .build()
        listHelper.setListConfig(listConfig)
        listHelper.setRefreshColor(swipeRefreshLayout, R.color.color_app)
        // The state views wrap the swipe layout and are skipped when that layout is null.
        swipeRefreshLayout?.let { initVaryView(it) }
    }

    override fun onApiResult(data: Any?) {
        var wrapper: ApiWrapperBean<*>? = data as ApiWrapperBean<*>?
        if (wrapper == null || StringUtils.isEmpty(wrapper.apiName))
            return
        // Only replies whose apiName matches mRecordApi are handled; all others are ignored.
        if (wrapper.apiName == mRecordApi.apiName) {
            var recordResult = wrapper.t as RechargeRecordResult
            // When items is null, no item is stamped, but null is still passed on to appendItems.
            recordResult.items?.let {
                for (item in it){
                    // Each row takes this screen's type as its goodsType, whatever the server
                    // sent.
                    item.goodsType = type;
                }
            }
            appendItems(recyclerView, wrapper.loadStyle, recordResult.items)
        }
    }

    override fun isEnabled2(): Boolean {
        return true
    }

    override fun getRootFragment(): SupportFragment? {
        return null
    }

}
