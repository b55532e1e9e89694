/*
 * Shows four inbound waybill pages in a tabbed pager, lets the user filter them by store and by
 * date, and puts a count in each tab title. initView builds the pages and tabs, seeds the store
 * list with a default entry and sends the first count request. Results of both the count request
 * and the store-list request come back through onApiResult, which tells them apart by apiName.
 * Picking a store runs onItemBind, which pushes the depot code into every page, updates
 * countRequest and asks for fresh counts. The store popup is built lazily: the first tap on the
 * store label loads the list, and the popup is created when that list arrives.
 */
package com.brivitro.explocker.module.waybill.ui

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.IdRes
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableArrayList
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.lib.basiclib.widget.listview.adapter.dBinding.BaseDBindingAdapter
import com.lib.basiclib.widget.listview.itemDecoration.HorizontalDividerItemDecoration
import com.brivitro.componentlib.base.ui.ZtoBaseListActivity
import com.brivitro.explocker.R
import com.brivitro.explocker.AppComponent
import com.brivitro.explocker.ApiException
import com.brivitro.explocker.CooperateStoreRequest
import com.brivitro.explocker.DateUtils
import com.brivitro.explocker.DividerColorProvider
import com.brivitro.explocker.DividerSizeProvider
import com.brivitro.explocker.EnterLockerViewModel
import com.brivitro.explocker.InboundCountApi
import com.brivitro.explocker.InboundDateListener
import com.brivitro.explocker.ListConfig
import com.brivitro.explocker.Router2
import com.brivitro.explocker.StoreSelectListener
import com.brivitro.explocker.Theme
import com.brivitro.explocker.ToastUtils
import com.brivitro.explocker.EventHandler
import com.brivitro.explocker.ViewItemListener
import com.brivitro.explocker.databinding.WaybillEnterLockerActBinding
import com.brivitro.explocker.module.waybill.adapter.CommonVpAdapter
import com.brivitro.explocker.module.waybill.mvvm.bean.MyInboundCountRequ
import com.brivitro.explocker.module.waybill.mvvm.bean.result.MyInboundCount
import com.brivitro.explocker.module.waybill.mvvm.bean.result.MyInboundStoreBean
import com.brivitro.explocker.widget.dialog.ChooseDateDialog
import com.brivitro.explocker.widget.popwindow.CustomPopWindow
import com.brivitro.explocker.WaybillFragmentFactory
import com.brivitro.libhttp.bean.ApiWrapperBean
import com.brivitro.router.annotation.Router
import me.yokeyword.fragmentation.SupportFragment
import javax.inject.Inject

@Router(path = "twt://zrn/waybill/inSitePage")
class MyInboundActivity : ZtoBaseListActivity(), MyInboundFragment.InboundWbCallback,
  ViewItemListener<MyInboundStoreBean> {
  companion object {
    const val initialFlag = 0

    // Pushes the filter into every page, then reloads the page currently shown
    @JvmStatic
    fun applyFilter(activity: MyInboundActivity, depotCode: String? = null, queryDate: String? = null) {
      // Every page is cast to MyInboundFragment, so the pager may only hold that type. A null
      // argument leaves that field untouched on each page; for example, applyFilter(this,
      // depotCode = "X") changes only depotCode. Only the visible page is then asked to refresh,
      // and the other pages just keep the new values.
      activity.fragmentList.forEach {
        (it as MyInboundFragment).run {
          depotCode?.let { code -> this.depotCode = code }
          queryDate?.let { date -> this.queryDate = date }
        }
      }
      (activity.fragmentList[(activity.getCachedView(R.id.viewPageContainer) as ViewPager).currentItem] as MyInboundFragment).refreshIfQueryChanged()
    }
  }

  private lateinit var binding: WaybillEnterLockerActBinding

  @Inject
  internal lateinit var mEnterLockerViewModel: EnterLockerViewModel

  @Inject
  internal lateinit var mInboundCountApi: InboundCountApi

  @Inject
  internal lateinit var mInboundStoreListApi: CooperateStoreRequest
  /**
   * One request object is reused for every count call. initView sets queryDate, onItemBind sets
   * depotCode and requestInboundCount stamps endDate, so earlier filter values carry over into
   * later calls.
   */
  val countRequest = MyInboundCountRequ()

  /**
   * This stays uninitialized until the first store list arrives. onViewClick and onApiResult check
   * ::popWindow.isInitialized to choose between loading the list and showing the popup.
   */
  private lateinit var popWindow: CustomPopWindow
  private var dateDialog: ChooseDateDialog? = null
  /**
   * This is the default checked entry. initView puts it first in dataList, ahead of any loaded
   * stores.
   */
  private var selectedStore = MyInboundStoreBean("", "全部门店", true)
  private lateinit var storeRecyclerView: RecyclerView

  private lateinit var titles: Array<String>

  lateinit var storeAdapter: EventHandler<MyInboundStoreBean>
  private lateinit var fragmentList: List<SupportFragment>
  private lateinit var pagerAdapter: CommonVpAdapter

  private lateinit var navAction: WaybillFragmentFactory

  private val viewCache: MutableMap<Int, View> = mutableMapOf()
  /**
   * Each view is looked up once by id and then served from viewCache. A null result is not cached,
   * so a later call tries findViewById again.
   */
  fun getCachedView(@IdRes id: Int): View? {
    var view = viewCache[id]
    if (view == null) {
      view = findViewById(id)
      if (view != null) {
        viewCache[id] = view
      }
    }
    return view
  }

  override fun getLayoutId() = R.layout.waybill_enter_locker_act

  override fun getRootFragment(): SupportFragment? = null

  override fun initView(savedInstanceState: Bundle?) {
    sendRequest(getEnterLockerViewModel(), this, this)
    // This is set before requestInboundCount runs at the end of initView, so the first count
    // request uses this range.
    countRequest.queryDate = "ONE_M"
    navAction = WaybillFragmentFactory()
    dataList = ObservableArrayList<MyInboundStoreBean>().apply {
      add(selectedStore)
    }

    // Pages are created with arguments 1 to 4 in tab order. updateTabCount indexes 0 to 3 follow
    // this same order.
    val frgScans = navAction.getInboundFragment(1)
    val frgErrorList = navAction.getInboundFragment(2)
    val frgReturn = navAction.getInboundFragment(3)
    val frgLost = navAction.getInboundFragment(4)

    fragmentList = listOf(
      frgScans,
      frgErrorList,
      frgReturn,
      frgLost
    )
    // The four addTab calls and updateTabCount read titles[0] to titles[3], so this array needs at
    // least four entries.
    this.titles = resources.getStringArray(R.array.wb_my_inbound_type)
    bindAction(Theme.light, R.string.wb_my_inbound_title, -1, R.mipmap.wb_ic_search)
    DataBindingUtil.bind<WaybillEnterLockerActBinding>(contentView)!!.also {
      binding = it
    }
    this.storeAdapter = EventHandler(this)
    binding.presenter = storeAdapter
    pagerAdapter = CommonVpAdapter(supportFragmentManager, fragmentList, titles)
    (getCachedView(R.id.tab_layout) as TabLayout).also {
      it.tabMode = TabLayout.MODE_FIXED
      it.tabGravity = TabLayout.GRAVITY_FILL
      it.addTab(it.newTab().setText(titles[0]))
      it.addTab(it.newTab().setText(titles[1]))
      it.addTab(it.newTab().setText(titles[2]))
      it.addTab(it.newTab().setText(titles[3]))
      (getCachedView(R.id.viewPageContainer) as ViewPager).also { pager ->
        pager.adapter = pagerAdapter
        pager.offscreenPageLimit = 5
        it.setupWithViewPager(pager)
      }
    }

    (getCachedView(R.id.text_view_choose_locker) as TextView).run {
      text = "全部门店"
    }
    initListPresenter()
    requestInboundCount()
  }

  /**
   * The page value becomes the store-list request's loadStyle; onViewClick passes 4. The response
   * is handled in onApiResult, not here.
   */
  override fun loadData(page: Int) {
    getInboundStoreListApi().apply {
      this.loadStyle = page
    }
    getEnterLockerViewModel().execute(getInboundStoreListApi())

  }

  override fun setupNavigationBar() {
    AppComponent.instance.component(this)
      .inject(this)
  }

  override fun onError(e: Throwable?) {
    ToastUtils.show((e as ApiException).msg)
  }

  override fun isEnabled2(): Boolean {
    return true
  }


  fun getEnterLockerViewModel(): EnterLockerViewModel {
    return mEnterLockerViewModel
  }


  fun getInboundCountApi(): InboundCountApi {
    return mInboundCountApi
  }

  fun getInboundStoreListApi(): CooperateStoreRequest {
    return mInboundStoreListApi
  }

  /**
   * Only taps on a store row react. The popup is closed, every page gets the new depot, and then
   * counts are requested again for that depot.
   */
  override fun onItemBind(view: View, bean: MyInboundStoreBean) {
    when (view.id) {
      R.id.con_layout_check_item -> {
        selectedStore = bean
        binding.textLeft.text = bean.depotName
        popWindow.dismissPopup()
        applyFilter(this, depotCode = bean.depotCode)
        countRequest.depotCode = bean.depotCode
        requestInboundCount()
      }
    }
  }

  /**
   * endDate is reset to the current time on each call, so every count covers the range up to now.
   */
  fun requestInboundCount() {
    countRequest.endDate = DateUtils.currentDateTime()
    getInboundCountApi().mDataRequ = countRequest
    getInboundCountApi().loadStyle = 0
    getEnterLockerViewModel().execute(getInboundCountApi())
  }

  /**
   * For example, index 1 with count 7 sets the title to titles[1] followed by " 7". If getTabAt
   * returns null for an index, nothing is updated.
   */
  private fun updateTabCount(index: Int, count: Int) {
    (getCachedView(R.id.tab_layout) as TabLayout).getTabAt(index)?.also {
      try {
        it.text = "${titles[index]} $count"
      } catch (e: Exception) {
        e.printStackTrace()
      }
    }
  }

  /**
   * Checked flags are changed in place on the existing beans, so notifyDataSetChanged is needed to
   * redraw the rows.
   */
  private fun refreshStoreSelection() {
    popWindow.showAsDropDown(binding.viewTop)

    dataList.forEach {
      val bean = it as MyInboundStoreBean
      bean.checked = bean.depotCode == selectedStore.depotCode
    }
    storeRecyclerView.adapter?.notifyDataSetChanged()
  }

  override fun onToolBarMenuClick(view: View?) {
    when (view?.id) {
      // The search button opens the waybill main route with two int extras, frg_path and
      // fromInboundFlag.
      R.id.imgBtn_toolbar_menu -> {
        Router2.getInstance()
          .build("/waybill/main")
          .apply {
            bundle.putInt("frg_path", 1)
            bundle.putInt("fromInboundFlag", 2)
          }
          .navigate()
      }
    }
  }

  override fun onViewClick(view: View?) {
    when (view?.id) {
      R.id.text_view_choose_locker -> {
        // On the first tap the popup does not exist yet, so only the store list is fetched;
        // onApiResult then builds and shows the popup. Later taps just show it again.
        if (!::popWindow.isInitialized) {
          loadData(4)
        } else {
          refreshStoreSelection()
        }
      }
      R.id.tv_date -> {
        // The range list is reversed, and two fixed range labels are put in front of it. The
        // dialog is built only once and then reused, so this list is set on the first open only.
        val dateOptions = ArrayList(DateUtils.getDateRange())
        dateOptions.reverse()
        if (dateDialog == null) {
          dateDialog = ChooseDateDialog(this).apply {
            dateSelectListener = InboundDateListener(this@MyInboundActivity)
            dateOptions.add(0, "近三个月")
            dateOptions.add(0, "近一个月")
            dates = dateOptions
          }
        }
        dateDialog?.show()
      }
    }
  }

  override fun onApiResult(response: Any?) {
    // Both requests land here. The branch is chosen by comparing the wrapper's apiName with each
    // api object's name.
    val wrapper = response as ApiWrapperBean<*>?
    val apiName = wrapper?.apiName
    if (apiName == getInboundCountApi().apiName) {
      val countWrapper = wrapper?.t as MyInboundCount
      // Count fields go to tabs in this order: enterCount to 0, leaveCount to 1, problemCount to
      // 2, backLeaveCount to 3.
      updateTabCount(0, countWrapper.enterCount)
      updateTabCount(1, countWrapper.leaveCount)
      updateTabCount(2, countWrapper.problemCount)
      updateTabCount(3, countWrapper.backLeaveCount)
    } else if (apiName == getInboundStoreListApi().apiName) {
      val storeList = wrapper?.t as List<*>
      // Stores not already listed are appended after the default entry already in dataList.
      dataList.addAll(storeList.filter { store ->
        dataList.none { (it as MyInboundStoreBean).depotCode == (store as MyInboundStoreBean).depotCode }
      })
      // The list is merged on every response, but the popup is built only once. For example, if
      // dataList holds the default entry and A and the response is [A, B], only B is added and the
      // method returns here.
      if (::popWindow.isInitialized) return
      /**
       * 初始化门店弹框
       */
      val contentView = layoutInflater.inflate(R.layout.pop_filter_for_enter_locker, null, false)
      storeRecyclerView = contentView.findViewById<RecyclerView>(R.id.recycler_view_locker)!!
      val presenter = StoreSelectListener(this)

      // The divider color and thickness come from resources and are handed to the decoration
      // through provider objects.
      val dividerBuilder = HorizontalDividerItemDecoration.Builder(storeRecyclerView.context)
      val dividerColor = ContextCompat.getColor(dividerBuilder.context, R.color.color_div)
      dividerBuilder.colorProvider = DividerColorProvider(dividerBuilder, dividerColor)
      val dividerSize = dividerBuilder.resources.getDimensionPixelSize(R.dimen.default_divider_line_size)
      dividerBuilder.sizeProvider = DividerSizeProvider(dividerBuilder, dividerSize)
      val colorDrawable = HorizontalDividerItemDecoration(dividerBuilder)

      val configBuilder = ListConfig.Builder<MyInboundStoreBean>()
      configBuilder.adapter = BaseDBindingAdapter<Any>()
      configBuilder.dataList = dataList as ObservableArrayList<MyInboundStoreBean>
      configBuilder.listener = presenter
      configBuilder.layoutManager = LinearLayoutManager(storeRecyclerView.context)
      configBuilder.recyclerView = storeRecyclerView
      configBuilder.itemDecoration = colorDrawable
      val config = ListConfig(configBuilder)

      // listHelper is tied to the popup's RecyclerView, and pull-to-refresh is turned off for it.
      listHelper.setConfig(config)
      listHelper.setRefreshEnabled(false)
      val popupBuilder = CustomPopWindow.PopupWindowBuilder(this)
      popupBuilder.popWindow.contentView = contentView
      popupBuilder.popWindow.layoutResId = View.NO_ID
      popupBuilder.setSize(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
      popupBuilder.popWindow.dimBackground = true
      popWindow = popupBuilder.build()
      // The popup is shown right after it is built, which answers the tap that started the load.
      refreshStoreSelection()
    }
  }


  /**
   * A refresh reloads only the tab counts; the store list and the pages are not reloaded here.
   */
  override fun refresh() {
    requestInboundCount()
  }

}
