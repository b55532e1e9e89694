/*
 * Lists the sub-cabinets of one device and lets the user pick one. initView injects the intent
 * extras, builds the RecyclerView list with ListPresenter and starts loadData, which asks
 * SubCabinetListApi for the sub-devices of deviceCode; the reply sets the title and fills the
 * list. Acting on an item's btn_save view queries SubCabinetUseStatusApi. A successful reply
 * either returns the choice to the caller with result code 106 or opens the cabinet main screen,
 * and then the activity finishes. Failures of either call are shown as toasts.
 */
package com.brivitro.explocker.module.scanner.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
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
import com.brivitro.explocker.AppComponent
import com.brivitro.explocker.ApiException
import com.brivitro.explocker.BusEvent
import com.brivitro.explocker.ColorRes2
import com.brivitro.explocker.DividerColorProvider
import com.brivitro.explocker.DividerSizeProvider
import com.brivitro.explocker.EventBus
import com.brivitro.explocker.EventHandler
import com.brivitro.explocker.ExplockerUtils
import com.brivitro.explocker.ListConfig
import com.brivitro.explocker.ListPresenter
import com.brivitro.explocker.PageState
import com.brivitro.explocker.R
import com.brivitro.explocker.Router2
import com.brivitro.explocker.StringUtils
import com.brivitro.explocker.SubCabinetItemListener
import com.brivitro.explocker.SubCabinetListApi
import com.brivitro.explocker.SubCabinetUseStatusApi
import com.brivitro.explocker.ToastUtils
import com.brivitro.explocker.Theme
import com.brivitro.explocker.ViewItemListener
import com.brivitro.explocker.ApiRequestExecutor
import com.brivitro.explocker.databinding.ActivitySubCabinetBinding
import com.brivitro.explocker.module.cabinet.mvvm.bean.requ.CabinetInfoRequ
import com.brivitro.explocker.module.cabinet.mvvm.bean.requ.CabinetTypeRequ
import com.brivitro.explocker.module.cabinet.ui.CabinetMainActivity
import com.brivitro.explocker.module.scanner.mvvm.bean.SubCabinetResult
import com.brivitro.explocker.module.scanner.mvvm.bean.SubDevice
import com.brivitro.libhttp.bean.ApiWrapperBean
import me.yokeyword.fragmentation.SupportFragment

class SubCabinetActivity : ZtoBaseListActivity(), ViewItemListener<Any?> {

    var binding: ActivitySubCabinetBinding? = null
    var refreshLayout: SwipeRefreshLayout? = null
    var recyclerView: RecyclerView? = null


    @Autowired
    @JvmField
    var isMainSelect = false

    @Autowired
    @JvmField
    var deviceCode: String? = ""

    var adapter: EventHandler<Any?>? = null

    /**
     * Holds the device number of the last chosen item so onApiResult can report it when the
     * use-status reply arrives; a newer choice overwrites it.
     */
    var selectedDeviceNo: String? = null

    override fun getLayoutId(): Int = R.layout.activity_sub_cabinet
    lateinit var mViewModel: ApiRequestExecutor
    lateinit var mSubCabinetListApi: SubCabinetListApi
    lateinit var mSubCabinetUseStatusApi: SubCabinetUseStatusApi
    override fun getRootFragment(): SupportFragment? = null
    override fun initView(savedInstanceState: Bundle?) {
        Router2.getInstance().inject(this)
        // dataList must be set before the cast to ObservableArrayList below, and initListPresenter
        // must run before listHelper is configured.
        dataList = ObservableArrayList<SubDevice>()
        bindAction(Theme.light, "子柜列表", -1, -1)
        sendRequest(getViewModel(), this, this)
        initListPresenter()
        binding = DataBindingUtil.bind(contentView)
        adapter = EventHandler(this)
        refreshLayout = binding?.refreshLayout
        val view = binding?.recyclerView
        this.recyclerView = view
        val itemListener = SubCabinetItemListener(this)
        val list = dataList as ObservableArrayList<SubDevice>
        // The view!! throws if the bound layout has no recyclerView.
        val context: Context = view!!.context
        val manager = LinearLayoutManager(view.context)
        val listAdapter = BaseDBindingAdapter<SubDevice>()
        // 分隔线：color_bg 颜色，5dp 高
        val builder = HorizontalDividerItemDecoration.Builder(context)
        val colorBg = ColorRes2.color_bg
        val color = ContextCompat.getColor(builder.context, colorBg)
        builder.colorProvider = DividerColorProvider(builder, color)
        val size = StringUtils.dp2px(context, 5.0f)
        builder.sizeProvider = DividerSizeProvider(builder, size)
        val decoration = HorizontalDividerItemDecoration(builder)
        val configBuilder = ExplockerUtils.listConfigBuilder()
        configBuilder.adapter = listAdapter
        configBuilder.dataList = list
        configBuilder.itemListener = itemListener
        configBuilder.layoutManager = manager
        configBuilder.recyclerView = view
        configBuilder.itemDecoration = decoration
        val listConfig = ListConfig(configBuilder)
        listHelper.setListConfig(listConfig)
        listHelper.setRefreshLayout(refreshLayout, R.color.color_app)
        initVaryView(refreshLayout)
        // Load style 4 is set on the list API, and the reply's loadStyle is then handed to
        // appendItems.
        loadData(4)
    }

    override fun initListPresenter() {
        val state = PageState()
        listHelper = ListPresenter<Any>(this, this, state)
    }

    override fun setupNavigationBar() {
        AppComponent.component(this).inject(this)
    }

    override fun loadData(loadStyle: Int) {
        // Style 3 finishes the load-more state at once without sending a request.
        if (loadStyle == 3) {
            listHelper.loadMoreComplete()
            return
        }
        getSubCabinetListApi().loadStyle = loadStyle
        val cabinetInfoRequ = CabinetTypeRequ()
        // Each call reuses the same API object and replaces its request with one holding the
        // current deviceCode.
        cabinetInfoRequ.deviceCode = deviceCode
        getSubCabinetListApi().mDataRequ = cabinetInfoRequ
        getViewModel().execute(getSubCabinetListApi())
    }


    /**
     * Replies are routed by comparing apiName with each API object's name; a null reply or a blank
     * name is dropped.
     */
    override fun onApiResult(result: Any?) {
        result as ApiWrapperBean<*>?

        if (result == null || StringUtils.isEmpty(result.apiName)) return
        if (result.apiName == getSubCabinetListApi().apiName) {
            val subCabinetResult: SubCabinetResult = result.t as SubCabinetResult
            // Names over 11 characters keep their first 10 characters plus "...", so a
            // 12-character name becomes 13 characters long.
            if (subCabinetResult.deviceName.length > 11) {
                subCabinetResult.deviceName = subCabinetResult.deviceName.substring(0, 10) + "..."
            }
            // The shortened device name replaces the placeholder title set in initView.
            bindAction(Theme.light, subCabinetResult.deviceName, -1, -1)
            val datas: List<SubDevice>? = subCabinetResult.subDevices
            appendItems(recyclerView, result.loadStyle, datas)
            return
        }
        if (result.apiName == getUseStatusApi().apiName) {
            // When the screen was opened for selection, deviceNo and deviceCode are added to the
            // incoming intent itself, which is returned with result code 106.
            if (isMainSelect) {
                setResult(106, intent.putExtra("deviceNo", selectedDeviceNo).putExtra("deviceCode", deviceCode))
            } else {
                val intent = (Intent(this, CabinetMainActivity::class.java))
                intent.putExtra("deviceNo", selectedDeviceNo)
                startActivity(intent)
                // Otherwise the device code is posted on the bus as sticky event 4100 after the
                // cabinet screen is started.
                EventBus.getDefault().postSticky(BusEvent(4100, deviceCode))
            }
            // Both branches finish this screen once the status check succeeds.
            finish()
        }



    }

    override fun onError(throwable: Throwable?) {
        // A throwable that is not an ApiException, or a null one, makes this cast throw; errors
        // from other APIs are ignored.
        val apiException = throwable as ApiException
        if (apiException.apiName == getSubCabinetListApi().apiName) {
            ToastUtils.show(apiException.msg)
        } else if (apiException.apiName == getUseStatusApi().apiName) {
            ToastUtils.show(apiException.msg)
        }
    }

    override fun onViewClick(view: View?) {}
    override fun isEnabled2(): Boolean {
        return true
    }

    fun getSubCabinetListApi(): SubCabinetListApi {
        return mSubCabinetListApi
    }

    fun getUseStatusApi(): SubCabinetUseStatusApi {
        return mSubCabinetUseStatusApi
    }

    fun getViewModel(): ApiRequestExecutor {
        return mViewModel
    }

    override fun onItemBind(childView: View?, item: Any?) {
        // Only acts when childView is the item's btn_save view; the item's deviceNo and the
        // activity's deviceCode make up the use-status request.
        val itemData = item as SubDevice?
        if (childView != null && childView.id == R.id.btn_save) {
            println("--------投件-----------")

            // 查询所选子柜的使用状态
            selectedDeviceNo = itemData?.deviceNo
            getUseStatusApi().loadStyle = 1
            val cabinetInfoRequ = CabinetInfoRequ()
            cabinetInfoRequ.deviceCode = deviceCode
            cabinetInfoRequ.deviceNo = selectedDeviceNo
            getUseStatusApi().mDataRequ = cabinetInfoRequ
            // The request reuses the single use-status API object, so a second choice made before
            // the reply replaces its request.
            getViewModel().execute(getUseStatusApi())
        }

    }

    companion object {
        const val NO_VALUE = 0
    }
}
