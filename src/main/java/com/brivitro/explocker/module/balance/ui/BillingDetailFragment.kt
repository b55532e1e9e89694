/*
 * Shows a paged list of billing records filtered by billing type, goods type and a start/end time
 * taken from route arguments. initView injects those arguments, binds the layout, sets up the
 * recycler view with a data-binding adapter and a divider through listHelper, and attaches
 * loading, error, network-error and empty views to the refresh layout. Loading starts in
 * onLazyInit: loadData builds a BillingDetailRequ with a computed page number and asks mViewModel
 * to fetch it. Results arrive in onApiResult and are added only when their api name matches this
 * fragment's request. Tapping a record of consume type 3, 4 or 6 opens the billing info route with
 * that record.
 */
package com.brivitro.explocker.module.balance.ui

import android.os.Bundle
import android.view.View
import androidx.annotation.StringRes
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
import com.brivitro.explocker.BillingDetailViewModel
import com.brivitro.explocker.BillingItemBinder
import com.brivitro.explocker.ColorRes2
import com.brivitro.explocker.DimenRes
import com.brivitro.explocker.DividerColorProvider
import com.brivitro.explocker.DividerSizeProvider
import com.brivitro.explocker.ListConfig
import com.brivitro.explocker.PageCalculator
import com.brivitro.explocker.R
import com.brivitro.explocker.Router2
import com.brivitro.explocker.StringUtils
import com.brivitro.explocker.ToastUtils
import com.brivitro.explocker.ViewClickWrapper
import com.brivitro.explocker.ViewItemListener
import com.brivitro.explocker.BillingDetailsRequest
import com.brivitro.explocker.databinding.BalanceFragBillingDetailBinding
import com.brivitro.explocker.module.balance.mvvm.bean.BillingDetailBean
import com.brivitro.explocker.module.balance.mvvm.bean.BillingDetailRequ
import com.brivitro.explocker.module.store.widget.CommonEmptyView
import com.brivitro.libhttp.bean.ApiWrapperBean
import com.brivitro.explocker.ApiException

class BillingDetailFragment : ZtoBaseListFragment(), ViewItemListener<BillingDetailBean> {

    /**
     * Filled from the "billingType" argument by the injector; stays -1 only if injection never
     * runs, and initStateView picks the empty-list hint from it.
     */
    @Autowired
    @JvmField
    var billingType: Int = -1

    @Autowired
    @JvmField
    var goodsType: Int = -1

    /**
     * startTime and endTime go unchanged into every BillingDetailRequ, so the query range is fixed
     * for the life of the fragment.
     */
    @Autowired
    @JvmField
    var startTime: String = ""

    @Autowired
    @JvmField
    var endTime: String = ""

    /**
     * lateinit, so any use in initView or loadData throws if nothing has assigned it first.
     */
    lateinit var mViewModel: BillingDetailViewModel
    var binding: BalanceFragBillingDetailBinding? = null
    var refreshLayout: SwipeRefreshLayout? = null
    var recyclerView: RecyclerView? = null
    var pageHelper: ViewClickWrapper<BillingDetailBean>? = null
    lateinit var mBillingDetailApi: BillingDetailsRequest

    override fun onViewClick(view: View) {
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Must run first, because loadData and initStateView read the injected filter fields.
        Router2.getInstance().inject(this)
        // Must be assigned before the cast at the list config step, which expects an
        // ObservableArrayList.
        dataList = ObservableArrayList<BillingDetailBean>()
        binding = DataBindingUtil.bind<BalanceFragBillingDetailBinding>(contentView)
        pageHelper = ViewClickWrapper(this)
        request(mViewModel, this, this)
        initPresenter()
        refreshLayout = binding?.includeBaseRlv?.mSwipeRefreshLayout
        recyclerView = binding?.includeBaseRlv?.mRecyclerView
        recyclerView?.setBackgroundResource(R.drawable.basic_bg_corner_5_white_solid)

        val itemBinder = BillingItemBinder(this)
        val list = dataList as ObservableArrayList<BillingDetailBean>
        val context = recyclerView!!.context
        val layoutManager = LinearLayoutManager(recyclerView!!.context)

        // Divider: color from color_div, height from default_divider_line_size
        val dividerBuilder = HorizontalDividerItemDecoration.Builder(context)
        // Divider color and pixel height are resolved once here and wrapped in providers, so every
        // divider in the list looks the same.
        val color = ContextCompat.getColor(dividerBuilder.context, ColorRes2.color_div)
        dividerBuilder.colorProvider = DividerColorProvider(dividerBuilder, color)
        val dividerSize = dividerBuilder.resources.getDimensionPixelSize(DimenRes.default_divider_line_size)
        dividerBuilder.sizeProvider = DividerSizeProvider(dividerBuilder, dividerSize)
        val decoration = HorizontalDividerItemDecoration(dividerBuilder)

        val listBuilder = ListConfig.Builder<BillingDetailBean>()
        listBuilder.adapter = BaseDBindingAdapter<BillingDetailBean>()
        listBuilder.dataList = list
        listBuilder.itemListener = itemBinder
        listBuilder.layoutManager = layoutManager
        listBuilder.recyclerView = recyclerView
        listBuilder.itemDecoration = decoration
        // The adapter, item binder, layout manager, recycler view and divider reach listHelper
        // only through this one config object.
        listHelper.setListConfig(ListConfig(listBuilder))

        listHelper.setRefreshColor(refreshLayout, R.color.color_app)
        // State views are attached only if the binding produced a refresh layout; otherwise no
        // loading, error or empty view is shown.
        refreshLayout?.let {
            initStateView(it)
        }

    }

    // The list loads when its page is first shown (onLazyInit).
    override fun initData(savedInstanceState: Bundle?) {
    }

    override fun onLazyInit(savedInstanceState: Bundle?) {
        // The value 2 becomes both the page argument and the request's loadStyle.
        loadData(2)
    }

    override fun loadData(page: Int) {
        // PageCalculator derives the page to request from the passed value and the current
        // dataList.
        val currentPage = PageCalculator.getInstance().calculate(page, dataList)
        getBillingDetailApi().loadStyle = page
        // Page size is fixed at 20 records per request.
        getBillingDetailApi().mDataRequ = BillingDetailRequ(startTime, endTime, billingType, goodsType, currentPage, 20)
        mViewModel.fetchBillingDetails(getBillingDetailApi())
    }

    /**
     * Returns the lateinit request object, so it throws if that object was never set.
     */
    fun getBillingDetailApi(): BillingDetailsRequest {
        return mBillingDetailApi
    }

    override fun onError(throwable: Throwable?) {
        // Shows the message of the throwable, cast to ApiException.
        ToastUtils.showToast((throwable as ApiException).msg)
    }

    fun initStateView(container: View) {
        // Needs the fragment to be attached, since activity is non-null asserted.
        val context = activity!!.applicationContext
        @StringRes var hintResId: Int
        // For example, billingType 1 shows zd_empty_hint3, while -1 or any value other than 0, 1
        // or 2 falls back to data_hint_empty1.
        when (billingType) {
            0 -> hintResId = R.string.zd_empty_hint1
            1 -> hintResId = R.string.zd_empty_hint3
            2 -> hintResId = R.string.zd_empty_hint2
            else -> hintResId = R.string.data_hint_empty1
        }
        // Nothing is bound if helper is null.
        helper?.bind(
                container,
                ZtoLoadingView(context),
                ZtoErroView(context),
                ZtoNetErroView(context),
                CommonEmptyView(context, R.mipmap.wuwangluo, hintResId),
                this
        )
    }

    override fun onApiResult(data: Any?) {
        val bean = data as ApiWrapperBean<*>?
        if (bean != null) {
            // The api-name check drops results meant for other requests that arrive here, and a
            // result with an empty api name is always ignored.
            if (!StringUtils.isEmpty(bean.apiName) && bean.apiName == getBillingDetailApi().apiName) {
                // The wrapper's loadStyle is passed on, and its payload is cast unchecked to a
                // list of BillingDetailBean.
                addData(recyclerView, bean.loadStyle, bean.t as List<BillingDetailBean>)
            }
        }
    }

    override fun getLayoutId(): Int = R.layout.balance_frag_billing_detail

    override fun isEnabled2(): Boolean = true

    override fun onItemBind(view: View?, t: BillingDetailBean?) {
        if (t != null) {
            // Only consume types 3, 4 and 6 open the detail screen; taps on other records do
            // nothing.
            if (t!!.consumeType == 3 || t!!.consumeType == 4 || t!!.consumeType == 6) {
                val postcard = Router2.getInstance().build("/balance/billing_info")
                // The whole record is passed as an object extra; the info activity's injector
                // rebuilds it with SerializationService.
                postcard.withObject("billingBean", t)
                postcard.navigate()
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        @JvmField
        val DEFAULT_INDEX = 0
    }
}
