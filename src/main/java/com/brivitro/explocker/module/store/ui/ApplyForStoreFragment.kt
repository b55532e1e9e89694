/*
 * Searches cooperating stores by a typed or scanned keyword and shows them in a paged list whose
 * rows let the user apply, end cooperation or call the store admin. initView sets things up in a
 * fixed order: it injects depotCode, hooks up mViewModel, pre-fills the search box with depotCode,
 * builds the list config and then calls loadData. loadData hands a StoreListRequ to mViewModel,
 * and responses come back through onApiResult, which adds rows and keeps the first row as
 * selectedStore. Views are looked up through getCachedView, whose map is emptied in onDestroyView.
 */
package com.brivitro.explocker.module.store.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableArrayList
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProviders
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
import com.brivitro.explocker.ApplyForStoreScanClickListener
import com.brivitro.explocker.CallCustomerListener
import com.brivitro.explocker.ColorRes2
import com.brivitro.explocker.CooperateStoreListRequest
import com.brivitro.explocker.CooperateStoreOperateRequest
import com.brivitro.explocker.DialogFactory
import com.brivitro.explocker.DividerColorProvider
import com.brivitro.explocker.DividerSizeProvider
import com.brivitro.explocker.EndCooperationListener
import com.brivitro.explocker.ExplockerUtils
import com.brivitro.explocker.ExpressCompanyLoader
import com.brivitro.explocker.JsonUtils
import com.brivitro.explocker.ListConfig
import com.brivitro.explocker.ListConfigFactory
import com.brivitro.explocker.PageCalculator
import com.brivitro.explocker.R
import com.brivitro.explocker.Router2
import com.brivitro.explocker.StoreEndDialogHelper
import com.brivitro.explocker.StoreInfoBinder
import com.brivitro.explocker.StoreStatusObserver
import com.brivitro.explocker.Theme
import com.brivitro.explocker.ToastUtils
import com.brivitro.explocker.ViewClickWrapper
import com.brivitro.explocker.ViewItemListener
import com.brivitro.explocker.databinding.BasicFragCustomerOpApplyBinding
import com.brivitro.explocker.module.locker.view.ScannerEditText
import com.brivitro.explocker.module.scanner.mvvm.bean.QrLoginRequ
import com.brivitro.explocker.module.store.model.req.StoreListRequ
import com.brivitro.explocker.module.store.model.result.StoreInfoBean
import com.brivitro.explocker.module.store.vm.StoreStatusVm
import com.brivitro.explocker.module.store.widget.CommonEmptyView
import com.brivitro.framework.zrn.ZRN
import com.brivitro.libhttp.bean.ApiWrapperBean
import com.brivitro.explocker.ApiException

// 申请合作
class ApplyForStoreFragment : ZtoBaseListFragment(), ViewItemListener<Any> {


    /**
     * Read from the "depotCode" fragment argument by the injector class; it pre-fills the search
     * box, and onApiResult overwrites it with the first result row's depotCode.
     */
    @Autowired
    @kotlin.jvm.JvmField
    var depotCode: String? = ""

    /**
     * Holds the first row of the latest non-empty result; it is not cleared when a later result
     * leaves the list empty.
     */
    var selectedStore: StoreInfoBean? = null
    var mBinding: BasicFragCustomerOpApplyBinding? = null
    var storeStatusVm: StoreStatusVm? = null

    /**
     * 按输入的关键字查询门店列表
     *
     */
    override fun loadData(loadStyle: Int) {
        // An empty search box sends no request, so the list keeps whatever rows it already shows.
        val key = (getCachedView(R.id.edt_key) as ScannerEditText).text.toString()
        if (TextUtils.isEmpty(key)) {
            return
        }
        // PageCalculator works out the page from loadStyle and the current dataList; each page
        // asks for 20 rows.
        val pageNo = PageCalculator.getInstance().getPageNo(loadStyle, dataList)
        val listReq = StoreListRequ(key, pageNo, 20)
        // mListApi carries both loadStyle and the request into fetch, and onApiResult later passes
        // the response's loadStyle to addData.
        mListApi.loadStyle = loadStyle
        mListApi.mDataRequ = listReq
        mViewModel.fetch(mListApi)
    }

    /**
     * Failed calls only show the error's message as a toast; the list and its state views are not
     * changed here.
     */
    override fun onError(e1: Throwable?) {
        ToastUtils.show((e1 as ApiException).msg)
    }


    override fun initView(bundle: Bundle?) {
        // Injection runs first so depotCode is already set when it is written into the search box
        // further down.
        Router2.getInstance().inject(this)
        request(mViewModel, this, this)

        applyDialogHelper = StoreEndDialogHelper(childFragmentManager)

        // A fresh list is made each time the view is built; the same instance goes into ListConfig
        // and is read back in onApiResult.
        dataList = ObservableArrayList<StoreInfoBean>()

        // The view model is scoped to the activity, so its mLiveData is shared across that
        // activity and is created only if it does not exist yet.
        if (storeStatusVm == null) {
            this.storeStatusVm = ViewModelProviders.of(_mActivity).get(StoreStatusVm::class.java)
        }

        this.storeStatusVm?.apply {
            if (mLiveData == null) {
                val liveData = MutableLiveData<Boolean>()
                mLiveData = liveData
            }
            // The fragment is the lifecycle owner, so StoreStatusObserver stops getting updates
            // once the fragment is destroyed.
            mLiveData!!.observe(this@ApplyForStoreFragment, StoreStatusObserver(this@ApplyForStoreFragment))
        }

        showPopup(Theme.light, R.string.store_apply_title, -1, -1)
        (getCachedView(R.id.edt_key) as ScannerEditText).apply {
            setHint(R.string.store_list_search_hint)
            setCallback(ApplyForStoreScanClickListener(this@ApplyForStoreFragment))
            // Only the IME search action is consumed: it reloads with loadStyle 4 and hides the
            // keyboard. Any other action returns false so default handling still runs.
            setOnEditorActionListener(TextView.OnEditorActionListener { view, actionId, _ ->
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    loadData(4)
                    val m: InputMethodManager = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    if (m.isActive) {
                        m.hideSoftInputFromWindow(view.windowToken, 0)
                    }
                    return@OnEditorActionListener true
                }
                return@OnEditorActionListener false
            })
        }

        (getCachedView(R.id.edt_key) as ScannerEditText).setText(depotCode)

        initPresenter()
        mBinding = DataBindingUtil.bind(contentView)
        mBinding?.item = listPresenter
        // The state views are bound around the swipe refresh layout inside inclRlv, which the !!
        // requires the layout to contain.
        setupStateViews(mBinding?.inclRlv?.mSwipeRefreshLayout!!)
        val binder = StoreInfoBinder(this)
        val recyclerView = mBinding?.inclRlv?.mRecyclerView
        val list = dataList as ObservableArrayList<StoreInfoBean>
        val context = recyclerView!!.context
        val layoutManager = LinearLayoutManager(recyclerView.context)
        val adapter = BaseDBindingAdapter<StoreInfoBean>()
        // 分割线: 背景色, 高度 5dp
        val dividerBuilder = HorizontalDividerItemDecoration.Builder(context)
        // The divider colour comes from color_bg. dp2px converts the 5dp height to pixels for the
        // screen's density.
        dividerBuilder.colorProvider = DividerColorProvider(dividerBuilder, ContextCompat.getColor(dividerBuilder.context, ColorRes2.color_bg))
        dividerBuilder.sizeProvider = DividerSizeProvider(dividerBuilder, ExplockerUtils.dp2px(context, 5f))
        val decoration = HorizontalDividerItemDecoration(dividerBuilder)
        val configBuilder = ListConfigFactory.newAnimatorBuilder()
        configBuilder.adapter = adapter
        configBuilder.dataList = list
        configBuilder.binder = binder
        configBuilder.layoutManager = layoutManager
        configBuilder.recyclerView = recyclerView
        configBuilder.itemDecoration = decoration
        val config = ListConfig(configBuilder)
        // The list must be configured before the first loadData below, so the first response has
        // an adapter to fill.
        listHelper.setConfig(config)
        listHelper.setRefreshLayout(mBinding?.inclRlv?.mSwipeRefreshLayout, R.color.color_app)
        initLoadingDialog()
        // Initial load with loadStyle 2; if no depotCode was passed, the search box is empty and
        // nothing is fetched.
        loadData(2)
    }

    /**
     * Binds loading, error, network-error and empty views around container, with the empty view
     * showing the search_empty image and text. Each view is built with the application context
     * rather than the activity.
     */
    fun setupStateViews(container: View) {
        val context = requireActivity().applicationContext

        helper!!.bind(
                container,
                ZtoLoadingView(context),
                ZtoErroView(context),
                ZtoNetErroView(context),
                CommonEmptyView(context, R.mipmap.search_empty, R.string.search_empty),
                this)
    }


    /**
     * Pull-to-refresh reruns the current search with loadStyle 4, the same value used by the
     * search key and by scan results.
     */
    override fun onRefresh() {
        loadData(4)
    }

    /**
     * Handles row clicks. btn_apply acts on the row's status, and callphone asks for confirmation
     * before calling the row's adminMobile. Any other id is ignored.
     */
    @Suppress("UNCHECKED_CAST")
    override fun onItemBind(view: View?, data: Any?) {
        data as StoreInfoBean?
        when (view?.id) {
            R.id.btn_apply -> {
                if (data != null) {
                    // Statuses 2, 3 and -1 all open the same page with the row's depotCode and
                    // depotName. Status 1 offers to end cooperation, and any other status does
                    // nothing.
                    when (data.status) {
                        2 -> {
                            ZRN.open(
                                    /* url= */ "https://rn.example/locker/index.html?platform=android&moduleName=InboundPriceSettingPage&hideNav=true",
                                    /* queryParam= */ mapOf(
                                            "depotCode" to data.depotCode as Any,
                                            "depotName" to data.depotName as Any
                                    ).let {
                                        // mapOf gives a read-only map, so a mutable copy is made
                                        // to add cooperateCompanyCode. A null or empty code leaves
                                        // the map with just the two entries.
                                        if (!TextUtils.isEmpty(data.cooperateCompanyCode)) {
                                            it.toMutableMap().apply {
                                                this["cooperateCompanyCode"] = data.cooperateCompanyCode as Any
                                            }
                                        } else {
                                            it
                                        }
                                    }
                            )
                        }
                        3,
                        -1 -> {
                            ZRN.open(
                                    /* url= */ "https://rn.example/locker/index.html?platform=android&moduleName=InboundPriceSettingPage&hideNav=true",
                                    /* queryParam= */ mapOf(
                                            "depotCode" to data.depotCode as Any,
                                            "depotName" to data.depotName as Any
                                    ).let {
                                        if (!TextUtils.isEmpty(data.cooperateCompanyCode)) {
                                            it.toMutableMap().apply {
                                                this["cooperateCompanyCode"] = data.cooperateCompanyCode as Any
                                            }
                                        } else {
                                            it
                                        }
                                    }
                            )
                        }
                        // The dialog gets this row's depotCode together with this row's id.
                        1 -> {
                            // 结束合作
                            applyDialogHelper?.showStoreEndDialog(
                                    ActivityHelper.getInstance(_mActivity).getDialogConfig(),
                                    EndCooperationListener(
                                            this@ApplyForStoreFragment,
                                            data.depotCode,
                                            data.id
                                    ),
                                    data.depotName
                            )
                        }
                    }
                }
            }
            // The confirm dialog's listener gets the row's adminMobile, which is null when the row
            // data is null.
            R.id.callphone -> {
                loadingHelper.showDialog(
                        DialogFactory.getInstance().createWithMessage(R.string.wb_msg_call_customer),
                        CallCustomerListener((data as StoreInfoBean?)?.adminMobile, _mActivity)
                )
            }
            else -> {
            }
        }
    }


    /**
     * Only request code 546 together with result code 101 is handled, and D_CODE holds the scanned
     * text. JSON with a COOPERATION action and a non-empty depotCode searches that depot; any
     * other parsed JSON shows an error toast.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == 546 && resultCode == 101) {
            val code = data?.getStringExtra("D_CODE")
            try {
                val req = JsonUtils.fromJson<QrLoginRequ>(code, QrLoginRequ::class.java)
                if (req.action == "COOPERATION" && !ExplockerUtils.isEmpty(req.depotCode)) {
                    (getCachedView(R.id.edt_key) as ScannerEditText).setText(req.depotCode)
                    loadData(4)
                } else {
                    ToastUtils.show("请扫描正确的二维码")
                }
            } catch (e: Exception) {
                // Text that fails to parse is used directly as the search key if it starts with
                // one of the three accepted prefixes. Otherwise a toast ending in "~" is shown,
                // and a null code never passes this check.
                if (code != null && (code.startsWith("KDCS") || code.startsWith("ZT") || code.startsWith("TUXI"))) {
                    (getCachedView(R.id.edt_key) as ScannerEditText).setText(code)
                    loadData(4)
                } else {
                    ToastUtils.show("请扫描正确的二维码~")
                }
            }
        }
    }

    /**
     * The cached views belong to the destroyed view hierarchy, so the cache is emptied and
     * getCachedView looks views up again in the next one.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        viewCache.clear()
    }

    /**
     * Opens the cooperation page for the current depotCode together with selectedStore's
     * depotName, which is null until a non-empty result has arrived.
     */
    override fun onViewClick(v: View?) {
        when (v?.id) {
            R.id.btn_apply_cooperation -> {
                ZRN.open(
                        /* url= */ "https://rn.example/locker/index.html?platform=android&moduleName=InboundPriceSettingPage&hideNav=true",
                        /* queryParam= */ mutableMapOf(
                                "depotCode" to depotCode as Any,
                                "depotName" to this.selectedStore?.depotName as Any
                        )
                )
            }
        }
    }

    /**
     * Routes responses by apiName. A store-list response adds its items using the response's
     * loadStyle, and an end-cooperation response reruns the search with loadStyle 4.
     */
    override fun onApiResult(t: Any?) {
        t as ApiWrapperBean<*>?
        if (t != null && t.apiName == mListApi.apiName) {
            // A payload of any other type fails the safe cast and is ignored.
            val wrapperBean = t.t as? WrapListResultBean<StoreInfoBean>
            wrapperBean?.let { wrapper ->
                addData(mBinding?.inclRlv?.mRecyclerView, t.loadStyle, wrapper.items)
                // The check "!= false" is true both for a null dataList and for an empty one, and
                // either case hides applyButton.
                if (dataList?.isEmpty() != false) {
                    mBinding?.applyButton?.visibility = View.GONE
                } else {
                    this.selectedStore = dataList?.get(0) as StoreInfoBean
                    // The first row's depotCode replaces depotCode, so onViewClick targets the
                    // store now shown at the top.
                    this.depotCode = this.selectedStore!!.depotCode
                    mBinding?.applyButton?.visibility = View.VISIBLE
                }
            }
        } else if (t != null && t.apiName == mEndApi.apiName) {
            loadData(4)
        }
    }

    override fun getLayoutId(): Int = R.layout.basic_frag_customer_op_apply


    // 先查缓存, 没有再从根视图查找并缓存
    fun getCachedView(id: Int): View? {
        var view: View? = viewCache[id]
        if (view == null) {
            // When the fragment has no view or the id is not found, null is returned and nothing
            // is cached, so a later call tries again.
            view = getView()?.findViewById(id) ?: return null
            viewCache[id] = view
        }
        return view
    }

    /**
     * Keyed by view id, and valid only for the current view hierarchy.
     */
    val viewCache = mutableMapOf<Int, View>()

    override fun isEnabled2(): Boolean = true

    companion object {
        const val DEFAULT_VALUE = 0
    }

    /**
     * Created in initView; before that the end-cooperation branch of onItemBind does nothing.
     */
    var applyDialogHelper: StoreEndDialogHelper? = null

    /**
     * Wraps this fragment and is set as the binding's item in initView.
     */
    val listPresenter: ViewClickWrapper<Any> = ViewClickWrapper(this)

    /**
     * These lateinit properties are not assigned in this class and must be set before initView
     * runs, because initView uses mViewModel and loadData uses mListApi.
     */
    lateinit var mListApi: CooperateStoreListRequest

    lateinit var mEndApi: CooperateStoreOperateRequest

    lateinit var mViewModel: ExpressCompanyLoader

}
