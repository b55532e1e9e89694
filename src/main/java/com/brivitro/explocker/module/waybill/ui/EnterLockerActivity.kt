/*
 * Hosts six waybill pages in a ViewPager with one tab each, plus a locker filter and a date filter
 * that it pushes to every page and to one shared count request. initView reads the injected
 * requests and view model, so the injection in setupNavigationBar must already have run. Replies
 * arrive in onApiResult and are routed by apiName. Count replies rewrite all six tab titles.
 * Locker-list replies extend dataList, and on the first reply they also build and show the popup.
 * Picking a popup row in onItemBind updates every page's filter, then requests counts again.
 */
package com.brivitro.explocker.module.waybill.ui

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableArrayList
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.google.android.material.tabs.TabLayout
import com.lib.basiclib.widget.listview.adapter.dBinding.BaseDBindingAdapter
import com.lib.basiclib.widget.listview.itemDecoration.HorizontalDividerItemDecoration
import com.brivitro.componentlib.base.ui.ZtoBaseListActivity
import com.brivitro.explocker.ApiException
import com.brivitro.explocker.AppComponent
import com.brivitro.explocker.ColorRes2
import com.brivitro.explocker.CollectionUtils
import com.brivitro.explocker.DateSelectListener
import com.brivitro.explocker.DateUtils
import com.brivitro.explocker.DimenRes
import com.brivitro.explocker.DividerColorProvider
import com.brivitro.explocker.DividerSizeProvider
import com.brivitro.explocker.EnterLockerViewModel
import com.brivitro.explocker.ListConfig
import com.brivitro.explocker.LockerItemBinder
import com.brivitro.explocker.LockerListRequest
import com.brivitro.explocker.MyStockCountRequest2
import com.brivitro.explocker.R
import com.brivitro.explocker.Router2
import com.brivitro.explocker.ToastUtils
import com.brivitro.explocker.Theme
import com.brivitro.explocker.ViewItemListener
import com.brivitro.explocker.EventHandler
import com.brivitro.explocker.WaybillFragmentFactory
import com.brivitro.explocker.databinding.WaybillEnterLockerActBinding
import com.brivitro.explocker.module.waybill.adapter.CommonVpAdapter
import com.brivitro.explocker.module.waybill.mvvm.bean.EnterLockerCountRequ
import com.brivitro.explocker.module.waybill.mvvm.bean.result.EnterLockerCount
import com.brivitro.explocker.module.waybill.mvvm.bean.result.LockerInfoBean
import com.brivitro.explocker.widget.dialog.ChooseDateDialog
import com.brivitro.explocker.widget.popwindow.CustomPopWindow
import com.brivitro.libhttp.bean.ApiWrapperBean
import me.yokeyword.fragmentation.SupportFragment
import javax.inject.Inject

/**
 * Pages report back through the LockerWbCallback methods, and rows in the locker popup report
 * through ViewItemListener.onItemBind.
 */
class EnterLockerActivity : ZtoBaseListActivity(), EnterLockerFragment.LockerWbCallback,
    ViewItemListener<LockerInfoBean> {

    lateinit var mLockerListApi: LockerListRequest
        @Inject set

    /**
     * Set as the binding's presenter in initView, so layout events reach this activity through it.
     */
    lateinit var lockerAdapter: EventHandler<LockerInfoBean>

    lateinit var mEnterLockerViewModel: EnterLockerViewModel
        @Inject set
    lateinit var mEnterLockerCountApi: MyStockCountRequest2
        @Inject set

    lateinit var vpAdapter: CommonVpAdapter

    /**
     * Filled from the intent by the generated injector called in initView; it picks the page shown
     * first.
     */
    @Autowired
    @JvmField
    var fraIndex: Int = 0


    /**
     * Seed entry, checked by default and always first in dataList; showLockerPopup compares
     * deviceCode against it to decide which row is checked.
     */
    private var selectedLocker = LockerInfoBean("", "全部快递柜", true)

    lateinit var binding: WaybillEnterLockerActBinding

    private var dateDialog: ChooseDateDialog? = null

    /**
     * Only non-null lookups are stored, so an id that is missing from the layout is searched for
     * again on every call.
     */
    private val viewCache = LinkedHashMap<Int, View>()

    /**
     * A single instance mutated in place by the locker and date filters, and reattached to the
     * count API on each requestCount.
     */
    val countRequest = EnterLockerCountRequ()
    lateinit var titles: Array<String>
    /**
     * Assigned in initView; updateFragmentFilters reads it, so it must not be called earlier.
     */
    lateinit var fragments: List<SupportFragment>
    lateinit var navAction: WaybillFragmentFactory

    override fun setupNavigationBar() {
        val appComponent = AppComponent.component
        val activityComponent = appComponent.activityComponent(this)
        activityComponent.inject(this)
    }

    override fun initView(bundle: Bundle?) {
        // Must run before the ViewPager's currentItem is set below, because that line reads the
        // injected fraIndex.
        Router2.getInstance().inject(this)
        sendRequest(mEnterLockerViewModel, this, this)
        countRequest.queryDate = "ONE_M"

        navAction = WaybillFragmentFactory()

        dataList = ObservableArrayList<LockerInfoBean>()
        dataList.add(selectedLocker)

        // List order fixes the tab order: factory codes 1, 3, 6, 2, 5, 4 become positions 0 to 5,
        // so position 2 holds the page built with 6; titles must follow the same order.
        val fragments = ArrayList<SupportFragment>()
        fragments.add(
            navAction.getEnterLockerFragment(
                1,
                defaultIndex
            )
        )
        fragments.add(
            navAction.getEnterLockerFragment(
                3,
                defaultIndex
            )
        )
        fragments.add(
            navAction.getEnterLockerFragment(
                6,
                defaultIndex
            )
        )
        fragments.add(
            navAction.getEnterLockerFragment(2, defaultIndex)
        )
        fragments.add(
            navAction.getEnterLockerFragment(
                5,
                defaultIndex
            )
        )
        fragments.add(
            navAction.getEnterLockerFragment(4, defaultIndex)
        )
        this.fragments = fragments
        // Needs at least six entries, or the titles.get calls and updateTabTitle go out of bounds.
        titles = resources.getStringArray(R.array.wb_enter_locker_type)
        bindAction(Theme.light, R.string.wb_enter_locker_title, -1, R.mipmap.wb_ic_search)
        // Requires contentView to be the root of a data-binding layout, otherwise the !! throws.
        binding = DataBindingUtil.bind(contentView)!!
        lockerAdapter = EventHandler(this)
        binding.setPresenter(lockerAdapter)
        vpAdapter = CommonVpAdapter(supportFragmentManager, fragments, titles)
        // setupWithViewPager repopulates the TabLayout from vpAdapter, so the page titles the
        // adapter gives decide what the tabs finally show.
        val tabLayoutId = R.id.tab_layout

        (findViewCached(tabLayoutId) as TabLayout).addTab(
            (findViewCached(tabLayoutId) as TabLayout).newTab().setText(
                titles.get(0)
            )
        )
        (findViewCached(tabLayoutId) as TabLayout).addTab(
            (findViewCached(tabLayoutId) as TabLayout).newTab().setText(
                titles.get(1)
            )
        )
        (findViewCached(tabLayoutId) as TabLayout).addTab(
            (findViewCached(tabLayoutId) as TabLayout).newTab().setText(
                titles.get(2)
            )
        )
        (findViewCached(tabLayoutId) as TabLayout).addTab(
            (findViewCached(tabLayoutId) as TabLayout).newTab().setText(
                titles.get(3)
            )
        )
        (findViewCached(tabLayoutId) as TabLayout).addTab(
            (findViewCached(tabLayoutId) as TabLayout).newTab().setText(
                titles.get(4)
            )
        )
        (findViewCached(tabLayoutId) as TabLayout).addTab(
            (findViewCached(tabLayoutId) as TabLayout).newTab().setText(
                titles.get(5)
            )
        )

        (findViewCached(R.id.viewPageContainer) as ViewPager).adapter = vpAdapter
        (findViewCached(R.id.viewPageContainer) as ViewPager).offscreenPageLimit = 5

        (findViewCached(tabLayoutId) as TabLayout).setupWithViewPager(
            (findViewCached(
                R.id.viewPageContainer
            ) as ViewPager?)
        )
        (findViewCached(R.id.text_view_choose_locker) as TextView).text = "全部快递柜"
        (findViewCached(R.id.viewPageContainer) as ViewPager).currentItem = fraIndex
        // The first count uses queryDate "ONE_M" and the device code that countRequest starts
        // with.
        initListPresenter()
        requestCount()
    }

    /**
     * Memoized findViewById; returns null when the id is absent, so callers that cast without ?
     * will throw.
     */
    fun findViewCached(id: Int): View? {
        var view = viewCache.get(id)
        if (view == null) {
            view = findViewById(id)
            if (view != null) viewCache[id] = view
        }
        return view
    }


    /**
     * Only called with 4 here, from the locker chip; the reply comes back through onApiResult.
     */
    override fun loadData(index: Int) {
        mLockerListApi.loadStyle = index
        mEnterLockerViewModel.request<LockerInfoBean>(mLockerListApi)
    }

    override fun isEnabled2(): Boolean {
        return true
    }

    /**
     * Shows the message of an ApiException; any other Throwable, or null, shows nothing.
     */
    override fun onError(e: Throwable?) {
        if (e is ApiException) ToastUtils.show(e.msg)
    }

    /**
     * Called by a page; recounts using the current locker and date filters.
     */
    override fun onSelectionCleared() {
        requestCount()
    }

    override fun getLayoutId(): Int {
        return R.layout.waybill_enter_locker_act
    }

    override fun getFirstFragment(): SupportFragment? {
        return null
    }

    /**
     * Only the row container id reacts; other views bound through this listener are ignored.
     */
    override fun onItemBind(view: View, bean: LockerInfoBean) {
        if (view.id == R.id.con_layout_check_item) {
            selectedLocker = bean
            binding.textLeft
                .text = bean.deviceName
            // popWindow is initialized here, because rows exist only inside the popup built in
            // onApiResult.
            popWindow.dismissPopup()

            // Pages get the new device code before the recount; a null code leaves each page's
            // current code unchanged, while countRequest still takes the null.
            updateFragmentFilters(
                this,
                bean.deviceCode
            )
            countRequest.deviceCode = bean.deviceCode
            requestCount()
        }
    }

    /**
     * Uses loadStyle 0 on every call, unlike loadData, whose style comes from its caller.
     */
    fun requestCount() {
        mEnterLockerCountApi.mDataRequ = countRequest
        mEnterLockerCountApi.loadStyle = 0
        mEnterLockerViewModel.request<EnterLockerCount>(mEnterLockerCountApi)
    }

    /**
     * Produces "title(count)", so index 1 with count 7 gives titles[1] followed by "(7)"; a
     * missing tab is skipped, and an exception is only printed.
     */
    fun updateTabTitle(index: Int, count: Int) {
        val tab = (findViewCached(R.id.tab_layout) as TabLayout).getTabAt(index)
        if (tab != null) {
            try {
                tab.text = "${titles[index]}($count)"
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Re-derives each row's checked flag from selectedLocker, then redraws the whole list;
     * popWindow and recyclerView must already be initialized.
     */
    fun showLockerPopup() {
        popWindow.showAsDropDown(binding.viewTop)
        for (item in dataList) {
            val item = item as LockerInfoBean
            item.checked = item.deviceCode.equals(selectedLocker.deviceCode)
        }
        recyclerView.adapter?.notifyDataSetChanged()
    }

    /**
     * Created once, in the first locker-list reply; the isInitialized checks decide between
     * loading and reopening.
     */
    private lateinit var popWindow: CustomPopWindow
    lateinit var recyclerView: RecyclerView

    /**
     * An apiName that matches neither API is ignored; a matched reply with a null payload throws
     * at the cast.
     */
    override fun onApiResult(o: Any?) {
        val event = o as ApiWrapperBean<*>?

        val apiName = event?.apiName
        if (apiName == mEnterLockerCountApi.apiName) {
            // Count fields map to tab positions in the order of the fragments list, for example
            // refusedCount to position 2.
            val lockerCount = event?.t as EnterLockerCount
            updateTabTitle(0, lockerCount.waitCount)
            updateTabTitle(1, lockerCount.delayCount)
            updateTabTitle(2, lockerCount.refusedCount)
            updateTabTitle(3, lockerCount.finishCount)
            updateTabTitle(4, lockerCount.refundCount)
            updateTabTitle(5, lockerCount.cancelCount)
        } else if (apiName == mLockerListApi.apiName) {
            // New lockers are matched by deviceCode, so a locker repeated in a later reply is not
            // added twice.
            val lockers = event?.t as MutableList<LockerInfoBean>
            val hostActivity = this

            // Lockers not already listed are added after the seed entry, which keeps first place.
            dataList.addAll(lockers.filter { locker ->
                dataList.none { item -> (item as LockerInfoBean).deviceCode == locker.deviceCode }
            })
            // Later replies only grow the shared list, which the existing popup shows; the popup
            // is not rebuilt or reopened.
            if (this::popWindow.isInitialized) return
            val inflate = layoutInflater.inflate(R.layout.pop_filter_for_enter_locker, null, false)
            recyclerView = inflate.findViewById(R.id.recycler_view_locker)!!
            // The popup list binds the same ObservableArrayList as dataList, so later additions
            // appear without rebinding.
            val listConfig = ListConfig.Builder<LockerInfoBean>().apply {
                adapter = BaseDBindingAdapter<Any>()
                // Holds only because initView assigns an ObservableArrayList to dataList.
                dataList = this@EnterLockerActivity.dataList as ObservableArrayList<LockerInfoBean>
                itemBinder = LockerItemBinder(this@EnterLockerActivity)
                // recyclerView was assigned just above; this builder reads it for the context and
                // the divider.
                layoutManager = LinearLayoutManager(this@EnterLockerActivity.recyclerView.context)
                recyclerView = this@EnterLockerActivity.recyclerView
                decoration =
                    HorizontalDividerItemDecoration.Builder(recyclerView!!.context)
                        .apply {
                            colorProvider =
                                DividerColorProvider(this, ContextCompat.getColor(context, ColorRes2.color_div))
                            sizeProvider = DividerSizeProvider(
                                this,
                                context.resources.getDimensionPixelSize(DimenRes.default_divider_line_size)
                            )
                        }
                        .build()
            }.build()
            // The list helper now drives the popup list, with pull-to-refresh turned off.
            listHelper.setListConfig(listConfig)

            listHelper.setRefreshEnabled(false)

            // -1 and -2 are Android's MATCH_PARENT and WRAP_CONTENT, giving a full-width popup of
            // content height with a dimmed background.
            popWindow = CustomPopWindow.PopupWindowBuilder(hostActivity)
                .apply { popWindow.contentView = inflate; popWindow.layoutResId = -1 }
                .setSize(-1, -2)
                .apply { popWindow.dimBackground = true }
                .build()
            // Only the first load opens the popup itself; after that, onViewClick reopens it.
            showLockerPopup()
        }
    }

    /**
     * Other menu ids are ignored; the search button opens "/waybill/main" with both flags set to
     * 1.
     */
    override fun onToolBarMenuClick(menuButton: View?) {
        if (menuButton?.id == R.id.imgBtn_toolbar_menu) {
            Router2.getInstance().build("/waybill/main").apply {
                bundle.putInt("frg_path", 1)
                bundle.putInt("fromInboundFlag", 1)
            }.navigate()
        }
    }

    /**
     * The first locker click starts a load, and the popup appears when the reply arrives; later
     * clicks reopen it at once.
     */
    override fun onViewClick(view: View?) {
        when (view?.id) {
            R.id.text_view_choose_locker -> {
                if (!this::popWindow.isInitialized) {
                    loadData(4)
                } else {
                    showLockerPopup()
                }
            }
            R.id.tv_date -> {
                // The range is reversed, then two fixed labels are put in front, so with a range
                // [a, b, c] the list becomes the second-added label, the first-added label, c, b,
                // a.
                val dateOptions = ArrayList(DateUtils.getDateRange())
                CollectionUtils.reverse(dateOptions)

                // The list is built only when the dialog is first created, and later clicks reuse
                // it unchanged.
                if (dateDialog == null) {
                    dateDialog = ChooseDateDialog(this).apply {
                        dateSelectListener = DateSelectListener(this@EnterLockerActivity)
                    }
                    dateOptions.add(0, "近三个月")
                    dateOptions.add(0, "近一个月")
                    dateDialog?.dates = dateOptions
                }

                dateDialog?.show()
            }
        }
    }

    companion object {

        /**
         * Passed to every page the factory builds in initView.
         */
        const val defaultIndex = 0

        // Passes the new filters to every page, then reloads the page currently shown
        fun updateFragmentFilters(
            activity: EnterLockerActivity,
            deviceCode: String? = null,
            queryStr: String? = null
        ) {
            // Every page must be an EnterLockerFragment, or the cast throws.
            val fragments = activity.fragments
            for (fra in fragments) {
                fra as EnterLockerFragment
                // A null argument keeps that filter, so the locker and the date can each change
                // without resetting the other.
                if (deviceCode != null) {
                    fra.deviceCode = deviceCode
                }
                if (queryStr != null) {
                    fra.queryDate = queryStr
                }
            }
            (fragments.get(
                (activity.findViewCached(
                    R.id.viewPageContainer
                )!! as ViewPager).currentItem
            ) as EnterLockerFragment).reloadIfParamsChanged()
        }
    }
}
