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
import com.brivitro.componentlib.base.ui.ZtoBaseListFragment
import com.brivitro.componentlib.widget.varyview.ZtoErroView
import com.brivitro.componentlib.widget.varyview.ZtoLoadingView
import com.brivitro.componentlib.widget.varyview.ZtoNetErroView
import com.brivitro.explocker.AlipayChargeRequest
import com.brivitro.explocker.ApiException
import com.brivitro.explocker.BillingDetailViewModel
import com.brivitro.explocker.ChildItemBinder
import com.brivitro.explocker.LifecycleEvent2
import com.brivitro.explocker.ListConfig
import com.brivitro.explocker.PageCalculator
import com.brivitro.explocker.R
import com.brivitro.explocker.Router2
import com.brivitro.explocker.StringUtils
import com.brivitro.explocker.ToastUtils
import com.brivitro.explocker.ViewClickWrapper
import com.brivitro.explocker.ViewItemListener
import com.brivitro.explocker.databinding.AlipayOrderFragBinding
import com.brivitro.explocker.module.setting.mvvm.bean.req.AlipayChargeRequ
import com.brivitro.explocker.module.setting.mvvm.bean.result.AlipayChargeResult
import com.brivitro.explocker.module.setting.mvvm.bean.result.RecordBean
import com.brivitro.explocker.module.store.widget.CommonEmptyView
import com.brivitro.libhttp.bean.ApiWrapperBean

class AlipayOrderDetailFragment : ZtoBaseListFragment(), ViewItemListener<RecordBean> {

    lateinit var alipayChargeBillApi: AlipayChargeRequest<LifecycleEvent2>

    var binding: AlipayOrderFragBinding? = null
    lateinit var mViewModel: BillingDetailViewModel
    var swipeRefreshLayout: SwipeRefreshLayout? = null
    var recyclerView: RecyclerView? = null

    //这里给使用ViewClickWrapper为例的点击实现的对象封装设定泛型，为BaseDBindingAdapter使用的数据源的泛型
    var listDataHelper: ViewClickWrapper<RecordBean>? = null

    @JvmField
    @Autowired
    var selectDate: Long = 0
    @JvmField
    @Autowired
    var type: Int = -1

    private val cachedViews: MutableMap<Int, View> = mutableMapOf()
    override fun isEnabled2() = true

    override fun getLayoutId(): Int {
        return R.layout.alipay_order_frag
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Injection must come first, so that type and selectDate are read from arguments before
        // initStateView and loadData use them.
        Router2.getInstance().inject(this)
        // Must be assigned before the cast to ObservableArrayList<RecordBean> below, or that cast
        // fails.
        dataList = ObservableArrayList()
        binding = DataBindingUtil.bind(contentView)
        listDataHelper = ViewClickWrapper(this)
        // mViewModel is lateinit and must already be set here; reading it unset throws.
        request(mViewModel, this, this)
        initLoadingDialog()
        initPresenter()
        swipeRefreshLayout = binding?.swipeRefresh
        val recyclerView = binding?.recyclerView
        this.recyclerView = recyclerView
        val itemBinder = ChildItemBinder(this)
        val dataList = dataList as ObservableArrayList<RecordBean>
        // Throws if the layout did not bind or has no recyclerView.
        val layoutManager = LinearLayoutManager(recyclerView!!.context)
        val adapter = BaseDBindingAdapter<RecordBean>()

        val builder = ListConfig.Builder<RecordBean>()
        builder.adapter = adapter
        //注意此处的数据源的类型需要与adapter泛型一致
        builder.dataList = dataList
        builder.itemBinder = itemBinder
        builder.layoutManager = layoutManager
        builder.recyclerView = recyclerView
        val config = ListConfig(builder)
        listHelper.setConfig(config)
        listHelper.setRefreshColor(swipeRefreshLayout, R.color.color_app)
        // State views are set up only when the swipe layout exists.
        swipeRefreshLayout?.let { initStateView(it) }
    }

    override fun initData(savedInstanceState: Bundle?) {
        // Fails fast with a NullPointerException when data is null.
        data!!
        loadData(2)
    }

    /**
     * 加载数据
     * @param page 要加载的页数Index
     */
    public override fun loadData(page: Int) {
        val pageCount = PageCalculator.getInstance().calculatePage(page, dataList)
        alipayChargeBillApi.pageIndex = page
        // Uses the injected selectDate and type, a fixed 20, and the page count worked out from
        // the current list.
        alipayChargeBillApi.requestBean = AlipayChargeRequ(selectDate,type,20,pageCount)
        mViewModel.fetch(alipayChargeBillApi)
    }

    /**
     * 配置 StateView 根据需求更换不同的 StateView
     */
    fun initStateView(container: View) {
        val applicationContext = requireActivity().applicationContext
        helper.bind(
            container,
            ZtoLoadingView(applicationContext),
            ZtoErroView(applicationContext),
            ZtoNetErroView(applicationContext),
            CommonEmptyView(
                applicationContext,
                R.mipmap.wuwangluo,
                if (type == 0) R.string.zd_empty_waybill_box_hint else R.string.zd_empty_waybill_store_hint
            ),
            this
        )
    }

    override fun onError(tr: Throwable?) {
        // Any Throwable that is not an ApiException, or null, makes this cast throw.
        ToastUtils.show((tr as ApiException).msg)
    }

    override fun onApiResult(any: Any?) {
        val apiWrapperBean = any as ApiWrapperBean?
        if (apiWrapperBean != null && !StringUtils.isEmpty(apiWrapperBean.apiName)) {
            // Only responses from this fragment's api are added; any other api's result is
            // dropped.
            if (apiWrapperBean.apiName == alipayChargeBillApi.apiName) {
                val bean = apiWrapperBean.t as AlipayChargeResult
                addData(recyclerView, apiWrapperBean.loadStyle, bean.items)
            }
        }
    }

    override fun onViewClick(v: View) {
    }

    override fun onItemBind(view: View, bean: RecordBean) {
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The cached views belong to the destroyed view, so they are dropped with it.
        cachedViews.clear()
    }

    companion object {
        const val initialPage = 0
    }
}
