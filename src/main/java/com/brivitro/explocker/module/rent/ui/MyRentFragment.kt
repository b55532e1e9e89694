/*
 * Shows a paged list of rent orders filtered by status. initView injects status, builds the list
 * and requests data through myRentApi and mViewModel. For status -1, 0 or 1, a timer also reloads
 * the list about every ten seconds until onDestroy cancels it. loadData derives the page index
 * from the current list, and onApiResult filters replies by API name before adding their rows.
 * onItemBind routes unpaid orders to the payment screen and every other order to the detail
 * screen.
 */
package com.brivitro.explocker.module.rent.ui

import android.content.Context
import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableArrayList
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.lib.basiclib.widget.listview.adapter.dBinding.BaseDBindingAdapter
import com.lib.basiclib.widget.listview.itemDecoration.HorizontalDividerItemDecoration
import com.brivitro.componentlib.base.ui.ZtoBaseListFragment
import com.brivitro.componentlib.widget.varyview.ZtoErroView
import com.brivitro.componentlib.widget.varyview.ZtoLoadingView
import com.brivitro.componentlib.widget.varyview.ZtoNetErroView
import com.brivitro.explocker.ApiException
import com.brivitro.explocker.ApiSubscriber
import com.brivitro.explocker.DividerColorProvider
import com.brivitro.explocker.DividerSizeProvider
import com.brivitro.explocker.StringUtils
import com.brivitro.explocker.ViewClickWrapper
import com.brivitro.explocker.ListAnimator
import com.brivitro.explocker.ListConfig
import com.brivitro.explocker.ViewItemListener
import com.brivitro.explocker.ToastUtils
import com.brivitro.explocker.MyRentApi
import com.brivitro.explocker.PageCalculator
import com.brivitro.explocker.R
import com.brivitro.explocker.RecycleViewPresenter
import com.brivitro.explocker.Postcard
import com.brivitro.explocker.Router2
import com.brivitro.explocker.databinding.MyRentFragmentBinding
import com.brivitro.explocker.module.rent.model.req.MyRentRequ
import com.brivitro.explocker.module.rent.model.result.MyRentListResult
import com.brivitro.explocker.module.rent.model.result.RentNowResult
import com.brivitro.explocker.module.rent.model.result.RentNowResultAdapter
import com.brivitro.explocker.module.store.widget.CommonEmptyView
import com.brivitro.libhttp.bean.ApiWrapperBean
import java.util.LinkedHashMap

class MyRentFragment : ZtoBaseListFragment(), ViewItemListener<Any?> {
    companion object {
        @JvmField
        val initialPage = 0
    }

    /**
     * Sent in each request as its string form; the -1 default matches RentNowResult.MYRENT_ALL,
     * and injection in initView replaces it.
     */
    @JvmField
    @Autowired
    var status = -1

    override fun initView(savedInstanceState: Bundle?) {
        // Injection must run before loadData and the timer check below, since both read status.
        Router2.getInstance().inject(this)
        request(mViewModel, this, this)
        val manager = requireFragmentManager()
        // Assigned before the first loadData because PageCalculator reads this list to derive the
        // page index.
        dataList = ObservableArrayList<RentNowResultAdapter>()
        loadData(initialPage + 2)
        // Only the all, unpaid and not-started filters poll; for status 2 (renting) or 3 (ended),
        // countDownTimer stays null.
        if (status == 0 || status == 1 || status == -1) {
            countDownTimer = object : CountDownTimer(2147483647, 1000L) {
                // Reloads only when the whole seconds left end in 0: 2147480000 ms gives 2147480
                // seconds, and 2147480 % 10 == 0, so that tick reloads while the next nine do not.
                override fun onTick(millisUntilFinished: Long) {
                    // 每10秒刷新一次列表
                    if ((millisUntilFinished / 1000) % 10 == 0L) {
                        loadData(initialPage + 2)
                    }
                }

                override fun onFinish() {
                }
            }.start()
        }
        initLoadingDialog()
        initPresenter()
        binding = DataBindingUtil.bind(
            contentView
        )
        binding!!.handler = listAdapter
        // Attaches loading, error, network-error and empty views to the swipe layout; the empty
        // view shows a mipmap image with transfer_empty_hint.
        setupStateView(binding!!.inclRlv.mSwipeRefreshLayout)
        recyclerView = binding?.inclRlv?.mRecyclerView
        val presenter = RecycleViewPresenter(this)
        val mAnimatorBuilder =
            ListAnimator.ListAnimatorBuilder<RentNowResultAdapter>()
        mAnimatorBuilder.adapter = BaseDBindingAdapter<RentNowResultAdapter>()
        // The builder gets the same dataList instance that loadData hands to PageCalculator, so
        // paging and the list share one collection.
        mAnimatorBuilder.list =
            dataList as ObservableArrayList<RentNowResultAdapter>
        mAnimatorBuilder.presenter = presenter
        val context: Context = binding!!.inclRlv.mRecyclerView.context
        mAnimatorBuilder.layoutManager = LinearLayoutManager(
            binding!!.inclRlv.mRecyclerView.context
        )
        mAnimatorBuilder.recyclerView =
            binding!!.inclRlv.mRecyclerView
        val builder = HorizontalDividerItemDecoration.Builder(context)
        builder.colorProvider = DividerColorProvider(builder, ContextCompat.getColor(context, R.color.color_bg))
        builder.sizeProvider = DividerSizeProvider(builder, StringUtils.dip2px(context, 5f))
        mAnimatorBuilder.itemDecoration = HorizontalDividerItemDecoration(builder)
        listHelper.init(ListConfig(mAnimatorBuilder))
        listHelper.setRefreshColor(binding?.inclRlv?.mSwipeRefreshLayout, R.color.color_app)
        loadData(initialPage + 2)
    }

    override fun onViewClick(view: View?) {
    }

    override fun loadData(page: Int) {
        val pageIndex: Int = PageCalculator.getInstance().calculate(page, this.dataList)
        // The page value doubles as the load style, which onApiResult later passes to addData from
        // the response wrapper.
        myRentApi.loadStyle = page
        // Each request asks for 20 rows filtered by status as a string; status 0, for example,
        // sends "0", the MYRENT_NOPAY code.
        myRentApi.mDataRequ = (MyRentRequ(status.toString(), pageIndex, 20))
        mViewModel!!.request(myRentApi)
    }

    override fun getLayoutId(): Int {
        return R.layout.my_rent_fragment
    }

    override fun isEnabled2(): Boolean {
        return true
    }

    override fun onError(e: Throwable?) {

        ToastUtils.show((e as ApiException).msg)
    }

    fun setupStateView(container: View) {
        val mContext: Context = requireActivity().applicationContext
        helper!!.bind(
            container,
            ZtoLoadingView(mContext),
            ZtoErroView(mContext),
            ZtoNetErroView(mContext),
            CommonEmptyView(
                mContext,
                R.mipmap.jinriwurugui,
                R.string.transfer_empty_hint
            ),
            this
        )
    }

    private var countDownTimer: CountDownTimer? = null

    private var recyclerView: RecyclerView? = null
    var binding: MyRentFragmentBinding? = null

    private var views: MutableMap<Int, View?> = LinkedHashMap<Int, View?>()

    /**
     * Routing depends on orderStatus: "0" (MYRENT_NOPAY) goes to the pay-order route, and any
     * other value goes to the rent detail route. Both routes pass the converted RentNowResult
     * under "rentpaydetail".
     */
    override fun onItemBind(view: View?, o: Any?) {
        val rentNowResultAdapter: RentNowResultAdapter? = o as RentNowResultAdapter?
        val status = rentNowResultAdapter?.boxRentOrderDetail?.orderStatus
        if (RentNowResult.MYRENT_NOPAY == status) {
            // fromDetail is set on the row before conversion, so the RentNowResult sent to the pay
            // screen carries true; the other route keeps the row's current value.
            rentNowResultAdapter!!.fromDetail = true
            val rentNowResult = rentNowResultAdapter.toRentNowResult()
            val build: Postcard = Router2.getInstance().build("/rent/myrent/payorder")
            build.withObject("rentpaydetail", rentNowResult)
            build.navigate()
        } else {
            val rentNowResult = rentNowResultAdapter!!.toRentNowResult()
            val build: Postcard = Router2.getInstance().build("/rent/myrent/rentdetail")
            build.withObject("rentpaydetail", rentNowResult)
            build.navigate()
        }
    }

    lateinit var myRentApi: MyRentApi


    lateinit var mViewModel: ApiSubscriber
    val listAdapter = ViewClickWrapper<Any?>(this)

    override fun onDestroy() {
        super.onDestroy()
        try {
            // The null check covers filters 2 and 3, for which no timer was created; cancelling
            // here stops the ten-second reloads once the fragment is destroyed.
            if (countDownTimer != null) countDownTimer!!.cancel()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        this.views.clear()
    }

    override fun onDetach() {
        super.onDetach()
    }

    /**
     * Replies pass only when they are non-null and carry a non-empty apiName equal to myRentApi's.
     * The payload is then cast to MyRentListResult, and its items are added to recyclerView using
     * the wrapper's loadStyle.
     */
    override fun onApiResult(o: Any?) {
        val apiWrapperBean: ApiWrapperBean<*> = o as ApiWrapperBean<*>? ?: return
        if (StringUtils.isEmpty(apiWrapperBean.apiName)) return
        if (apiWrapperBean.apiName == myRentApi.apiName) {
            val listResultBean: MyRentListResult = apiWrapperBean.t as MyRentListResult
            addData(
                recyclerView, apiWrapperBean.loadStyle,
                listResultBean.items
            )
        }
    }

}
