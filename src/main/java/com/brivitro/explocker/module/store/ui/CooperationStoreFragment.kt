/*
 * Shows a paged, pull-to-refresh list of stores filtered by the routed storeStatus, and handles
 * taps on each row. initView injects the route arguments, registers mViewModel, binds the layout,
 * sets up the status views and the list helper, and then requests the first page. loadData builds
 * a request for 20 items from a page number computed against dataList and passes it to mViewModel.
 * Results come back through onApiResult and are told apart by API name. List results are appended
 * to the list; a result from mEndApi reloads this list and, when the host is MyStoreActivity, also
 * refreshes the store counts and one sibling tab.
 */
package com.brivitro.explocker.module.store.ui

import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableArrayList
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.lib.basiclib.bean.WrapListResultBean
import com.lib.basiclib.widget.listview.adapter.dBinding.BaseDBindingAdapter
import com.lib.basiclib.widget.listview.itemDecoration.HorizontalDividerItemDecoration
import com.brivitro.componentlib.base.ui.ZtoBaseListFragment
import com.brivitro.componentlib.widget.varyview.ZtoErroView
import com.brivitro.componentlib.widget.varyview.ZtoLoadingView
import com.brivitro.componentlib.widget.varyview.ZtoNetErroView
import com.brivitro.explocker.ActivityHelper
import com.brivitro.explocker.ApiException
import com.brivitro.explocker.CallCustomerListener
import com.brivitro.explocker.ColorRes2
import com.brivitro.explocker.CooperateStoreListRequest
import com.brivitro.explocker.CooperateStoreOperateRequest
import com.brivitro.explocker.CooperationRefreshListener
import com.brivitro.explocker.DialogFactory
import com.brivitro.explocker.DividerColorProvider
import com.brivitro.explocker.DividerSizeProvider
import com.brivitro.explocker.ExplockerUtils
import com.brivitro.explocker.ExpressCompanyLoader
import com.brivitro.explocker.ListConfig
import com.brivitro.explocker.PageCalculator
import com.brivitro.explocker.R
import com.brivitro.explocker.Router2
import com.brivitro.explocker.StoreApplyAction
import com.brivitro.explocker.StoreEndDialogHelper
import com.brivitro.explocker.StringUtils
import com.brivitro.explocker.ToastUtils
import com.brivitro.explocker.ViewClickWrapper
import com.brivitro.explocker.ViewItemListener
import com.brivitro.explocker.databinding.BasicFragCustomerOpCooperationBinding
import com.brivitro.explocker.module.store.model.req.StoreListRequ
import com.brivitro.explocker.module.store.model.result.StoreInfoBean
import com.brivitro.explocker.module.store.widget.CommonEmptyView
import com.brivitro.framework.zrn.ZRN
import com.brivitro.libhttp.bean.ApiWrapperBean

/**
 * 合作网点列表，按 storeStatus 筛选
 */
open class CooperationStoreFragment : ZtoBaseListFragment(), ViewItemListener<StoreInfoBean> {

    /**
     * Stays null until initView binds contentView; later code reaches its nested views with !!, so
     * the layout must contain inclRlv.
     */
    var mBinding: BasicFragCustomerOpCooperationBinding? = null

    val adapterHelper = ViewClickWrapper(this)

    companion object {
        // Used both as a storeStatus key in setStatusView and as the fallback tab index in
        // onApiResult.
        const val ZERO_DEFAULT = 0
    }

    @Autowired
    @JvmField
    var depotCode = ""

    /**
     * Defaults to -1 until injection; it goes into every list request and also chooses the
     * empty-state text and which sibling tab gets reloaded.
     */
    @Autowired
    @JvmField
    var storeStatus = -1

    /**
     * Must be assigned before initView runs, because request() reads it straight away; reading an
     * unassigned lateinit throws.
     */
    lateinit var mViewModel:ExpressCompanyLoader

    lateinit var mListApi:CooperateStoreListRequest

    /**
     * Only its API name is used here, to recognise results of the end action in onApiResult.
     */
    lateinit var mEndApi:CooperateStoreOperateRequest

    var dialog:StoreEndDialogHelper? = null

    override fun initView(savedInstanceState: Bundle?) {
        // Injection must come first so storeStatus holds its routed value before setStatusView and
        // loadData read it.
        Router2.getInstance().inject(this)
        request(mViewModel, this, this)
        val fragmentManager = requireFragmentManager()
        dialog = StoreEndDialogHelper(fragmentManager)
        // Replaced before the list is configured, because the cast below and the list config both
        // expect this ObservableArrayList.
        dataList = ObservableArrayList<StoreInfoBean?>()
        initLoadingDialog()
        initPresenter()
        mBinding = DataBindingUtil.bind(contentView)
        // Has to follow the bind call, since it dereferences mBinding's swipe layout.
        setStatusView(mBinding?.inclRlv?.mSwipeRefreshLayout!!)
        val currentRefreshListener = CooperationRefreshListener(this)
        val list = dataList as ObservableArrayList<StoreInfoBean>
        val recyclerView = mBinding?.inclRlv?.mRecyclerView!!
        val linearLayoutManager = LinearLayoutManager(recyclerView.getContext())
        val adapter = BaseDBindingAdapter<Any?>()
        val dividerBuilder = HorizontalDividerItemDecoration.Builder(recyclerView.getContext())
        val dividerColor = ContextCompat.getColor(dividerBuilder.context, ColorRes2.color_bg)
        dividerBuilder.colorProvider = DividerColorProvider(dividerBuilder, dividerColor)
        // Divider height is 5dp converted to pixels for this context.
        dividerBuilder.sizeProvider = DividerSizeProvider(dividerBuilder, StringUtils.dp(recyclerView.getContext(), 5f))
        val dividerItemDecoration = HorizontalDividerItemDecoration(dividerBuilder)
        val animatorBuilder = ExplockerUtils.newAnimatorBuilder()
        animatorBuilder.adapter = adapter
        animatorBuilder.list = list
        animatorBuilder.refreshListener = currentRefreshListener
        animatorBuilder.layoutManager = linearLayoutManager
        animatorBuilder.recyclerView = recyclerView
        animatorBuilder.decoration = dividerItemDecoration
        val config = ListConfig(animatorBuilder)
        listHelper.setConfig(config)
        listHelper.setRefreshColors(mBinding?.inclRlv?.mSwipeRefreshLayout, R.color.color_app)
        // The first load uses type 2; refreshes and reloads after the end action use type 4.
        loadData(2)
    }

    override fun loadData(type: Int) {
        // The page number depends on both the load type and the items already held in dataList.
        val page = PageCalculator.getInstance().calculate(type, dataList)
        // Empty keyword, page size 20, filtered by this tab's storeStatus.
        val requ = StoreListRequ("", page, 20, storeStatus)
        // The load type is kept on the reused request object; onApiResult later passes
        // result.loadStyle to addData.
        mListApi.loadStyle = type
        mListApi.mDataRequ = requ
        mViewModel.fetch(mListApi)
    }

    override fun onError(e: Throwable?) {
        val exception = e as ApiException
        ToastUtils.show(exception.msg)
    }

    open fun setStatusView(container: View) {
        val context = _mActivity.applicationContext
        // Maps the status to an empty message: 1 gives empty1, 2 gives empty3, 3 gives empty4, and
        // 0 gives empty2; any other value, including the default -1, falls back to empty1.
        val emptyMessage = when(storeStatus) {
            1 ->R.string.my_store_empty1
            2 ->R.string.my_store_empty3
            3 ->R.string.my_store_empty4
            ZERO_DEFAULT ->R.string.my_store_empty2
            else -> R.string.my_store_empty1
        }
        helper!!.bind(container, ZtoLoadingView(context), ZtoErroView(context), ZtoNetErroView(context), CommonEmptyView(context, R.mipmap.wushuju, emptyMessage), this)
    }

    override fun onItemBind(view: View?, item: StoreInfoBean?) {
        val id = view?.id
        if(id == R.id.btn_apply){
            //状态为 -1、2、3 时打开入库价格设置页，状态为 1 时弹出对话框
            if (item?.status == -1 || item?.status == 2 || item?.status == 3){
                // Parameters for the opened page; cooperateCompanyCode is added only when it is
                // non-null and non-empty.
                val map = mutableMapOf<String, Any>()
                map["depotCode"] = item?.depotCode as Any
                map["depotName"] = item?.depotName as Any
                item?.cooperateCompanyCode?.takeIf { it.isNotEmpty() }?.let {
                    map["cooperateCompanyCode"] = it
                }
                ZRN.open("https://rn.example/kdcslocker888/index.html?platform=android&moduleName=InboundPriceSettingPage&hideNav=true",map)
            } else if(item?.status == 1) {
                // Any other status, for example 0, makes the apply button do nothing.
                val settings = ActivityHelper.lazyHelper.getValue(_mActivity).settings()
                dialog?.showStoreEndDialog(
                    settings,
                    StoreApplyAction(this, item?.depotCode, item?.id),
                    item?.depotName
                )
            }
        }else if(id == R.id.callphone){
            //呼叫客户
            val loading = DialogFactory.getInstance().createWithMessage(R.string.wb_msg_call_customer)
            // The confirm dialog gets a listener holding the tapped store's number.
            loadingHelper.showDialog(loading, CallCustomerListener(item?.adminMobile, _mActivity))
        }
    }

    /**
     * Item clicks are handled in onItemBind, so this is left empty.
     */
    override fun onViewClick(view: View?) {
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onRefresh() {
        // Pull-to-refresh reloads with type 4.
        loadData(4)
    }

    override fun onApiResult(d: Any?) {
        // A null result stops here.
        val result = d as ApiWrapperBean<*>?
        result?:return
        when {
            result.apiName == mListApi.getApiName() -> {
                // When the payload is null, nothing is added.
                result.t?.let {
                    val bean = (result.t as WrapListResultBean<Any?>?)
                    addData(mBinding?.inclRlv?.mRecyclerView, result.loadStyle, bean?.items)
                }
            }
            result.apiName == mEndApi.getApiName() -> {
                // After the end action succeeds, the current list reloads.
                loadData(4)
                if(activity is MyStoreActivity){
                    val myStoreActivity = activity as MyStoreActivity
                    myStoreActivity.reloadStoreCount()
                    // For example, storeStatus 1 reloads tab 3, storeStatus 2 or 3 reloads tab 1,
                    // and 0 or -1 reloads tab 0.
                    val fragmentIndex = when(storeStatus){
                        1 -> 3
                        2, 3 -> 1
                        else -> ZERO_DEFAULT
                    }
                    // Skips the reload when the index falls outside mFragList; the safe cast below
                    // also skips tabs of another type.
                    if (fragmentIndex < 0 || fragmentIndex >= myStoreActivity.mFragList.size) return
                    (myStoreActivity.mFragList[fragmentIndex] as? CooperationStoreFragment)?.loadData(2)
                }
            }
        }
    }

    override fun isEnabled2(): Boolean {
        return true
    }

    override fun getLayoutId(): Int {
        // This layout must provide inclRlv with mSwipeRefreshLayout and mRecyclerView, which
        // initView dereferences.
        return R.layout.basic_frag_customer_op_cooperation
    }

}
