/*
 * Shows a courier's empty-grid query results in a list that can be refreshed. Injection runs in
 * setupNavigationBar and fills the request and view model that the later steps need. initView
 * builds the data list, sets up the recycler view with a 5dp divider and the swipe-refresh layout,
 * then starts the first load. loadData puts the load style on the single injected request and
 * sends it through the view model. onApiResult accepts only results whose apiName matches that
 * request, then appends them using the result's load style.
 */
package com.brivitro.explocker.module.locker.ui

import android.os.Bundle

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableArrayList
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.lib.basiclib.widget.listview.adapter.dBinding.BaseDBindingAdapter
import com.lib.basiclib.widget.listview.itemDecoration.HorizontalDividerItemDecoration
import com.brivitro.componentlib.base.ui.ZtoBaseListActivity
import com.brivitro.explocker.R
import com.brivitro.explocker.AppInjector
import com.brivitro.explocker.EmptyGridItemBinder
import com.brivitro.explocker.databinding.LockerEmptyGridActBinding
import com.brivitro.explocker.ApiException
import com.brivitro.explocker.ListConfig
import com.brivitro.explocker.ToastUtils
import com.brivitro.explocker.StringUtils
import com.brivitro.explocker.Theme
import com.brivitro.explocker.UnusedBoxForCourierRequest
import com.brivitro.explocker.ListConfigFactory
import com.brivitro.explocker.DividerColorProvider
import com.brivitro.explocker.DividerSizeProvider
import com.brivitro.explocker.EmptyGridViewModel
import com.brivitro.explocker.module.locker.mvvm.bean.LockerGridBean
import com.brivitro.libhttp.bean.ApiWrapperBean

import java.util.ArrayList

import javax.inject.Inject

import me.yokeyword.fragmentation.SupportFragment

/**
 * 空格口查询界面
 */
class EmptyGridActivity : ZtoBaseListActivity() {

    companion object {
        const val INITIAL_STATE = 0
    }

    @Inject
    lateinit var mEmptyGridApi: UnusedBoxForCourierRequest

    @Inject
    lateinit var mViewModel: EmptyGridViewModel

    /**
     * These three fields stay null until initView binds the content view and pulls the list views
     * out of the included layout.
     */
    @JvmField
    var binding: LockerEmptyGridActBinding? = null
    @JvmField
    var swipeRefreshLayout: SwipeRefreshLayout? = null
    @JvmField
    var recyclerView: RecyclerView? = null

    override fun getRootFragment(): SupportFragment? {
        return null
    }

    override fun getLayoutId(): Int {
        return R.layout.locker_empty_grid_act
    }

    /**
     * The two lateinit fields are only set here, so reading mViewModel or mEmptyGridApi before
     * this call throws UninitializedPropertyAccessException.
     */
    override fun setupNavigationBar() {
        AppInjector.INSTANCE.component(this)
            .inject(this)
    }


    override fun initView(savedInstanceState: Bundle?) {
        // dataList must exist before the list config is built, because it is cast below and given
        // to ListConfig as the list the adapter shows.
        dataList = ObservableArrayList<LockerGridBean>()
        bindAction(Theme.light, R.string.locker_query_empty_grid_title, -1, -1)

        sendRequest(mViewModel, this, this)
        initListPresenter()

        // contentView!! throws if the layout has not been inflated before initView runs.
        binding = DataBindingUtil.bind(contentView!!)
        swipeRefreshLayout = binding?.includeBaseRlv?.mSwipeRefreshLayout
        recyclerView = binding?.includeBaseRlv?.mRecyclerView
        //空格/格口查询结果展示列表
        val view = recyclerView
        val itemBinder = EmptyGridItemBinder.INSTANCE
        val list = dataList as ObservableArrayList<LockerGridBean>
        val context = view!!.context
        val manager = LinearLayoutManager(view.context)
        val adapter = BaseDBindingAdapter<LockerGridBean>()

        // 分割线：背景色，高度 5dp
        val builder = HorizontalDividerItemDecoration.Builder(context)
        val color = ContextCompat.getColor(builder.context, R.color.color_bg)
        builder.colorProvider = DividerColorProvider(builder, color)
        // The divider height is 5dp turned into pixels, so on a 2x density screen it is about 10
        // px.
        val size = StringUtils.dip2px(context, 5.0f)
        builder.sizeProvider = DividerSizeProvider(builder, size)
        val decoration = HorizontalDividerItemDecoration(builder)

        val configBuilder = ListConfigFactory.newBuilder()
        configBuilder.adapter = adapter
        configBuilder.dataList = list
        configBuilder.itemBinder = itemBinder
        configBuilder.layoutManager = manager
        configBuilder.recyclerView = view
        configBuilder.itemDecoration = decoration
        listHelper.initRecyclerView(ListConfig(configBuilder))
        listHelper.initRefreshLayout(swipeRefreshLayout, R.color.color_app)
        initVaryView(swipeRefreshLayout)
        // Status 4 is not 3, so this first call sends a real request.
        loadData(4)
    }

    override fun loadData(loadStatus: Int) {
        // Status 3 (load more) only ends the load-more indicator and sends no request, so the list
        // holds only what each refresh returns.
        if (loadStatus == 3) {
            listHelper.loadMoreComplete()
            return
        }
        // The same request object is reused for every load, so its loadStyle is overwritten before
        // each send.
        getEmptyGridApi().loadStyle = loadStatus
        mViewModel.request(getEmptyGridApi())
    }

    override fun onError(e: Throwable?) {
        val error = e as ApiException
        // Shows the message carried by the ApiException.
        ToastUtils.show(error.msg)
    }

    fun getEmptyGridApi(): UnusedBoxForCourierRequest {
        return mEmptyGridApi
    }

    //在此处获取数据
    override fun onApiResult(result: Any?) {
        // Results from other APIs that reach this activity are dropped by the apiName check. A
        // null payload becomes an empty list, so appendItems still runs and the list state is
        // still updated.
        val bean = result as ApiWrapperBean<*>?
        if (bean != null && !StringUtils.isEmpty(bean.apiName)
            && bean.apiName == getEmptyGridApi().getApiName()
        ) {
            val lockerGrid = bean.t ?: ArrayList<Any>()
            appendItems(recyclerView, bean.loadStyle, lockerGrid as List<*>)
        }
    }

    override fun isEnabled2(): Boolean {
        return true
    }

}
