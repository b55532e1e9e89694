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
import com.brivitro.explocker.ApiException
import com.brivitro.explocker.BillingDetailItemBinder
import com.brivitro.explocker.BillingDetailViewModel
import com.brivitro.explocker.BillingDetailsRequest
import com.brivitro.explocker.EventHandler
import com.brivitro.explocker.ListConfig
import com.brivitro.explocker.PageCalculator
import com.brivitro.explocker.R
import com.brivitro.explocker.Router2
import com.brivitro.explocker.StringUtils
import com.brivitro.explocker.ToastUtils
import com.brivitro.explocker.ViewItemListener
import com.brivitro.explocker.databinding.BalanceFragWaybillBillingDetailBinding
import com.brivitro.explocker.module.balance.mvvm.bean.BillingDetailBean
import com.brivitro.explocker.module.balance.mvvm.bean.BillingDetailRequ
import com.brivitro.explocker.module.store.widget.CommonEmptyView
import com.brivitro.libhttp.bean.ApiWrapperBean

/**
 * Billing detail list. It is filtered by the routed billingType, goodsType and time range, and its
 * first page loads lazily.
 */
class WayBillingDetailFragment :ZtoBaseListFragment(), ViewItemListener{

    private var binding = null as BalanceFragWaybillBillingDetailBinding ?
    private var listHelper: EventHandler<BillingDetailBean>? = null

    override fun getLayoutId(): Int = R.layout.balance_frag_waybill_billing_detail


    override fun isEnabled2()= true
    /**
     * Both fields must be assigned before initView, because request() receives mViewModel there
     * and loadData uses both.
     */
    lateinit var mBillingDetailApi: BillingDetailsRequest
    lateinit var mViewModel: BillingDetailViewModel
    private var refreshLayout:SwipeRefreshLayout?=null
    private var recyclerView: RecyclerView?=null
    /**
     * The -1 and "" defaults hold only until the router injector runs, and that overwrites all
     * four fields.
     */
    @Autowired
    @JvmField
    var  billingType:Int=-1
    @Autowired
    @JvmField
    var  goodsType:Int=-1
    @Autowired
    @JvmField
    var  startTime:String?=""
    @Autowired
    @JvmField
    var  endTime:String?=""

    override fun initView(savedInstanceState: Bundle?) {
        Router2.getInstance().inject(this)
        // dataList must be created before the list config casts it and before calcPage reads it.
        dataList= ObservableArrayList<Any>()
        binding=DataBindingUtil.bind(contentView)
        listHelper= EventHandler<BillingDetailBean>(this)
        request(mViewModel, this, this)
        initPresenter()
        refreshLayout=binding?.swipeRefresh
        recyclerView=binding?.recyclerView
        //适配RecyclerView
        val billingDetailItemBinder = BillingDetailItemBinder(this)
        val list = dataList as ObservableArrayList<BillingDetailBean>
        val manager = LinearLayoutManager(recyclerView!!.context)
        val adapter = BaseDBindingAdapter<BillingDetailBean>()
        val configBuilder = ListConfig.Builder<BillingDetailBean>()
        configBuilder.adapter = adapter
        configBuilder.list = list
        configBuilder.binder = billingDetailItemBinder
        configBuilder.layoutManager = manager
        configBuilder.recyclerView = recyclerView
        listHelper.setConfig(ListConfig(configBuilder))
        listHelper.setRefreshColor(refreshLayout, R.color.color_app)
        refreshLayout?.let { initStatusView(it) }

    }

    override fun onLazyInit(savedInstanceState: Bundle?) {
       // The first request is put off from initView to onLazyInit.
       loadData(2)
    }

    override fun loadData(loadStyle: Int) {
        val page = PageCalculator.getInstance().calcPage(loadStyle,dataList)
        mBillingDetailApi.loadStyle=loadStyle
        mBillingDetailApi.params=
            BillingDetailRequ(startTime,endTime,billingType,goodsType,page,20)
        mViewModel. fetch(mBillingDetailApi)
    }

    override fun onError(throwable: Throwable?) {
        ToastUtils.show((throwable as ApiException).msg)
    }

    override fun onViewClick(view: View?) {
    }

    fun initStatusView(container: View) {
        // This throws if the fragment is not attached. The status views are built with the
        // application context.
        val context = activity!!.applicationContext
        // 控制空布局的显示
        val msg: Int
        // goodsType picks the empty-state text. Only 2, 4 and 7 have their own hints, and every
        // other value falls back to zd_empty_hint3.
        when (goodsType) {
            2 -> msg = R.string.zd_empty_waybill_box_hint
            4 -> msg = R.string.zd_empty_waybill_store_hint
            7 -> msg = R.string.zd_empty_waybill_store_refund_hint
            else -> msg = R.string.zd_empty_hint3
        }

        val zdEmptyView =
            CommonEmptyView(context, R.mipmap.wuwangluo, msg)
        helper.bind(
            container,
            ZtoLoadingView(context),
            ZtoErroView(context),
            ZtoNetErroView(context),
            zdEmptyView,
            this)
    }

    override fun onItemClick(view: View, o: Any?) {
        val billingBean =
             o as BillingDetailBean?
        val mAllOrderTypeArr =
            arrayOf(3, 4, 6, 8, 10, 11, 12)
        if (billingBean != null && mAllOrderTypeArr.contains(billingBean.consumeType)) {
            Router2.getInstance()
                .build("/balance/waybilling_info")
                .withObject("billingBean", billingBean)
                .navigate()
        }
    }

    override fun onApiResult(any: Any?) {
        val data =
            any as ApiWrapperBean ?
        if (data == null || StringUtils.isNullOrEmpty(data.apiName) || data.apiName != mBillingDetailApi.apiName) {
            return
        }
        val bills =
            data.t  as List<BillingDetailBean?>
        // The last item of every page gets isEndItem. The empty check keeps bills.size - 1 from
        // being -1, and that last element must be non-null for the cast.
        if (!bills.isEmpty()) {
            val item =
                bills[bills.size - 1] as BillingDetailBean
            item.isEndItem = true
        }
        addData(recyclerView, data.loadStyle, bills)
    }
}
