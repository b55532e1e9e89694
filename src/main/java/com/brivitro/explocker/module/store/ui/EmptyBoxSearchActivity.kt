/*
 * Searches for lockers that match a typed or scanned device code and shows the results in a paged
 * list. Each row lets the user apply, re-apply, call the manager or rent. loadData reads the
 * search field, fills the reused nearby-locker request and passes it to mViewModel. Every response
 * returns through onApiResult or onError, which routes it by comparing its apiName with each
 * request object. A scanner result writes its code into the field and runs the search again. The
 * lateinit view model and request objects must be injected before initView touches them.
 */
package com.brivitro.explocker.module.store.ui

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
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
import com.brivitro.componentlib.base.ui.ZtoBaseListActivity
import com.brivitro.componentlib.widget.ClearableEditText
import com.brivitro.componentlib.widget.varyview.ZtoErroView
import com.brivitro.componentlib.widget.varyview.ZtoLoadingView
import com.brivitro.componentlib.widget.varyview.ZtoNetErroView
import com.brivitro.explocker.AppComponent
import com.brivitro.explocker.ApiException
import com.brivitro.explocker.ApiRequestViewModelAlt
import com.brivitro.explocker.ColorRes2
import com.brivitro.explocker.ConfigApi
import com.brivitro.explocker.DeviceRightRequest
import com.brivitro.explocker.DialogFactory
import com.brivitro.explocker.DividerColorProvider
import com.brivitro.explocker.DividerSizeProvider
import com.brivitro.explocker.EditorActionListener
import com.brivitro.explocker.EmptyBoxRefreshListener
import com.brivitro.explocker.LifecycleEvent
import com.brivitro.explocker.ListConfig
import com.brivitro.explocker.ListConfigFactory
import com.brivitro.explocker.LockerApplyAction
import com.brivitro.explocker.LogisticsCenter
import com.brivitro.explocker.NearbyLockerRequest
import com.brivitro.explocker.PageCalculator
import com.brivitro.explocker.R
import com.brivitro.explocker.ReApplyBoxRequest
import com.brivitro.explocker.Router2
import com.brivitro.explocker.RentMyRentDialogListener
import com.brivitro.explocker.StringUtils
import com.brivitro.explocker.Theme
import com.brivitro.explocker.ToastUtils
import com.brivitro.explocker.CallManagerAction
import com.brivitro.explocker.ViewClickWrapper
import com.brivitro.explocker.ViewIds
import com.brivitro.explocker.ViewItemListener
import com.brivitro.explocker.databinding.ActivityEmptyboxSearchBinding
import com.brivitro.explocker.module.locker.mvvm.bean.NearbyLockerRequSimple
import com.brivitro.explocker.module.locker.mvvm.bean.result.ItemLockerBean
import com.brivitro.explocker.module.locker.mvvm.bean.result.NearbyLockerBean
import com.brivitro.explocker.module.scanner.ui.ScannerDeviceFragment
import com.brivitro.explocker.module.scanner.ui.ScannerQrFragment
import com.brivitro.explocker.module.store.model.req.RentConfigRequ
import com.brivitro.explocker.module.store.model.req.RentConfigResult
import com.brivitro.explocker.module.store.widget.CommonEmptyView
import com.brivitro.explocker.widget.dialog.BaseDialog
import com.brivitro.libhttp.bean.ApiWrapperBean
import me.yokeyword.fragmentation.SupportFragment

class EmptyBoxSearchActivity : ZtoBaseListActivity(), ViewItemListener<Any?> {

    companion object {
        const val initialPage = 0
    }

    /**
     * Router2.inject in initView fills this from the Intent extra, and a valid scan result can
     * overwrite it later.
     */
    @Autowired
    @JvmField
    var deviceCode: String? = ""

    /**
     * Request code for the scanner launch in onViewClick. onActivityResult handles only results
     * that carry it.
     */
    private val scanRequestCode = 0x06
    /**
     * Each request object is reused for every call. Its mDataRequ and loadStyle are overwritten
     * before each mViewModel.loadData, and its apiName is how onApiResult and onError tell the
     * responses apart.
     */
    lateinit var mConfigApi: ConfigApi<LifecycleEvent>
    lateinit var mNearbyLockerApi: NearbyLockerRequest<LifecycleEvent>
    lateinit var mViewModel: ApiRequestViewModelAlt
    lateinit var mApplyNowLockerApi: DeviceRightRequest<LifecycleEvent>
    lateinit var mReApplyLockerApi: ReApplyBoxRequest<LifecycleEvent>

    private var binding: ActivityEmptyboxSearchBinding? = null
    private var refreshLayout: SwipeRefreshLayout? = null
    private var recyclerView: RecyclerView? = null


    override fun initView(savedInstanceState: Bundle?) {
        // This has to run before setText(deviceCode) below, because it is what fills deviceCode.
        Router2.getInstance().inject(this)
        sendRequest(mViewModel, this, this)
        initDialogManager()
        // dataList has to exist before loadData: PageCalculator reads it to choose the page, and
        // the list config uses it as its items.
        dataList = ObservableArrayList<ItemLockerBean>()
        bindAction(Theme.light, R.string.box_search, -1, -1)
        findViewById<ClearableEditText>(ViewIds.clear_edt_key)!!.apply {
            setHint(R.string.box_list_empty_hint_des)
            setOnEditorActionListener(EditorActionListener(this@EmptyBoxSearchActivity))
            // Pre-fills the field so the first loadData has a query. A null or empty code makes
            // that call return without sending a request.
            setText(deviceCode)
        }
        initDialogManager()
        initListPresenter()
        binding = DataBindingUtil.bind(contentView)
        binding?.setClickHandler(clickHandler)
        // The swipe layout is the target that the loading, error, network-error and empty views
        // swap with. The !! throws if the binding has no includeBaseRlv.
        initVaryView(binding?.includeBaseRlv?.mSwipeRefreshLayout!!)
        refreshLayout = binding?.includeBaseRlv?.mSwipeRefreshLayout
        recyclerView = binding?.includeBaseRlv?.mRecyclerView
        val itemListener = EmptyBoxRefreshListener(this)
        val listView = binding?.includeBaseRlv?.mRecyclerView
        val items = dataList as ObservableArrayList<ItemLockerBean>
        val context = listView!!.context
        val manager = LinearLayoutManager(listView.context)
        val adapter = BaseDBindingAdapter<ItemLockerBean>()
        // divider: color_bg colour, 5dp high
        val dividerBuilder = HorizontalDividerItemDecoration.Builder(context)
        val dividerColor = ContextCompat.getColor(dividerBuilder.context, ColorRes2.color_bg)
        dividerBuilder.colorProvider = DividerColorProvider(dividerBuilder, dividerColor)
        val dividerSize = StringUtils.dp2px(context, 5.0f)
        dividerBuilder.sizeProvider = DividerSizeProvider(dividerBuilder, dividerSize)
        val decoration = HorizontalDividerItemDecoration(dividerBuilder)
        val configBuilder = ListConfigFactory.newBuilder()
        configBuilder.adapter = adapter
        configBuilder.items = items
        configBuilder.refreshListener = itemListener
        configBuilder.layoutManager = manager
        configBuilder.recyclerView = listView
        configBuilder.itemDecoration = decoration
        listHelper.setConfig(ListConfig<ItemLockerBean>(configBuilder))
        listHelper.setRefreshColor(binding?.includeBaseRlv?.mSwipeRefreshLayout, R.color.color_app)
        // Pull-to-refresh is disabled, so searches come only from the paths that call loadData.
        refreshLayout?.isEnabled = false
        // Runs the first search with load style 4, the same style used after a scan and after a
        // successful apply.
        loadData(4)
    }

    override fun setupNavigationBar() {
        // Fills mViewModel and the lateinit request objects. Reading any of them before this
        // injection throws UninitializedPropertyAccessException.
        AppComponent.activityComponent(this).inject(this)
    }

    override fun loadData(loadStyle: Int) {
        // Reads the field rather than deviceCode, so typed text and scanned codes are searched the
        // same way.
        val seachText = findViewById<ClearableEditText>(ViewIds.clear_edt_key)!!.getText().toString()
        // An empty field sends no request and leaves the current list unchanged.
        if (TextUtils.isEmpty(seachText)) {
            return
        }

        // The page number comes from the load style and the items already loaded. The page size is
        // fixed at 20.
        val page = PageCalculator.getInstance().calculatePage(loadStyle, dataList)
        val req = NearbyLockerRequSimple(seachText, page, 20, -1)
        mNearbyLockerApi.mDataRequ = req
        mNearbyLockerApi.loadStyle = loadStyle
        mViewModel.loadData(mNearbyLockerApi)
    }

    override fun onError(throwable: Throwable?) {
        // Assumes every error is an ApiException, so any other Throwable makes this cast throw.
        val excep = throwable as ApiException
        // Only the rent-config request gets special handling: error code 1100013 opens a
        // cancel/view dialog instead of a toast. Every other error, from any request, shows the
        // server message as a toast.
        if (mConfigApi.apiName.equals(excep.apiName)) {
            //1100013
            if ("1100013".equals(excep.errorCode)) {
                val dialog = BaseDialog(this@EmptyBoxSearchActivity)
                dialog.content = "您有未支付的订单，请支付完成后再进行租用格口"
                dialog.cancelText = "取消"
                dialog.confirmText = "查看"
                dialog.listener = RentMyRentDialogListener()
                dialog.show()
                return
            }
        }
        ToastUtils.showToast(excep.msg)
    }


    override fun finish() {
        // Hides the keyboard before the window closes.
        StringUtils.hideSoftInput(this)
        super.finish()
    }

    /**
     * The clicked view's id picks the action, and for the apply button the row's enable value
     * picks what happens next.
     */
    override fun onItemBind(view: View, o: Any?) {
        val item = o as ItemLockerBean?
        if (view.id == R.id.btn_apply && item != null) {
            // Values 0, 2 and 3 each go through showApplyDialog. Value 0 shows the manager mobile
            // and fail reason, 2 shows the manager mobile with a call action, and 3 shows the
            // terminal name. Only 1 calls the server directly. Any other value does nothing.
            when (item.enable) {
                0 -> {
                    //审核失败重新申请
                    val msg = StringUtils.getString(
                            R.string.locker_nearby_locker_dialog_status_failed,
                            item.managerMobile,
                            item.failReason
                    )
                    showApplyDialog(msg, R.string.locker_nearby_locker_reapply, item)
                }
                1 -> {
                    //立即申请
                    println("------租用-------")
                    println(item)
                    mConfigApi.loadStyle = 1
                    mConfigApi.mDataRequ = RentConfigRequ(item.deviceCode)
                    // The response comes back in onApiResult under mConfigApi.apiName and opens
                    // the rent page, or arrives in onError.
                    mViewModel.loadData(mConfigApi)
                }
                2 -> {
                    //拨打电话
                    val msg = StringUtils.getString(R.string.locker_nearby_locker_dialog_auditing, item.managerMobile)
                    showApplyDialog(msg, R.string.basic_call_phone, item)
                }
                3 -> {
                    //申请
                    val msg = StringUtils.getString(R.string.locker_nearby_locker_dialog_not_audit, item.terminalName)
                    showApplyDialog(msg, R.string.locker_nearby_locker_apply_immediately, item)
                }
            }
        }
        if (view.getId() == R.id.btn_appoint) {
            //预约功能
            println("======预约======")
            println(item)

        }
        if (view.getId() == R.id.callphone) {
            // Asks for confirmation before CallManagerAction acts on the row.
            val dialogSettings = DialogFactory.getInstance().createWithMessage(R.string.wb_msg_call_manager)
            dialogManager.showDialog(dialogSettings, CallManagerAction(item, this))
        }
    }

    override fun onToolBarMenuClick(view: View) {
        super.onToolBarMenuClick(view)
    }

    val clickHandler = ViewClickWrapper<Any?>(this)


    /**
     * The caller builds the message. DialogFactory creates the settings from the action string,
     * and LockerApplyAction handles the row once the dialog is confirmed.
     */
    private fun showApplyDialog(msg: String?, @StringRes action: Int, item: ItemLockerBean?) {
        val dialogSettings = DialogFactory.getInstance().createSettings(action)
        dialogManager.showDialog(dialogSettings, msg, LockerApplyAction(item, this))
    }


    override fun initVaryView(varyTarget: View) {
        // Registers the loading, error, network-error and empty views with helper around
        // varyTarget. The empty view uses the search-empty image and text.
        val lyStore = CommonEmptyView(this, R.mipmap.search_empty, R.string.search_empty)
        val loadingView = ZtoLoadingView(getApplicationContext())
        val varyView = ZtoErroView(getApplicationContext())
        val netErroView = ZtoNetErroView(getApplicationContext())
        helper!!.bind(varyTarget, loadingView, varyView, netErroView, lyStore, this)
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {

        // A code is accepted only with result code 101 and only if it contains TXKDG. It then
        // replaces both deviceCode and the field text and is searched immediately. Under 101, a
        // missing or non-matching code shows a toast instead.
        if (requestCode == scanRequestCode) {
            if (resultCode == 101) {
                run {
                    val code = data?.getStringExtra("D_CODE");
                    if (code != null && code.contains("TXKDG")) {
                        deviceCode = code
                        findViewById<ClearableEditText>(ViewIds.clear_edt_key)!!.setText(code)


                        //搜索
                        loadData(4)
                        return
                    }
                    ToastUtils.showToast("请扫描正确的二维码~")
                }
            }
        }
    }

    override fun onViewClick(v: View?) {
        if (v?.id == R.id.scanner_imv) {
            val requestCode = scanRequestCode
            // Resolves the route's destination class with LogisticsCenter.completion, then starts
            // it with an explicit Intent so startActivityForResult can send the code back. The
            // extras ask for the device-scanner fragment and mark the launch as one that returns a
            // result.
            val postcard = Router2.getInstance().build("/scanner/main/activity")
            postcard.extras.putString("fragName", ScannerDeviceFragment.TAG)
            postcard.extras.putString("title", "空箱查询")
            LogisticsCenter.completion(postcard)
            val intent = Intent(this, postcard.destination)
            intent.putExtras(postcard.extras)
            intent.putExtra(ScannerQrFragment.KEY_START_FOR_RESULT, true)
            startActivityForResult(intent, requestCode)
        }
    }

    override fun onApiResult(o: Any?) {

        // Results with an empty apiName are ignored. Every other result is routed by the reused
        // request that produced it.
        val data = o as ApiWrapperBean<*>?
        if (data != null && !StringUtils.isEmpty(data.apiName)) {
            if (data.apiName == mNearbyLockerApi.apiName) {
                val nearbyResult = data.t as NearbyLockerBean
                // appendItems receives the load style that the search request was sent with.
                appendItems(this.recyclerView, data.loadStyle, nearbyResult.items)
            } else if (data.apiName == mApplyNowLockerApi.apiName
                    || data.apiName == mReApplyLockerApi.apiName) {
                ToastUtils.showToast(com.brivitro.explocker.R.string.locker_nearby_locker_apply_success)
                // After a successful apply or re-apply, the search runs again with style 4 so the
                // rows reflect their new state.
                loadData(4)
            } else if (data.apiName.equals(mConfigApi.apiName)) {
                // A null payload opens nothing. Otherwise the rent config is passed to the rent
                // page as the "rentconfig" object.
                data.t?.apply {
                    val result = data.t as RentConfigResult
                    val rentPage = Router2.getInstance().build("/rent/rent/renpage")
                    rentPage.withObject("rentconfig", result)
                    rentPage.navigation()
                }
            }
        }
    }

    override fun getRootFragment(): SupportFragment? {
        return null
    }

    override fun getLayoutId(): Int = R.layout.activity_emptybox_search

    override fun isEnabled2() = true


}
