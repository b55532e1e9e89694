/*
 * Shows a paged list of balance transfer records with pull-to-refresh and an empty view. initView
 * sets up the list around dataList and then requests the first page. loadData writes the offset
 * and page value into the shared transferBillInfoListApi request and fetches it through
 * mViewModel. Results reach onApiResult, which marks item background types and then either appends
 * the items or switches to the empty or error view. Tapping a record routes to its detail screen.
 */
package com.brivitro.explocker.module.setting.ui

import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableArrayList
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.lib.basiclib.widget.listview.adapter.dBinding.BaseDBindingAdapter
import com.brivitro.componentlib.base.ui.ZtoBaseListActivity
import com.brivitro.componentlib.widget.varyview.ZtoErroView
import com.brivitro.componentlib.widget.varyview.ZtoLoadingView
import com.brivitro.componentlib.widget.varyview.ZtoNetErroView
import com.brivitro.explocker.ApiException
import com.brivitro.explocker.AppComponent
import com.brivitro.explocker.BalanceRecordBinder
import com.brivitro.explocker.ExpressCompanyLoader
import com.brivitro.explocker.ListConfig
import com.brivitro.explocker.PageCalculator
import com.brivitro.explocker.Postcard
import com.brivitro.explocker.R
import com.brivitro.explocker.Router2
import com.brivitro.explocker.Theme
import com.brivitro.explocker.ToastUtils
import com.brivitro.explocker.TransferBillInfoListApi
import com.brivitro.explocker.EventHandler
import com.brivitro.explocker.ViewItemListener
import com.brivitro.explocker.databinding.BalanceTransferRecordListActivityBinding
import com.brivitro.explocker.module.setting.mvvm.bean.req.TransferBillInfoListRequ
import com.brivitro.explocker.module.setting.mvvm.bean.result.BalanceTransferRecordBean
import com.brivitro.explocker.module.setting.mvvm.bean.result.TransferBillInfoListRspo
import com.brivitro.explocker.module.store.widget.CommonEmptyView
import com.brivitro.libhttp.bean.ApiWrapperBean
import me.yokeyword.fragmentation.SupportFragment
import javax.inject.Inject

/**
 * Description:转账记录
 */
class BalanceTransferRecordActivity : ZtoBaseListActivity(), ViewItemListener<BalanceTransferRecordBean> {

    /**
     * Runs the fetch in loadData; sendRequest in initView registers this activity, so the results
     * land in onApiResult and onError.
     */
    @Inject
    lateinit var mViewModel: ExpressCompanyLoader
    @JvmField
    var adapter: EventHandler<BalanceTransferRecordBean>? = null
    lateinit var binding: BalanceTransferRecordListActivityBinding
    lateinit var refreshLayout: SwipeRefreshLayout
    lateinit var recyclerView: RecyclerView

    /**
     * A single request object is reused for every page, and loadData overwrites its loadStyle and
     * mDataRequ before each fetch.
     */
    @Inject
    lateinit var transferBillInfoListApi: TransferBillInfoListApi

    companion object {
        /**
         * The page value that initView passes to loadData for the first load.
         */
        const val DEFAULT_VALUE = 0
    }

    override fun setupNavigationBar() {
        AppComponent.getInstance(this).inject(this)
    }

    override fun getFirstFragment(): SupportFragment? = null

    override fun isEnabled2() = true

    override fun getLayoutId() = R.layout.balance_transfer_record_list_activity

    override fun initView(savedInstanceState: Bundle?) {
        Router2.getInstance().inject(this)
        // Must be assigned before the list setup below, which casts this same list and gives it to
        // the ListConfig as its data.
        dataList = ObservableArrayList<BalanceTransferRecordBean>()
        bindAction(Theme.light, R.string.balance_transfer_record_title, -1, -1)
        sendRequest(mViewModel, this, this)
        adapter = EventHandler(this)
        binding = DataBindingUtil.bind<ViewDataBinding>(contentView)!! as BalanceTransferRecordListActivityBinding
        refreshLayout = binding.srl
        recyclerView = binding.rlv
        initListPresenter()

        val viewItemListener = BalanceRecordBinder(this)
        val list = dataList as ObservableArrayList<BalanceTransferRecordBean>
        val layoutManager = LinearLayoutManager(recyclerView.context)
        val builder = ListConfig.Builder<BalanceTransferRecordBean>()
        builder.adapter = BaseDBindingAdapter<BalanceTransferRecordBean>()
        builder.dataList = list
        builder.itemListener = viewItemListener
        builder.layoutManager = layoutManager
        builder.recyclerView = recyclerView
        val listConfig = ListConfig(builder)
        listHelper.setListConfig(listConfig)
        listHelper.setRefreshColor(refreshLayout, R.color.color_app)
        initVaryView(refreshLayout)
        loadData(DEFAULT_VALUE)
    }

    override fun loadData(page: Int) {
        // The offset comes from the requested page and the records already in dataList, and each
        // request asks for 20 records starting at that offset.
        val calculateOffset: Int = PageCalculator.getInstance().calculateOffset(page, dataList)
        // The page value goes with the request as loadStyle, and onApiResult branches on
        // rsp.loadStyle.
        transferBillInfoListApi.loadStyle = page
        transferBillInfoListApi.mDataRequ = TransferBillInfoListRequ(calculateOffset, 20)
        mViewModel.fetch(transferBillInfoListApi)
    }

    override fun onError(throwable: Throwable) {
        ToastUtils.showToast((throwable as ApiException).msg)
    }

    override fun onViewClick(view: View) {}

    /**
     * Opens the detail route and passes the whole record under the key transfer_detail_info.
     */
    override fun onItemBind(view: View, balanceTransferBean: BalanceTransferRecordBean) {
        val data: Postcard = Router2.getInstance().build("/setting/balance_transfer_detail_info")
        data.withObject("transfer_detail_info", balanceTransferBean)
        data.navigate()
    }

    /**
     * Binds loading, error, network-error and empty views over the refresh layout. showEmptyView
     * and showErrorView in onApiResult switch among these.
     */
    override fun initVaryView(container: View) {
        helper.bind(
            container, ZtoLoadingView(this), ZtoErroView(this),
            ZtoNetErroView(this),
            CommonEmptyView(this, R.mipmap.jinriwurugui, R.string.transfer_empty_hint, R.string.transfer_empty_hint2),
            this
        )
    }

    override fun onApiResult(any: Any?) {
        val rsp = any as ApiWrapperBean<*>?
        if (rsp != null) {
            val data = rsp.t as TransferBillInfoListRspo
            val list = data.items
            // With no items, a loadStyle of 3 shows the error view and any other value shows the
            // empty view. The method then returns without touching the list.
            if (list == null || list.isEmpty()) {
                if (rsp.loadStyle != 3) {
                    showEmptyView()
                } else {
                    showErrorView()
                }
                return
            }
            // The first item gets itemBgType 1 unless loadStyle is 3, and the last item always
            // gets 2. For example, a single item under loadStyle 0 is first set to 1 and then
            // overwritten with 2.
            if (rsp.loadStyle != 3) {
                list[0].itemBgType = 1
            }
            list[list.size - 1].itemBgType = 2
            appendItems(recyclerView, rsp.loadStyle, list)
        }
    }
}
