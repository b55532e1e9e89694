/*
 * Searches rent listings by a device code that is typed into the search field or scanned, and
 * shows them as pages in a swipe-refresh RecyclerView. On start, the code is taken from the intent
 * extra and put into the field, and a first load runs. Every list request and the rent-config
 * request go through the same view model. onApiResult and onError then tell the replies apart by
 * API name. A list reply is added to dataList. A config reply opens the rent page, and the item
 * buttons for calling and applying are handled in onItemBind.
 */
package com.brivitro.explocker.module.rent.ui

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableArrayList
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.lib.basiclib.bean.WrapListResultBean
import com.lib.basiclib.widget.listview.adapter.dBinding.BaseDBindingAdapter
import com.lib.basiclib.widget.listview.itemDecoration.HorizontalDividerItemDecoration
import com.brivitro.componentlib.base.ui.ZtoBaseListActivity
import com.brivitro.componentlib.widget.ClearableEditText
import com.brivitro.componentlib.widget.varyview.ZtoErroView
import com.brivitro.componentlib.widget.varyview.ZtoLoadingView
import com.brivitro.componentlib.widget.varyview.ZtoNetErroView
import com.brivitro.explocker.ApiException
import com.brivitro.explocker.AppComponent
import com.brivitro.explocker.CabinetRentListRequest
import com.brivitro.explocker.CallPhoneListener
import com.brivitro.explocker.ColorRes2
import com.brivitro.explocker.ConfigApi
import com.brivitro.explocker.DialogFactory
import com.brivitro.explocker.DividerColorProvider
import com.brivitro.explocker.DividerSizeProvider
import com.brivitro.explocker.ExplockerUtils
import com.brivitro.explocker.ListConfig
import com.brivitro.explocker.MyRentDialogListener2
import com.brivitro.explocker.PageCalculator
import com.brivitro.explocker.Postcard
import com.brivitro.explocker.R
import com.brivitro.explocker.RefreshListener2
import com.brivitro.explocker.RentApiService
import com.brivitro.explocker.LogisticsCenter
import com.brivitro.explocker.Router2
import com.brivitro.explocker.SearchActionListener
import com.brivitro.explocker.Theme
import com.brivitro.explocker.ToastUtils
import com.brivitro.explocker.StringUtils
import com.brivitro.explocker.ViewClickWrapper
import com.brivitro.explocker.ViewItemListener
import com.brivitro.explocker.ApiRequestViewModelAlt
import com.brivitro.explocker.databinding.RentSearchBinding
import com.brivitro.explocker.module.locker.mvvm.bean.NearbyLockerRequSimple
import com.brivitro.explocker.module.rent.model.result.RentItemBean
import com.brivitro.explocker.module.rent.model.result.RentMainBean
import com.brivitro.explocker.module.scanner.ui.ScannerDeviceFragment
import com.brivitro.explocker.module.scanner.ui.ScannerQrFragment
import com.brivitro.explocker.module.store.model.req.RentConfigRequ
import com.brivitro.explocker.module.store.model.req.RentConfigResult
import com.brivitro.explocker.module.store.widget.CommonEmptyView
import com.brivitro.explocker.widget.dialog.BaseDialog
import com.brivitro.libhttp.bean.ApiWrapperBean
import me.yokeyword.fragmentation.SupportFragment

class RentSearchActivity : ZtoBaseListActivity(), ViewItemListener<Any?> {

    /**
     * Bound to contentView in initView, so it stays null until then; that is why each later use
     * goes through ?.
     */
    var binding: RentSearchBinding? = null

    /**
     * Taken from the binding in initView and later handed to appendItems when list results arrive.
     */
    var recyclerView: RecyclerView? = null

    /**
     * 其他参数Api
     */
    lateinit var mConfigApi: ConfigApi<RentApiService>

    /**
     * 列表接口Api
     */
    lateinit var mListApi: CabinetRentListRequest

    /**
     * 请求中心
     */
    lateinit var mViewModel: ApiRequestViewModelAlt

    companion object {
        const val defaultStatus = 0
    }

    /**
     * 缓存控件
     */
    private val viewCache: MutableMap<Int, View?> = LinkedHashMap()

    /**
     * 点击处理
     */
    private val itemHandler = ViewClickWrapper<Any?>(this)

    /**
     * Links the scanner launch in onViewClick to the check in onActivityResult; both must use the
     * same value.
     */
    private val scanRequestCode = 6


    /**
     * Filled from the intent by Router2.inject and overwritten by a valid scan, but loadData reads
     * the search field's text rather than this field.
     */
    @JvmField
    @Autowired
    var deviceCode: String? = ""
    /**
     * Sent as the last argument of every NearbyLockerRequSimple this screen builds.
     */
    private val searchType: Int = 1

    override fun setupNavigationBar() {
        // The lateinit Api and view model fields are read in initView, so they must be assigned
        // before it runs or Kotlin throws on access.
        AppComponent.component(this).inject(this)
    }

    override fun getLayoutId(): Int {
        return R.layout.rent_search
    }

    override fun initView(bundle: Bundle?) {
        // Has to run before setText below, otherwise the search field starts empty and the first
        // load is skipped.
        Router2.getInstance().inject(this)

        sendRequest(getViewModel()!!, this, this)

        initDialogManager()

        // Created before the first load because PageCalculator reads dataList and the list config
        // below casts it to this type.
        dataList = ObservableArrayList<RentItemBean>()
        val txtToolbarMenu = findViewCached(R.id.txt_toolbar_menu) as AppCompatTextView
        txtToolbarMenu.setTextColor(resources.getColor(R.color.blue))

        bindAction(Theme.light, R.string.cabinet_search, -1, -1)

        val editTextView: ClearableEditText = findViewCached(R.id.clear_edt_key) as ClearableEditText
        editTextView.setHint(R.string.box_list_empty_hint_des)
        editTextView.setOnEditorActionListener(SearchActionListener(this))
        editTextView.setText(deviceCode)

        initListPresenter()

        binding = DataBindingUtil.bind(contentView)

        binding?.model = itemHandler

        // The loading, error and empty views attach only when the included layout has a swipe
        // refresh layout.
        binding?.includeBaseRlv?.mSwipeRefreshLayout?.let { initVaryView(it) }

        recyclerView = binding?.includeBaseRlv?.mRecyclerView

        val listener: RefreshListener2<RentItemBean> = RefreshListener2(this)

        val listView = binding?.includeBaseRlv?.mRecyclerView
        val list = dataList!! as ObservableArrayList<RentItemBean>
        val context = listView!!.getContext()
        val layoutManager = LinearLayoutManager(listView.getContext())
        val adapter = BaseDBindingAdapter<RentItemBean>()

        // 分割线：背景色，高 5dp
        val dividerBuilder = HorizontalDividerItemDecoration.Builder(context)
        val dividerColor = ContextCompat.getColor(dividerBuilder.context, ColorRes2.color_bg)
        dividerBuilder.colorProvider = DividerColorProvider(dividerBuilder, dividerColor)
        val dividerSize = StringUtils.dp2px(context, 5.0f)
        dividerBuilder.sizeProvider = DividerSizeProvider(dividerBuilder, dividerSize)
        val decoration = HorizontalDividerItemDecoration(dividerBuilder)

        // Gathers the adapter, list, refresh listener, layout manager, RecyclerView and divider
        // into one ListConfig for listHelper.
        val param = ExplockerUtils.newAnimatorBuilder()
        param.adapter = adapter
        param.list = list
        param.refreshListener = listener
        param.layoutManager = layoutManager
        param.recyclerView = listView
        param.decoration = decoration
        listHelper.setConfig(ListConfig<RentItemBean>(param))
        listHelper.setRefreshColor(binding?.includeBaseRlv?.mSwipeRefreshLayout, R.color.color_app)

        // If the field is still empty here, for example when no deviceCode extra was passed,
        // loadData returns without sending a request.
        loadData(2)
    }

    override fun loadData(loadStyle: Int) {
        // The current text wins over the deviceCode field, so a hand-edited code is what gets
        // searched; an empty field leaves the list as it is.
        val deviceCode = (findViewCached(R.id.clear_edt_key) as ClearableEditText).text.toString()
        if (deviceCode == "") return
        // The page number comes from the load style together with the items already in dataList.
        val page = PageCalculator.getInstance().calculate(loadStyle, dataList)
        // Requests pages of 20 items.
        val simpleRequ = NearbyLockerRequSimple (deviceCode!!, page, 20, searchType)
        // The request and load style are set on the shared list Api before it is sent; onApiResult
        // later passes the reply's loadStyle to appendItems.
        getListApi()!!.mDataRequ = simpleRequ
        getListApi()!!.loadStyle = loadStyle
        getViewModel()!!.loadData(getListApi())
    }

    override fun onError(e: Throwable?) {
        val exception = e as ApiException
        // Only errors from the config request can show the dialog; list errors always end in a
        // toast.
        if (getConfigApi()!!.getApiName() == exception.apiName) {

            // For this one error code a confirm dialog with cancel and view buttons opens, handled
            // by MyRentDialogListener2; every other code shows the server message.
            if ("1100013" == exception.errorCode) {
                val dialog = BaseDialog(this)
                dialog.content = "您有未支付的订单，请支付完成后再进行租用格口"
                dialog.cancelText = "取消"
                dialog.confirmText = "查看"
                dialog.listener = MyRentDialogListener2()
                dialog.show()
            } else {
                ToastUtils.showToast(exception.msg)
            }
        } else {
            ToastUtils.showToast(exception.msg)
        }

    }

    /**
     * The first call for an id runs findViewById and caches a non-null result; later calls for
     * that id return the cached view.
     */
    private fun findViewCached(id: Int): View? {
        var view = viewCache!![id]
        if (view == null) {
            view = findViewById<View?>(id)
            if (view != null) {
                viewCache!![id] = view
            }
        }
        return view
    }

    override fun getRootFragment(): SupportFragment? {
        return null
    }

    override fun isEnabled2(): Boolean {
        return true
    }

    /*获取配置请求API*/
    fun getConfigApi(): ConfigApi<RentApiService> {
        return mConfigApi
    }

    override fun finish() {
        // Hides the keyboard first, since the search field may still have focus when the screen
        // closes.
        StringUtils.hideKeyboard(this)
        super.finish()
    }

    /*获取租用列表请求API*/
    fun getListApi(): CabinetRentListRequest {
        return mListApi
    }

    fun getViewModel(): ApiRequestViewModelAlt {
        return mViewModel
    }

    /**
     * Sends clicks inside list items by view id, with t being the RentItemBean of the clicked row;
     * any other id is ignored.
     */
    override fun onItemBind(v: View?, t: Any?) {
        val model = t as RentItemBean?
        when (v?.id) {
            R.id.callphone -> {
                val dialOption = DialogFactory.getInstance().createWithMessage(R.string.wb_msg_call_manager)
                // The call only starts through CallPhoneListener, after the user confirms the
                // dialog.
                dialogManager.showDialog(dialOption, CallPhoneListener(model, this))
            }

            R.id.btn_apply -> {
                println("--------租用-----------")
                println(model)
                getConfigApi()!!.loadStyle = 1
                // Asks for the rent config of the clicked item's device; the reply is handled in
                // onApiResult.
                getConfigApi()!!.mDataRequ = RentConfigRequ(model!!.deviceCode)
                getViewModel()!!.loadData(getConfigApi())
            }

            else -> {}
        }
    }

    override fun initVaryView(view: View?) {
        // Sets loading, error, network-error and empty views over the given view; the empty view
        // shows the search-empty image and text.
        helper!!.bind(
            view, ZtoLoadingView(applicationContext),
            ZtoErroView(applicationContext),
            ZtoNetErroView(applicationContext),
            CommonEmptyView(this, R.mipmap.search_empty, R.string.search_empty),
            this
        )
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Acts only on this screen's scan request code and result code 101; any other result is
        // ignored.
        if (requestCode == scanRequestCode && resultCode == 101) {
            val result = data?.getStringExtra("D_CODE")
            // A code is accepted only if it contains the substring checked here; otherwise a toast
            // asks for a correct QR code.
            if (result != null && result.contains("TXKDG")) {
                deviceCode = result
                val editTextView: ClearableEditText = findViewCached(R.id.clear_edt_key) as ClearableEditText
                editTextView.setText(result)
                // Reloads straight away, reading the code just written into the field.
                loadData(4)
            } else {
                ToastUtils.showToast("请扫描正确的二维码~")
            }
        }
    }

    override fun onViewClick(v: View?) {
        val requestCode = scanRequestCode
        val fragName = ScannerDeviceFragment.TAG
        // The route is resolved into an Intent by hand instead of using navigate, so that
        // startActivityForResult can bring the scan back to onActivityResult.
        val scannerPage: Postcard = Router2.getInstance().build("/scanner/main/activity")
        scannerPage.extras.putString("fragName", fragName)
        scannerPage.extras.putString("title", "搜索快递柜")
        LogisticsCenter.completion(scannerPage)
        val intent = Intent(this, scannerPage.destination)
        intent.putExtras(scannerPage.extras)
        // Tells the scanner screen to return its result instead of acting on it.
        intent.putExtra(ScannerQrFragment.KEY_START_FOR_RESULT, true)
        startActivityForResult(intent, requestCode)
    }

    override fun onApiResult(t: Any?) {
        val data = t as ApiWrapperBean<*>?
        if (data != null) {
            // Matches the reply to a request by API name, because list and config requests share
            // one view model.
            if (data.getApiName().equals(getListApi()!!.getApiName())) {
                val status = data.getT() as RentMainBean
                appendItems(recyclerView, data.loadStyle, status.items)
            } else if (data.getApiName().equals(getConfigApi()!!.getApiName()) && data.getT() != null) {
                val intent = data.getT() as RentConfigResult
                val rentPage: Postcard = Router2.getInstance().build("/rent/rent/renpage")
                rentPage.withObject("rentconfig", intent)
                rentPage.navigate()
            }

        }
    }


}
