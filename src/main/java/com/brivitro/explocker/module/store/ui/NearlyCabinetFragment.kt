/*
 * Shows a paged, refreshable list of lockers and lets the user act on each item. The injected
 * enable value picks the mode: -1 waits for location updates and queries by coordinates, while any
 * other value queries at once by deviceCode and enable and pushes four counts into the parent
 * activity's tab titles. Every request goes through mViewModel.fetch with one of four lateinit API
 * objects. Results come back in onApiResult or onError and are routed by comparing api names.
 * initView must run first, since it injects the arguments and creates dataList.
 */
package com.brivitro.explocker.module.store.ui

import android.os.Bundle
import android.text.Html
import android.text.TextUtils
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableArrayList
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.baidu.location.BDLocation
import com.lib.basiclib.widget.listview.adapter.dBinding.BaseDBindingAdapter
import com.lib.basiclib.widget.listview.itemDecoration.HorizontalDividerItemDecoration
import com.brivitro.componentlib.base.ui.ZtoBaseListFragment
import com.brivitro.componentlib.widget.varyview.ZtoErroView
import com.brivitro.componentlib.widget.varyview.ZtoLoadingView
import com.brivitro.componentlib.widget.varyview.ZtoNetErroView
import com.brivitro.explocker.ApiException
import com.brivitro.explocker.DeviceRightRequest
import com.brivitro.explocker.DialogFactory
import com.brivitro.explocker.DividerColorProvider
import com.brivitro.explocker.DividerSizeProvider
import com.brivitro.explocker.ConfigApi
import com.brivitro.explocker.ColorRes2
import com.brivitro.explocker.ExplockerUtils
import com.brivitro.explocker.ExpressCompanyLoader
import com.brivitro.explocker.LifecycleEvent2
import com.brivitro.explocker.ListConfig
import com.brivitro.explocker.ManagerCallAction
import com.brivitro.explocker.NearbyCabinetClickListener
import com.brivitro.explocker.NearbyLockerBinder
import com.brivitro.explocker.NearbyLockerRequest
import com.brivitro.explocker.NearlyCabinetLocateListener
import com.brivitro.explocker.PageCalculator
import com.brivitro.explocker.R
import com.brivitro.explocker.ParcelableSettings
import com.brivitro.explocker.ReApplyBoxRequest
import com.brivitro.explocker.ReapplyListener
import com.brivitro.explocker.Router2
import com.brivitro.explocker.StringUtils
import com.brivitro.explocker.ToastUtils
import com.brivitro.explocker.ViewClickWrapper
import com.brivitro.explocker.ViewItemListener
import com.brivitro.explocker.databinding.BasicFragEmptyboxBinding
import com.brivitro.explocker.manager.LvLocationHelper
import com.brivitro.explocker.module.locker.mvvm.bean.NearbyLockerRequ
import com.brivitro.explocker.module.locker.mvvm.bean.NearbyLockerRequSimple
import com.brivitro.explocker.module.locker.mvvm.bean.result.ItemLockerBean
import com.brivitro.explocker.module.locker.mvvm.bean.result.NearbyLockerBean
import com.brivitro.explocker.module.store.model.req.RentConfigRequ
import com.brivitro.explocker.module.store.model.req.RentConfigResult
import com.brivitro.explocker.module.store.widget.CommonEmptyView
import com.brivitro.libhttp.bean.ApiWrapperBean
import com.brivitro.explocker.widget.dialog.BaseDialog

class NearlyCabinetFragment : ZtoBaseListFragment(), ViewItemListener<Any?> {
    companion object {
        /**
         * Switches the location bar to its failure state: it shows the in_location_fail view, sets
         * the failure texts and makes that view clickable through NearlyCabinetLocateListener. It
         * is used both when no location arrives and when one arrives unusable.
         */
        fun showLocationFailure(nearbyCabinetFragment: NearlyCabinetFragment) {
            (nearbyCabinetFragment.findCachedViewById(com.brivitro.explocker.R.id.click_location_tv) as TextView).setText(Html.fromHtml("点击<font color=\"#5977FF\">重新定位</font>"))
            val locationFailNode = nearbyCabinetFragment.findCachedViewById(com.brivitro.explocker.R.id.in_location_fail)!!
            locationFailNode.setVisibility(View.VISIBLE)
            (nearbyCabinetFragment.findCachedViewById(com.brivitro.explocker.R.id.location_tv) as TextView).setText("获取地理位置失败")
            locationFailNode.setOnClickListener(NearlyCabinetLocateListener(nearbyCabinetFragment))
        }
        private const val DEFAULT_VALUE = 0

        /**
         * 判断是否需要更新附近Fragment
         *
         * @param nearbyCabinetFragment 当前 Fragment
         */
        private fun loadNearbyLocker(nearbyCabinetFragment: NearlyCabinetFragment) {
            // The host activity is cast without a check, so callers must first confirm it is an
            // EmptyBoxQueryActivity, as onApiResult does.
            val fragments = (nearbyCabinetFragment.activity as EmptyBoxQueryActivity).mFragList
            // Only the entry at index 2 of the activity's fragment list is refreshed, and only if
            // it exists and is a NearlyCabinetFragment; loadData(2) there uses the same style as a
            // first load.
            if (2 < fragments.size) {
                val result = fragments[2]
                if (result is NearlyCabinetFragment) {
                    result.loadData(2)
                }
            }
        }
    }

    // 按 id 缓存查找到的 View，onDestroyView 时清空
    private val viewCache: MutableMap<Int, View> = LinkedHashMap()

    /**
     * Holds the last location-mode request. In the longitude and latitude fields below, 0.0 means
     * not yet located.
     */
    var nearbyRequest: NearbyLockerRequ? = null
    /**
     * 经度
     */
    var longitude: Double = 0.0

    /**
     * 纬度
     */
    var latitude: Double = 0.0

    /**
     * -1 时按定位查询附近格口
     */
    @JvmField
    @com.alibaba.android.arouter.facade.annotation.Autowired
    var enable: Int = -1
    /**
     * Filled by the generated injector from the arguments and sent in both request kinds; the
     * injector reads it as non-null, so the argument must be present.
     */
    @JvmField
    @com.alibaba.android.arouter.facade.annotation.Autowired
    var deviceCode: String = ""

    /**
     * These four API objects must be assigned before loadData, onItemBind, onError or onApiResult
     * run. Their api names are what onApiResult and onError compare against to tell responses
     * apart.
     */
    lateinit var mNearbyLockerApi: com.brivitro.explocker.NearbyLockerRequest<com.brivitro.explocker.LifecycleEvent2>
    lateinit var mApplyNowLockerApi: com.brivitro.explocker.DeviceRightRequest<com.brivitro.explocker.LifecycleEvent2>
    lateinit var mReApplyLockerApi: com.brivitro.explocker.ReApplyBoxRequest<com.brivitro.explocker.LifecycleEvent2>
    /**
     * Fetched with a RentConfigRequ when an item with enable 1 is tapped. Its result opens the
     * rent page, and its errors may show the unpaid-order dialog.
     */
    lateinit var mConfigApi: com.brivitro.explocker.ConfigApi<com.brivitro.explocker.LifecycleEvent2>

    var recyclerView: RecyclerView? = null
    /**
     * Passed to request at the start of initView and runs every fetch.
     */
    lateinit var mViewModel: com.brivitro.explocker.ExpressCompanyLoader

    var binding: BasicFragEmptyboxBinding? = null

    /**
     * Wraps this fragment, which implements ViewItemListener, and is set as the binding's item
     * variable in initView.
     */
    @JvmField
    val itemPresenter: com.brivitro.explocker.ViewClickWrapper<Any?> = com.brivitro.explocker.ViewClickWrapper(this)

    override fun initView(savedInstanceState: Bundle?) {
        // Injection must come first, because the enable check at the end of this method and every
        // later loadData depend on the injected enable and deviceCode.
        com.brivitro.explocker.Router2.getInstance().inject(this)

        request(mViewModel, this, this)

        val childFragmentManager = requireFragmentManager()
        // Created before the list is built and before any loadData, because both cast dataList or
        // page through it.
        dataList = ObservableArrayList<ItemLockerBean>()
        initLoadingDialog()
        initPresenter()

        binding = DataBindingUtil.bind(contentView)
        binding!!.item = itemPresenter
        val includeBaseView = binding?.inclRlv
        val view = includeBaseView?.mSwipeRefreshLayout!!

        initStateViews(view)


        val recyclerView = includeBaseView?.mRecyclerView
        this.recyclerView = recyclerView
        val itemBinder = NearbyLockerBinder(this)
        val listView = includeBaseView?.mRecyclerView!!
        val items = dataList as ObservableArrayList<ItemLockerBean>
        val context = listView.context
        val layoutManager = LinearLayoutManager(listView.context)
        val adapter = com.lib.basiclib.widget.listview.adapter.dBinding.BaseDBindingAdapter<ItemLockerBean>()
        val decorationBuilder = com.lib.basiclib.widget.listview.itemDecoration.HorizontalDividerItemDecoration.Builder(context)
        val dividerColor = ContextCompat.getColor(decorationBuilder.context, com.brivitro.explocker.ColorRes2.color_bg)
        decorationBuilder.colorProvider = DividerColorProvider(decorationBuilder, dividerColor)
        val dividerSize = StringUtils.dp2px(context, 5f)
        decorationBuilder.sizeProvider = DividerSizeProvider(decorationBuilder, dividerSize)
        val decoration = com.lib.basiclib.widget.listview.itemDecoration.HorizontalDividerItemDecoration(decorationBuilder)
        val listConfigBuilder = com.brivitro.explocker.ExplockerUtils.newAnimatorBuilder()
        listConfigBuilder.adapter = adapter
        listConfigBuilder.items = items
        listConfigBuilder.itemBinder = itemBinder
        listConfigBuilder.layoutManager = layoutManager
        listConfigBuilder.recyclerView = listView
        listConfigBuilder.itemDecoration = decoration
        val listConfig = com.brivitro.explocker.ListConfig(listConfigBuilder)
        listHelper.setConfig(listConfig)
        listHelper.setRefreshLayout(view, com.brivitro.explocker.R.color.color_app)


        // Location mode: nothing is loaded here; the first load happens when a usable location
        // arrives.
        if (enable == -1) {
            val locationObserve = Observer<BDLocation> { location ->
                if (location == null) {
                    NearlyCabinetFragment.showLocationFailure(this)
                } else if (location.latitude != Double.MIN_VALUE && location.longitude != Double.MIN_VALUE && !TextUtils.isEmpty(location.locationDescribe)) {
                    val locationFailNode = findCachedViewById(com.brivitro.explocker.R.id.in_location_fail)!!
                    locationFailNode.visibility = View.GONE
                    val locationTv = findCachedViewById(com.brivitro.explocker.R.id.location_tv) as TextView
                    locationTv.text = location.locationDescribe
                    // Coordinates are stored before loadData so its zero check passes. For
                    // example, longitude 120.1 and latitude 30.2 become the strings "120.1" and
                    // "30.2" in the request.
                    longitude = location.longitude
                    latitude = location.latitude
                    loadData(2)
                } else {
                    NearlyCabinetFragment.showLocationFailure(this)
                }
            }
            context?.let {
                (com.brivitro.explocker.manager.LvLocationHelper.getInstance(it).observe(this, locationObserve))
            }
            val rl = findCachedViewById(com.brivitro.explocker.R.id.location_rl) as RelativeLayout
            rl.visibility = View.VISIBLE
            val tv = findCachedViewById(com.brivitro.explocker.R.id.re_location_tv) as TextView
            // Only in this mode does the relocate text get NearbyCabinetClickListener and the
            // location bar become visible.
            tv.setOnClickListener(NearbyCabinetClickListener(this))
        } else {
            // With a fixed enable, the list loads immediately and the location bar is hidden.
            loadData(2)
            val rl = findCachedViewById(com.brivitro.explocker.R.id.location_rl) as RelativeLayout
            rl.visibility = View.GONE
        }
    }

    /**
     * style goes to PageCalculator with dataList to get the page argument, and is also set as the
     * API's loadStyle. This class passes 2 for first loads and 4 for refreshes.
     */
    override fun loadData(style: Int) {
        // In location mode a request is skipped until both coordinates are non-zero, so refreshes
        // before the first fix do nothing.
        if (enable == -1 && (longitude == 0.0 || latitude == 0.0)) return    //经纬度为0不请求接口
        var newLo = ""
        var neLat = ""
        if (longitude != 0.0 && latitude != 0.0) {
            newLo = longitude.toString()
            neLat = latitude.toString()
        }
        val pageCalculator = com.brivitro.explocker.PageCalculator.getInstance()
        val calculate = pageCalculator.calculate(style, dataList)
        if (enable == -1) {
            // Pages hold 20 items. The location request carries coordinates, deviceCode and enable
            // (-1), while the simple one omits coordinates.
            nearbyRequest = NearbyLockerRequ(newLo, neLat, deviceCode, calculate, 20, enable)
            mNearbyLockerApi.mDataRequ = nearbyRequest
        } else {
            val mine = NearbyLockerRequSimple(deviceCode, calculate, 20, enable)
            mNearbyLockerApi.mDataRequ = mine
        }
        // This loadStyle comes back on the ApiWrapperBean and is handed to addData in onApiResult.
        mNearbyLockerApi.loadStyle = style
        mViewModel.fetch(mNearbyLockerApi)
    }

    /**
     * Every error is assumed to be an ApiException, since the cast has no check.
     */
    override fun onError(e: Throwable) {
        val exception = e as com.brivitro.explocker.ApiException
        // Only a config API failure with error code 1100013 opens a cancel/view dialog saying an
        // unpaid order must be paid before renting a box. Every other error just toasts the
        // exception message.
        if (mConfigApi.apiName == exception.apiName) {
            if ("1100013" == exception.errorCode) {
                val unpaidDialog = com.brivitro.explocker.widget.dialog.BaseDialog(_mActivity)
                unpaidDialog.content = "您有未支付的订单，请支付完成后再进行租用格口"
                unpaidDialog.cancelText = "取消"
                unpaidDialog.confirmText = "查看"
                unpaidDialog.listener = com.brivitro.explocker.MyRentDialogListener()
                unpaidDialog.show()
            } else {
                com.brivitro.explocker.ToastUtils.showToast(exception.msg)
            }
        } else {
            com.brivitro.explocker.ToastUtils.showToast(exception.msg)
        }
    }

    override fun onViewClick(view: View?) {}

    /**
     * Dispatches on the clicked view's id; item is expected to be an ItemLockerBean or null.
     */
    override fun onItemBind(node: View?, item: Any?) {
        val locker = item as ItemLockerBean?

        if (node != null && node.id == R.id.btn_apply && locker != null) {
            val dialogSettingsb: com.brivitro.explocker.ParcelableSettings?
            var content: String? = null
            var title = -1
            when (locker.enable) {
                1 -> {
                    println("------租用-------")
                    println(locker)
                    mConfigApi.loadStyle = 1
                    mConfigApi.mDataRequ = RentConfigRequ(locker.deviceCode)
                    mViewModel.fetch(mConfigApi)
                }
                0 -> {
                    title = R.string.locker_nearby_locker_reapply
                    content = StringUtils.getString(R.string.locker_nearby_locker_dialog_status_failed, locker.managerMobile, locker.failReason)
                }
                // For example, enable 2 gives the call-phone title and the auditing text filled
                // with managerMobile.
                2 -> {
                    title = R.string.basic_call_phone
                    content = StringUtils.getString(R.string.locker_nearby_locker_dialog_auditing, locker.managerMobile)
                }
                3 -> {
                    title = R.string.locker_nearby_locker_apply_immediately
                    content = StringUtils.getString(R.string.locker_nearby_locker_dialog_not_audit, locker.terminalName)
                }
            }
            if (title != -1) {
                dialogSettingsb = com.brivitro.explocker.DialogFactory.getInstance().createSettings(title)
                loadingHelper.showDialog(dialogSettingsb, content, ReapplyListener(locker, this))
            }
        }
        if (node != null && node.id == R.id.btn_appoint) {
            println("======预约======")
            println(locker)
        }
        // The call button shows a message dialog whose action is ManagerCallAction with the
        // locker.
        if (node != null && node.id == R.id.callphone) {
            val dialogSettings = com.brivitro.explocker.DialogFactory.getInstance().createWithMessage(R.string.wb_msg_call_manager)
            loadingHelper.showDialog(dialogSettings, com.brivitro.explocker.ManagerCallAction(locker, this))
        }
    }

    /**
     * Builds the loading, error, network-error and empty views with the application context. It
     * binds them, with the container and this fragment, to helper, which must already be non-null.
     */
    fun initStateViews(container: View) {
        val context = requireActivity().applicationContext
        val loadingView = com.brivitro.componentlib.widget.varyview.ZtoLoadingView(context)
        val errorView = com.brivitro.componentlib.widget.varyview.ZtoErroView(context)
        val netErrorView = com.brivitro.componentlib.widget.varyview.ZtoNetErroView(context)
        val emptyView: CommonEmptyView = CommonEmptyView(context, R.mipmap.wushuju, R.string.empty_cabinet)
        helper!!.bind(container, loadingView, errorView, netErrorView, emptyView, this)
    }

    override fun getLayoutId(): Int {
        return R.layout.basic_frag_emptybox
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the cache drops views of the destroyed hierarchy, so findCachedViewById looks
        // them up again in a new view.
        viewCache.clear()
    }

    override fun isEnabled2(): Boolean {
        return true
    }
    /**
     * Pull-to-refresh reloads with style 4; in location mode it is ignored until coordinates
     * exist.
     */
    override fun onRefresh() {
        loadData(4)
    }

    /**
     * Routes a result by its apiName; null results and results with an empty apiName are ignored.
     */
    override fun onApiResult(result: Any?) {
        val apiWrapperBean: com.brivitro.libhttp.bean.ApiWrapperBean<*>? = result as com.brivitro.libhttp.bean.ApiWrapperBean<*>?

        if (apiWrapperBean == null || StringUtils.isEmpty(apiWrapperBean.apiName)) {
            return
        }
        if (apiWrapperBean.apiName == mNearbyLockerApi.getApiName()) {
            val bean = apiWrapperBean.t as NearbyLockerBean
            // Tab counts are pushed only in fixed-enable mode: tabs 0 to 3 receive recordCount,
            // passedCount, reviewingCount and rejectedCount.
            if (activity is EmptyBoxQueryActivity && enable != -1) {
                val emptyBoxActivity = activity as EmptyBoxQueryActivity
                emptyBoxActivity.updateTabTitle(0, bean.recordCount)
                emptyBoxActivity.updateTabTitle(1, bean.passedCount)
                emptyBoxActivity.updateTabTitle(2, bean.reviewingCount)
                emptyBoxActivity.updateTabTitle(3, bean.rejectedCount)
            }
            addData(recyclerView, apiWrapperBean.loadStyle, bean.items)
        } else if (apiWrapperBean.apiName == mApplyNowLockerApi.getApiName() || apiWrapperBean.apiName == mReApplyLockerApi.getApiName()) {
            com.brivitro.explocker.ToastUtils.showToast(R.string.locker_nearby_locker_apply_success)
            loadData(4)

            if ((enable == 0 || enable == -1) && activity is EmptyBoxQueryActivity) loadNearbyLocker(this@NearlyCabinetFragment)
        }else if(apiWrapperBean.apiName == mConfigApi.apiName){
            // A config response with no payload is ignored. Otherwise the config is passed as the
            // rentconfig object to the /rent/rent/renpage route, and navigation starts.
            if (null == apiWrapperBean.t)
                return
            val config = apiWrapperBean.t as RentConfigResult
            val rent = com.brivitro.explocker.Router2.getInstance().build("/rent/rent/renpage")

            rent.withObject("rentconfig", config)
            rent.navigate()
        }
    }

    /**
     * Returns the view for id from the cache or looks it up in the fragment's root view. A null
     * root or a missing id returns null and caches nothing, so the next call tries again.
     */
    fun findCachedViewById(id: Int): View? {
        var view = viewCache[id]
        if (view == null) {
            view = getView()?.findViewById<View>(id) ?: return null
            viewCache[id] = view
        }
        return view
    }
}
