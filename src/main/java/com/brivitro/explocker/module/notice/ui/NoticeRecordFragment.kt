/*
 * Shows paged notice records in a pull-to-refresh list and lets each row resend its SMS or open
 * its waybill detail. Record handling reads companyList, so initData loads the express companies
 * first. That result then triggers the first record load through loadData(2). loadData builds each
 * request from the filter fields and a page offset. The company load, the record load and the
 * resend all go through mViewModel and return to onApiResult, which tells them apart by apiName.
 * Record rows get a company icon URL before being appended, and a successful resend reloads the
 * list. When the host is NoticeRecordSearchActivity, nothing loads while keyword is empty.
 */
package com.brivitro.explocker.module.notice.ui

import android.os.Bundle
import android.text.TextUtils
import android.view.View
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
import com.brivitro.explocker.R
import com.brivitro.explocker.ApiException
import com.brivitro.explocker.ColorRes2
import com.brivitro.explocker.CollectionUtils
import com.brivitro.explocker.DbApi
import com.brivitro.explocker.BatchResendApi
import com.brivitro.explocker.ExpressCompanyLoader
import com.brivitro.explocker.LifecycleEvent2
import com.brivitro.explocker.ListConfig
import com.brivitro.explocker.ListConfigFactory
import com.brivitro.explocker.LoadMoreListener
import com.brivitro.explocker.NoticeRecordRequest
import com.brivitro.explocker.PageCalculator
import com.brivitro.explocker.Router2
import com.brivitro.explocker.StringUtils
import com.brivitro.explocker.ToastUtils
import com.brivitro.explocker.ViewClickWrapper
import com.brivitro.explocker.ViewItemListener
import com.brivitro.explocker.DividerColorProvider
import com.brivitro.explocker.DividerSizeProvider
import com.brivitro.explocker.databinding.NoticeRecordFragBinding
import com.brivitro.explocker.db.ExpressCompany
import com.brivitro.explocker.module.notice.mvvm.bean.BatchSendSmsRequ
import com.brivitro.explocker.module.notice.mvvm.bean.NoticeRecordBean
import com.brivitro.explocker.module.notice.mvvm.bean.NoticeRecordRequ
import com.brivitro.explocker.module.notice.mvvm.bean.NoticeRecordResp
import com.brivitro.explocker.module.notice.mvvm.bean.SendSmsBean
import com.brivitro.explocker.module.store.widget.CommonEmptyView
import com.brivitro.libhttp.bean.ApiWrapperBean
import java.util.LinkedHashMap

class NoticeRecordFragment : ZtoBaseListFragment(), ViewItemListener<NoticeRecordBean> {

    lateinit var mBind: NoticeRecordFragBinding
    lateinit var mDbApi: DbApi
    /**
     * mDataRequ is replaced before every fetch, and the response's loadStyle is what addData
     * receives.
     */
    lateinit var mNoticeRecordApi: NoticeRecordRequest<LifecycleEvent2>
    lateinit var mResendSmsApi: BatchResendApi<LifecycleEvent2>
    lateinit var mViewModel: ExpressCompanyLoader

    lateinit var mRefreshLayout: SwipeRefreshLayout
    lateinit var mRecyclerView: RecyclerView
    lateinit var itemHandler: ViewClickWrapper<NoticeRecordBean>
    /**
     * Set only by the mDbApi result and read for every record page.
     */
    lateinit var companyList: List<ExpressCompany>
    var viewCache: MutableMap<Int, View> = LinkedHashMap()
    /**
     * These filter fields are public and read by loadData at each request. This class never
     * changes them, so changes made elsewhere apply from the next load.
     */
    var queryType = 99
    var queryStatus = 99
    var dateRange = "ONE_M"
    var keyword = ""

    companion object {
        const val DEFAULT_PAGE = 0
    }

    override fun initView(savedInstanceState: Bundle?) {
        // This same object is later cast to ObservableArrayList<NoticeRecordBean> and handed to
        // the list config.
        dataList = ObservableArrayList<Any>()
        request(mViewModel, this, this)
        val binding = DataBindingUtil.bind<NoticeRecordFragBinding>(contentView)!!
        mBind = binding
        itemHandler = ViewClickWrapper(this)
        mRefreshLayout = binding.inclRlv.mSwipeRefreshLayout
        mRecyclerView = mBind.inclRlv.mRecyclerView
        initPresenter()
        // Binds the loading, error, network-error and empty views around the refresh layout, in
        // that order.
        initStateView(mRefreshLayout)
        val loadMoreListener = LoadMoreListener(this)
        val recyclerView = mRecyclerView
        val list = dataList as ObservableArrayList<NoticeRecordBean>
        val context = recyclerView.context
        val layoutManager = LinearLayoutManager(recyclerView.context)
        val adapter = BaseDBindingAdapter<NoticeRecordBean>()
        val dividerBuilder = HorizontalDividerItemDecoration.Builder(context)
        // Sets each row divider to the background color and to 5dp in height.
        val dividerColor = ContextCompat.getColor(dividerBuilder.context, ColorRes2.color_bg)
        dividerBuilder.colorProvider = DividerColorProvider(dividerBuilder, dividerColor)
        val dividerSize = StringUtils.dp2px(context, 5f)
        dividerBuilder.sizeProvider = DividerSizeProvider(dividerBuilder, dividerSize)
        val decoration = HorizontalDividerItemDecoration(dividerBuilder)
        val configBuilder = ListConfigFactory.newBuilder()
        configBuilder.adapter = adapter
        configBuilder.dataList = list
        configBuilder.itemBinder = loadMoreListener
        configBuilder.layoutManager = layoutManager
        configBuilder.recyclerView = recyclerView
        configBuilder.decoration = decoration
        // Attaches the adapter, data list, load-more binder, layout manager and divider to the
        // list helper as one config.
        listHelper.attach(ListConfig(configBuilder))
        //设置加载样式
        listHelper.setRefreshColor(mRefreshLayout, R.color.color_app)
    }

    override fun initData(savedInstanceState: Bundle?) {
        // loadStyle 0 is used for the company load.
        mDbApi.loadStyle = 0
        mViewModel.fetchAll(mDbApi)
    }

    override fun onError(t: Throwable) {
        ToastUtils.showToast((t as ApiException).msg)
    }

    override fun loadData(loadStyle: Int) {
        // The offset depends on loadStyle and the rows already in dataList, while the page size is
        // fixed at 20.
        val offset = PageCalculator.getInstance().getOffset(loadStyle, dataList) //页面加载的偏移量
        mNoticeRecordApi.loadStyle = loadStyle
        // loadStyle is set even when this early return skips the fetch.
        if (_mActivity is NoticeRecordSearchActivity && TextUtils.isEmpty(keyword)) {
            return
        }
        // Example: with the defaults this sends type 99, status 99, "ONE_M", an empty keyword, the
        // offset and 20.
        mNoticeRecordApi.mDataRequ = NoticeRecordRequ(queryType, queryStatus, dateRange, keyword, offset, 20)
        mViewModel.fetch(mNoticeRecordApi)
    }

    override fun getLayoutId(): Int {
        return R.layout.notice_record_frag
    }

    override fun onApiResult(result: Any?) {
        val response = result as ApiWrapperBean<*>?
        if (response != null && !StringUtils.isEmpty(response.apiName)) {
            val apiName = response.apiName
            if (apiName == mNoticeRecordApi.apiName) {
                val data = response.t as NoticeRecordResp
                val recordList = data.items
                // A null page is not passed to addData, so the rows shown stay as they were.
                if (recordList != null) {
                    // Each row scans the whole company list. When several companies share a code,
                    // the last match sets the icon, and rows with no match keep their existing
                    // companyIconUrl.
                    for (bean in recordList) {
                        for (companyBean in companyList) {
                            if (bean.companyCode == companyBean.companyCode) {
                                bean.companyIconUrl = companyBean.companyImgUrl
                            }
                        }
                    }
                    addData(mRecyclerView, response.loadStyle, recordList)
                }
            } else if (apiName == mResendSmsApi.apiName) {
                // A false result gives neither a toast nor a reload.
                val resent = response.t as Boolean
                if (resent) {
                    ToastUtils.showToastRes(R.string.notice_keyword_resend_successful)
                    // Reloads the list with loadStyle 2 so the resent record's new state is
                    // fetched.
                    loadData(2)
                }
            } else if (apiName == mDbApi.apiName) {
                // Stores the companies before the first record request, which record handling then
                // depends on.
                companyList = response.t as ArrayList<ExpressCompany>
                loadData(2)
            }
        }
    }

    override fun isEnabled2(): Boolean {
        return true
    }

    fun initStateView(container: View) {
        // The !! requires the fragment to be attached to an activity.
        val applicationContext = activity!!.applicationContext
        helper?.bind(container,
                ZtoLoadingView(applicationContext), //加载中
                ZtoErroView(applicationContext), //加载失败
                ZtoNetErroView(applicationContext), //网络出错
                CommonEmptyView(applicationContext, R.mipmap.tzjl_empty, R.string.tongzhijilu), //空view
                this)
    }

    override fun onViewClick(v: View?) {
    }

    /**
     * Despite its name, this handles row clicks, dispatching on the id of the clicked child view.
     */
    override fun onItemBind(view: View?, bean: NoticeRecordBean) {
        when (view?.id) {
            R.id.btn_resend -> {
                val waybillCode = bean.billCode
                val companyCode = bean.companyCode
                val id = bean.id
                val DeviceCode = bean.deviceCode
                // The batch api is given a one-element list for the single row.
                val recordList: MutableList<SendSmsBean> = CollectionUtils.listOf(
                        SendSmsBean(waybillCode, companyCode, id, DeviceCode)
                )
                mResendSmsApi.loadStyle = 0
                mResendSmsApi.mDataRequ = BatchSendSmsRequ(recordList)
                mViewModel.fetch(mResendSmsApi)
            }
            R.id.cl_item_root -> {
                val waybillCode = bean.billCode
                val companyCode = bean.companyCode
                val id = bean.id
                val postcard = Router2.getInstance().build("/waybill/detail")
                postcard.bundle.putString("waybillCode", waybillCode)
                postcard.bundle.putString("companyCode", companyCode)
                // The record id goes in as a long under the key "_id", next to the waybill and
                // company codes.
                postcard.bundle.putLong("_id", id)
                postcard.navigation()
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        viewCache.clear()
    }
}
