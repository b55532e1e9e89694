/*
 * Shows a paged list of rentable locker items for one device code, and lets the user open search,
 * a QR scanner, their own rentals or the rent page for an item. Dependencies are injected in
 * setupNavigationBar, so the lateinit request and view-model fields can only be touched after that
 * call. Both the list request and the per-item config request go through the same view model.
 * Successes come back to onApiResult and failures to onError, and both tell the requests apart by
 * comparing apiName. The scanner returns through onActivityResult, which hands codes on to the
 * search screen.
 */
package com.brivitro.explocker.module.rent.ui

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableArrayList
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.lib.basiclib.widget.listview.adapter.dBinding.BaseDBindingAdapter
import com.lib.basiclib.widget.listview.itemDecoration.HorizontalDividerItemDecoration
import com.brivitro.componentlib.base.ui.ZtoBaseListActivity
import com.brivitro.componentlib.widget.varyview.ZtoErroView
import com.brivitro.componentlib.widget.varyview.ZtoLoadingView
import com.brivitro.componentlib.widget.varyview.ZtoNetErroView
import com.brivitro.explocker.ApiException
import com.brivitro.explocker.AppComponent
import com.brivitro.explocker.CabinetRentListRequest
import com.brivitro.explocker.CallPhoneListener
import com.brivitro.explocker.ColorRes
import com.brivitro.explocker.ConfigApi
import com.brivitro.explocker.DialogFactory
import com.brivitro.explocker.ExplockerUtils
import com.brivitro.explocker.LifecycleEvent
import com.brivitro.explocker.ListCallback
import com.brivitro.explocker.MyRentDialogListener
import com.brivitro.explocker.PageCalculator
import com.brivitro.explocker.R
import com.brivitro.explocker.ApiRequestViewModelAlt
import com.brivitro.explocker.DividerColorProvider
import com.brivitro.explocker.DividerSizeProvider
import com.brivitro.explocker.ListConfig
import com.brivitro.explocker.LogisticsCenter
import com.brivitro.explocker.Router2 as Router
import com.brivitro.explocker.StringUtils
import com.brivitro.explocker.Theme
import com.brivitro.explocker.ToastUtils
import com.brivitro.explocker.ViewClickWrapper
import com.brivitro.explocker.ViewIds
import com.brivitro.explocker.ViewItemListener
import com.brivitro.explocker.module.locker.mvvm.bean.NearbyLockerRequSimple
import com.brivitro.explocker.module.rent.model.result.RentItemBean
import com.brivitro.explocker.module.rent.model.result.RentMainBean
import com.brivitro.explocker.module.scanner.ui.ScannerDeviceFragment
import com.brivitro.explocker.module.scanner.ui.ScannerQrFragment
import com.brivitro.explocker.module.store.model.req.RentConfigRequ
import com.brivitro.explocker.module.store.model.req.RentConfigResult
import com.brivitro.explocker.module.store.widget.CommonEmptyView
import com.brivitro.explocker.databinding.RentMainBinding
import com.brivitro.explocker.widget.dialog.BaseDialog
import com.brivitro.libhttp.bean.ApiWrapperBean
import me.yokeyword.fragmentation.SupportFragment
import javax.inject.Inject

class RentMainActivity : ZtoBaseListActivity(), ViewItemListener<Any?> {

    /**
     * Set from the launching intent's "deviceCode" extra by the autowired injector, so it stays ""
     * when the extra is missing. It is the first argument of every page request.
     */
    @Autowired
    @JvmField
    var deviceCode: String = ""


    /**
     * Its apiName is what onError and onApiResult compare against to recognise config responses
     * and failures.
     */
    @Inject
    lateinit var mConfigApi: ConfigApi<LifecycleEvent>

    @Inject
    lateinit var mListApi: CabinetRentListRequest

    @Inject
    lateinit var mViewModel: ApiRequestViewModelAlt


    private var emptyView: CommonEmptyView? = null
    private var binding: RentMainBinding? = null
    private var recyclerView: RecyclerView? = null

    override fun getLayoutId(): Int {
        return R.layout.rent_main
    }

    override fun setupNavigationBar() {
         // Every @Inject field is lateinit, so reading any of them before this runs throws
         // UninitializedPropertyAccessException.
         AppComponent.build(this).inject(this)
    }

    override fun isEnabled2(): Boolean {
        return true
    }

    override fun getRootFragment(): SupportFragment? {
        return null
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Hands the view model to sendRequest with this activity in both listener positions,
        // before any request is started.
        sendRequest(mViewModel, this, this)
        initDialogManager()

        // Must be assigned before the cast to ObservableArrayList<RentItemBean> further down,
        // which would otherwise fail on whatever dataList held before.
        dataList = ObservableArrayList<RentItemBean>()

        val textMenu = findViewById<AppCompatTextView>(ViewIds.txt_toolbar_menu)!!
        textMenu.setTextColor(resources.getColor(R.color.color_5977FF))

        bindAction(Theme.light, R.string.cabinet_action_rent, R.string.cabinet_my_rent, -1)

        initListPresenter()

        binding = DataBindingUtil.bind(contentView)

        // Puts the click wrapper built around this activity into the layout's item variable. That
        // wrapper is initialised when the object is constructed, so it already exists here.
        binding?.item = itemList

        val swipeRefreshLayout = binding?.baseRlv?.mSwipeRefreshLayout
        swipeRefreshLayout?.let {
            initVaryView(it)
        }

        recyclerView = binding?.baseRlv?.mRecyclerView

        val callback = ListCallback(this)
        // The !! means a layout without baseRlv throws here rather than silently skipping list
        // setup.
        val recyclerView = binding?.baseRlv!!.mRecyclerView
        val list = dataList as ObservableArrayList<RentItemBean>
        val context = recyclerView.context
        val layoutManager = LinearLayoutManager(recyclerView.context)
        val adapter = BaseDBindingAdapter<RentItemBean?>()
        val dividerBuilder = HorizontalDividerItemDecoration.Builder(context)
        dividerBuilder.colorProvider = DividerColorProvider(dividerBuilder, resources.getColor(ColorRes.color_bg))
        // Dividers are 5 dp converted to pixels for this context, coloured with color_bg.
        dividerBuilder.sizeProvider = DividerSizeProvider(dividerBuilder, StringUtils.dp2px(context, 5.0f))
        val itemDecoration = HorizontalDividerItemDecoration(dividerBuilder)
        val config = ListConfig.Builder<RentItemBean>()
                .adapter(adapter)
                .dataList(list)
                .setCallback(callback)
                .layoutManager(layoutManager)
                .recyclerView(recyclerView)
                .itemDecoration(itemDecoration)
                .build()

        listHelper.setConfig(config)
        val swipeLayout = binding?.baseRlv?.mSwipeRefreshLayout
        listHelper.setRefreshColorScheme(swipeLayout, R.color.color_app)

        // First load uses mode 2; pull-to-refresh uses mode 4.
        loadData(2)
    }

    override fun loadData(loadMode: Int) {
        // The page number comes from PageCalculator, based on the load mode and the items already
        // in dataList.
        val calculatePage = PageCalculator.getInstance().calculatePage(loadMode, dataList)
        // The request takes the device code, the computed page, the constant 20 and pageSize,
        // which is 1. pageSize is a property initialiser, so it is set long before initView calls
        // this.
        val newPageBean = NearbyLockerRequSimple(deviceCode, calculatePage, 20, pageSize)


        // The single mListApi instance is reused, so each call overwrites the previous page
        // request and load style before the view model runs it.
        mListApi.mDataRequ = newPageBean
        mListApi.loadStyle = loadMode
        mViewModel.loadData(mListApi)
    }

    override fun onError(throwable: Throwable?) {
        val exception = throwable as ApiException
        // Only a config-request failure with error code 1100013 opens the unpaid-order dialog.
        // Every other failure, whether from the config or the list request, just toasts the
        // exception message.
        if (mConfigApi.apiName.equals(exception.apiName)) {
            if ("1100013" == exception.errorCode) {
                val dialog = BaseDialog(this)
                // Tells the user an unpaid order must be paid before renting a compartment, with
                // buttons for cancel and view. Clicks are handled by MyRentDialogListener.
                dialog.content = "您有未支付的订单，请支付完成后再进行租用格口"
                dialog.cancelText = "取消"
                dialog.confirmText = "查看"
                dialog.listener = MyRentDialogListener()
                dialog.show()
            } else {
                ToastUtils.showToast(exception.msg)
            }
        } else {
            ToastUtils.showToast(exception.msg)
        }
    }

    val pageSize = 1

    override fun onApiResult(any: Any?) {
        // A null result is ignored. Otherwise the apiName chooses the branch, and results from any
        // other request fall through both checks and do nothing.
        val resultBean = any as ApiWrapperBean<*>?
        if (null == resultBean) return

        val apiName = resultBean.apiName
        if (apiName == mListApi.apiName) {
            val mainBean = resultBean.t as RentMainBean
            // Passes along the loadStyle carried by the result, so appending follows the mode of
            // the request that produced it.
            appendItems(recyclerView, resultBean.loadStyle, mainBean.getItems())
        } else if (apiName == mConfigApi.apiName && resultBean.t != null) {
            val hhhh = resultBean.t as RentConfigResult
            val shhhh = Router.getInstance().build("/rent/rent/renpage")
            // The rent page receives the whole config result under the key "rentconfig".
            shhhh.withObject("rentconfig", hhhh)
            shhhh.navigate()
        }

    }


    private var itemList = ViewClickWrapper<Any?>(this)
    override fun onViewClick(view: View?) {

        when (view?.id) {
            R.id.search_imv -> {
                val postcard = Router.getInstance().build("/rent/search/activity")
                // The search screen is opened with an empty device code here. A device code is
                // only supplied after a successful scan.
                postcard.bundle.putString("deviceCode", "")
                postcard.navigate()
            }
            R.id.scanner_imv -> {
                val requestCode = this.requestCode
                val tag = ScannerDeviceFragment.TAG
                val postcard = Router.getInstance().build("/scanner/main/activity")
                postcard.bundle.putString("fragName", tag)
                postcard.bundle.putString("title", "搜索快递柜")
                // Resolves the route so that its destination class is known
                LogisticsCenter.completion(postcard)
                val intent = Intent(this, postcard.destination)
                intent.putExtras(postcard.bundle)
                intent.putExtra(ScannerQrFragment.KEY_START_FOR_RESULT, true)
                // Started with startActivityForResult rather than navigate, so the scan result
                // returns to onActivityResult under requestCode 6.
                startActivityForResult(intent, requestCode)
            }
            else -> {

            }
        }
    }

    /**
     * Time of the last accepted toolbar-menu click. Starting at 0 lets the first click through.
     */
    private var lastMenuClickTime = 0L

    override fun onToolBarMenuClick(view: View?) {

        val now = System.currentTimeMillis()
        // Ignored clicks do not move the timestamp. For example, after an accepted click at 5000
        // ms, a click at 5600 ms is dropped (600 < 1000) and one at 6100 ms is accepted (1100).
        if (now - lastMenuClickTime < 1_000L) {
            return
        }
        lastMenuClickTime = now
        val myRentPosition = 0



        val postcard = Router.getInstance().build("/rent/myrent")
        // Opens the my-rent screen at position 0.
        postcard.bundle.putInt("myrent_position", myRentPosition)
        postcard.navigate()
    }

    override fun onItemBind(view: View?, any: Any?) {
        val bean = any as RentItemBean?

        when (view?.id) {
            R.id.callphone -> {
                val dialog = DialogFactory.getInstance().createWithMessage(R.string.wb_msg_call_manager)
                // The call dialog's listener is given the clicked item, which may be null.
                dialogManager.showDialog(dialog, CallPhoneListener(bean, this))
            }
            R.id.btn_apply -> {
                println("--------租用-----------")
                // Reuses the shared config request. A null item throws at bean!!, and the outcome
                // arrives in the config branch of onApiResult or in onError.
                mConfigApi.loadStyle = 1
                mConfigApi.mDataRequ = RentConfigRequ(bean!!.deviceCode)
                mViewModel.loadData(mConfigApi)
            }
        }


    }


    /**
     * Must match the request code passed to startActivityForResult for the scanner.
     */
    val requestCode: Int = 6

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only a result from the scanner request with result code 101 is handled; anything else is
        // ignored without feedback.
        if (requestCode == this.requestCode && resultCode == 101) {
            val resultString = data?.getStringExtra("D_CODE")

            var currentRequestKey = resultString

            // A missing code, or one without the substring "TXKDG", produces a toast asking for a
            // correct QR code instead of navigation.
            if (null != currentRequestKey && currentRequestKey.contains("TXKDG")) {
                val postcard = Router.getInstance().build("/rent/search/activity")
                postcard.bundle.putString("deviceCode", resultString)
                postcard.navigate()
            } else {
                ToastUtils.showToast("请扫描正确的二维码~")
            }
        }
    }


    override fun initVaryView(container: View) {
        val context = applicationContext

        // Built with the application context, the jinriwurugui image and the rent-empty title and
        // description.
        emptyView = CommonEmptyView(
            context, R.mipmap.jinriwurugui,
            R.string.rent_empty_title, R.string.rent_empty_description
        )

        // Binds the loading, error, network-error and empty views to the swipe-refresh container,
        // with this activity as the last argument.
        helper.bind(
            container, ZtoLoadingView(context), ZtoErroView(context),
            ZtoNetErroView(context), emptyView, this
        )
    }

    override fun onRefresh() {
        loadData(4)
    }

    companion object {
        @JvmField
        val defaultValue = 0
    }
}
