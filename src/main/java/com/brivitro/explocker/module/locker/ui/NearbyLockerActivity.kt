/*
 * Shows a paged list of lockers built from the current location, in one of two modes chosen by the
 * routed fromFlag. Mode 1 lists nearby lockers and has a location title and popup; mode 2 lists
 * the user's applications. initView wires the view-model, list helper, adapter and location
 * observer. Each location fix from LocationObserver stores the coordinates and calls onRefresh,
 * which picks loadData or loadNearbyByCode. Every request goes through getViewModel().request, and
 * onApiResult dispatches on the returned apiName to append items, reload after an apply, or open
 * the rent page. The request objects and view-model are lateinit fields, so they must be assigned
 * before any load.
 */
package com.brivitro.explocker.module.locker.ui

import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableArrayList
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.lib.basiclib.widget.listview.adapter.dBinding.BaseDBindingAdapter
import com.lib.basiclib.widget.listview.itemDecoration.HorizontalDividerItemDecoration
import com.brivitro.componentlib.app.ZtoApp
import com.brivitro.componentlib.base.ui.ZtoBaseListActivity
import com.brivitro.explocker.ApiException
import com.brivitro.explocker.AppComponent
import com.brivitro.explocker.CallManagerListener
import com.brivitro.explocker.ColorRes2
import com.brivitro.explocker.ConfigApi
import com.brivitro.explocker.DialogFactory
import com.brivitro.explocker.DeviceRightRequest
import com.brivitro.explocker.DividerColorProvider
import com.brivitro.explocker.DividerSizeProvider
import com.brivitro.explocker.EditorActionListener
import com.brivitro.explocker.JsonUtils
import com.brivitro.explocker.LifecycleEvent
import com.brivitro.explocker.ListConfig
import com.brivitro.explocker.ListLoadListener
import com.brivitro.explocker.LocationClickListener
import com.brivitro.explocker.LockerViewModel
import com.brivitro.explocker.MyApplyLockerApi
import com.brivitro.explocker.NearbyLockerClickAction
import com.brivitro.explocker.NearbyLockerRequest
import com.brivitro.explocker.PageCalculator
import com.brivitro.explocker.PopupDismissListener
import com.brivitro.explocker.R
import com.brivitro.explocker.ReApplyBoxRequest
import com.brivitro.explocker.Router2
import com.brivitro.explocker.ScanCallbackListener
import com.brivitro.explocker.StringUtils
import com.brivitro.explocker.ToastUtils
import com.brivitro.explocker.Theme
import com.brivitro.explocker.TitleClickListener
import com.brivitro.explocker.ViewClickBinder
import com.brivitro.explocker.ViewClickWrapper
import com.brivitro.explocker.MyRentDialogListener
import com.brivitro.explocker.ViewItemListener
import com.brivitro.explocker.manager.LvLocationHelper
import com.brivitro.explocker.module.locker.mvvm.bean.NearbyLockerRequ
import com.brivitro.explocker.module.locker.mvvm.bean.result.ItemLockerBean
import com.brivitro.explocker.module.locker.mvvm.bean.result.NearbyLockerBean
import com.brivitro.explocker.module.locker.view.ScannerEditText
import com.brivitro.explocker.module.scanner.mvvm.bean.QrLoginRequ
import com.brivitro.explocker.module.store.model.req.RentConfigRequ
import com.brivitro.explocker.module.store.model.req.RentConfigResult
import com.brivitro.explocker.databinding.LockerNearbyLockeActBinding
import com.brivitro.explocker.widget.dialog.BaseDialog
import com.brivitro.explocker.widget.popwindow.CustomPopWindow
import com.brivitro.libhttp.bean.ApiWrapperBean
import me.yokeyword.fragmentation.SupportFragment

/**
 * 附近柜体
 */
class NearbyLockerActivity : ZtoBaseListActivity(), ViewItemListener<Any?> {

    /**
     * 2: 我的申请
     */
    @JvmField
    @Autowired
    var fromFlag = -1

    /**
     * Routed device code: it prefills the search box and is sent as the code filter in loadData
     * requests.
     */
    @JvmField
    @Autowired
    var deviceCode = ""
    /**
     * Zero means no location yet: loadData refuses to request while either coordinate is 0.0, and
     * LocationObserver overwrites both on each fix.
     */
    var longitude = 0.0
    var latitude = 0.0
    /**
     * Holds the last body built by loadData or loadNearbyByCode, which is handed to whichever list
     * API is sent next.
     */
    var nearbyRequest: NearbyLockerRequ? = null
    var titleView: TextView? = null
    var headView: View? = null
    var binding: LockerNearbyLockeActBinding? = null
    lateinit var popWindow: CustomPopWindow
    /**
     * Popup content inflated in initView; LocationObserver writes the location text into its
     * tv_location in mode 1.
     */
    var popLayoutView: View? = null
    var refreshLayout: SwipeRefreshLayout? = null
    var recyclerView: RecyclerView? = null

    companion object{
        const val NO_FLAG = 0
    }
    override fun getLayoutId(): Int = R.layout.locker_nearby_locke_act

    override fun isEnabled2(): Boolean = true

    override fun getRootFragment(): SupportFragment? = null


    /**
     * Order matters here. The routed fields must be injected before fromFlag and deviceCode are
     * read, the view-model must already be assigned for sendRequest, and dataList must exist
     * before the list config is built from it.
     */
    override fun initView(bundle: Bundle?) {
        // Fills the @Autowired fromFlag and deviceCode; without this step fromFlag stays -1, so no
        // toolbar branch runs and no load is sent.
        Router2.getInstance().inject(this)
        // Reads mViewModel, so that lateinit field must already be assigned when initView runs.
        sendRequest(getViewModel(),this,this)
        initDialogManager()
        dataList = ObservableArrayList<ItemLockerBean>()
        binding = DataBindingUtil.bind(contentView)
        titleView = contentView.findViewById(R.id.txt_title)
        ViewClickBinder.bind(TitleClickListener(this@NearbyLockerActivity),
            findCachedView(R.id.txt_title) as AppCompatTextView?
        )
        // Only the values 1 and 2 configure the toolbar. Mode 1 also passes the my-apply string
        // and shows the title arrow; mode 2 passes -1 in its place.
        when (fromFlag) {
            1 -> {
                bindAction(
                    Theme.light,
                    R.string.locker_nearby_locker_title,
                    R.string.locker_nearby_locker_my_apply,
                    -1
                )
                updateTitleArrow(true)
            }
            2 -> {
                bindAction(
                    Theme.light,
                    R.string.locker_nearby_locker_my_apply,
                    -1,
                    -1
                )
            }
        }
        // Inflated once and kept, so onApiResult can reattach this same view as the list header
        // after each mode-1 reload.
        headView = layoutInflater.inflate(R.layout.locker_nearby_head_view, null, false)
        binding?.presenter = itemAdapter
        refreshLayout = binding?.includeBaseRlv?.mSwipeRefreshLayout
        recyclerView = binding?.includeBaseRlv?.mRecyclerView
        // The search box is hidden in mode 2; in that mode loadNearbyByCode sends nothing anyway.
        if (fromFlag == 2) {
            binding?.inputEdit?.visibility = View.GONE
        }
        binding?.inputEdit?.setCallback(ScanCallbackListener(this))
        binding?.inputEdit?.setOnEditorActionListener(EditorActionListener(this))
        binding?.inputEdit?.setText(deviceCode)

        initListPresenter()
        initVaryView(refreshLayout)

        val listener = ListLoadListener(this)
        val list = dataList as ObservableArrayList<ItemLockerBean>
        val context = recyclerView!!.context
        // Vertical list with dividers between items, 5dp high and drawn in color_bg.
        val layoutManager = LinearLayoutManager(recyclerView!!.getContext())
        val builder = HorizontalDividerItemDecoration.Builder(context)
        val color = ContextCompat.getColor(builder.context, ColorRes2.color_bg)
        builder.colorProvider = DividerColorProvider(builder, color)
        // Converts the divider height from 5dp to pixels for the current screen density.
        val size = StringUtils.dp2px(context, 5.0f)
        builder.sizeProvider = DividerSizeProvider(builder, size)
        val decoration = HorizontalDividerItemDecoration(builder)
        val adapter = BaseDBindingAdapter<ItemLockerBean>()
        val configBuilder = ListConfig.Builder<ItemLockerBean>()
        configBuilder.adapter = adapter
        configBuilder.dataList = list
        configBuilder.listener = listener
        configBuilder.recyclerView = recyclerView
        configBuilder.layoutManager = layoutManager
        configBuilder.itemDecoration = decoration
        // Adapter, data list, load listener, layout manager and decoration all reach the list
        // helper through this one config.
        listHelper.setListConfig(ListConfig(configBuilder))
        listHelper.setRefreshColor(refreshLayout, R.color.color_app)

        // Observes with this activity as lifecycle owner; each fix goes to LocationObserver, which
        // starts the first load once the coordinates are non-zero.
        LvLocationHelper.getInstance(this).observe(this,LocationObserver(this))
        //---pop
        popLayoutView = layoutInflater.inflate(R.layout.pop_location, null, false)
        // The relocate button inside the popup is handled by LocationClickListener.
        ViewClickBinder.bind(LocationClickListener(this@NearbyLockerActivity),popLayoutView?.findViewById<View>(R.id.tv_relocation))
        popWindow = CustomPopWindow.PopupWindowBuilder(this)
            .setContentView(popLayoutView)
            .setSize(-1, -2)
            .apply {
                popWindow.dimBackground = true
                popWindow.dismissListener = PopupDismissListener(this@NearbyLockerActivity)
            }
            .build()
    }

    /**
     * Runs the component injection on this activity. The lateinit request objects and view-model
     * read by the getters below are assigned nowhere else in this class.
     */
    override fun setupNavigationBar() {
        AppComponent.instance.get(this)
            .inject(this)
    }


    /**
     * 获取柜体信息
     *
     * @param loadStyle
     */
    override fun loadData(loadStyle: Int) {
        // 0.0 doubles as "not located", so nothing is sent until LocationObserver has stored a
        // fix; until then each attempt only shows a retry toast.
        if(longitude!=0.0&&latitude!=0.0){
            // The page number is derived from the load style and the current list; onRefresh and a
            // successful apply both pass loadStyle 4.
            val pageNo = PageCalculator.getInstance().calculatePage(loadStyle,dataList)
            // Page size is fixed at 20; the coordinates are sent as strings and deviceCode as the
            // code filter.
            nearbyRequest = NearbyLockerRequ(longitude.toString(),
                latitude.toString(),deviceCode,pageNo,20)
            // The same body goes to a different endpoint per mode: nearby lockers in mode 1, my
            // applications in mode 2. Any other fromFlag sends nothing.
            if (fromFlag == 1){
                getNearbyLockerApi().mDataRequ = nearbyRequest
                getNearbyLockerApi().loadStyle = loadStyle
                getViewModel().request(getNearbyLockerApi())
            }
            else if(fromFlag == 2){
                getMyApplyLockerApi().mDataRequ = nearbyRequest
                getMyApplyLockerApi().loadStyle = loadStyle
                getViewModel().request(getMyApplyLockerApi())
            }
        }
        else{
            ToastUtils.showToast(R.string.locker_nearby_locker_try_again_later)
        }

    }

    /**
     * Routes each response by apiName to the request object that produced it; a null wrapper or an
     * empty apiName is ignored.
     */
    override fun onApiResult(t: Any?) {
        val wrapper = t as ApiWrapperBean<*>?
        if(null!=wrapper&&!StringUtils.isEmpty(wrapper.apiName)){
            if(wrapper.apiName == getNearbyLockerApi().apiName || wrapper.apiName == getMyApplyLockerApi().apiName){
                // Both list APIs return a NearbyLockerBean, whose items are appended according to
                // the response's loadStyle.
                val result = wrapper.t as NearbyLockerBean
                // On a mode-1 reload (loadStyle 4) the header is rebuilt. Any existing header is
                // removed, and headView is added back only when haveBox is false. For example, a
                // reload with haveBox false shows the header, and a later reload with haveBox true
                // removes it without re-adding it.
                if (fromFlag == 1 && wrapper.loadStyle == 4) {
                    val adapter = recyclerView?.adapter as BaseDBindingAdapter<ItemLockerBean>
                    if (adapter.headerLayoutCount != 0) {
                        // headView is reused, and Android throws when a view that already has a
                        // parent is added again, so the container is emptied first.
                        adapter.headerContainer.removeAllViews()
                        adapter.notifyItemRemoved(0)
                    }
                    if (!result.haveBox) {
                        addHeaderView(headView!!, adapter)
                    }
                    adapter.notifyDataSetChanged()
                }
                appendItems(recyclerView,wrapper.loadStyle,result.items)
            }
            else if((wrapper.apiName) == getApplyNowLockerApi().apiName || wrapper.apiName == getReApplyLockerApi().apiName){
                // After a successful apply or re-apply, the list is reloaded with loadStyle 4 so
                // item states are refetched.
                ToastUtils.showToast(R.string.locker_nearby_locker_apply_success)
                loadData(4)
            }
            else if(wrapper.apiName == getConfigApi().apiName){
                // A non-null config result opens the rent route with the result as the rentconfig
                // object; a null body does nothing.
                if(wrapper.t!=null){
                    val result = wrapper.t as RentConfigResult
                    Router2.getInstance().build("/rent/rent/renpage").withObject("rentconfig",result).navigate()
                }
            }
        }
    }

    /**
     * Only the rent config request has special handling: error code 1100013 opens a dialog whose
     * buttons go to MyRentDialogListener, and any other error just toasts its message.
     */
    override fun onError(ex: Throwable?) {
        val apiException = ex as ApiException
        if(getConfigApi().apiName == apiException.apiName){
            if("1100013" == apiException.errorCode){
                val dialog = BaseDialog(this@NearbyLockerActivity)
                dialog.content = "您有未支付的订单，请支付完成后再进行租用格口"
                dialog.cancelText = "取消"
                dialog.confirmText = "查看"
                dialog.listener = MyRentDialogListener()
                dialog.show()
            }
            else{
                ToastUtils.showToast(apiException.msg)
            }
        }
        else{
            ToastUtils.showToast(apiException.msg)
        }
    }

    /**
     * Handles clicks on list item views: the view id selects the action, and item.enable selects
     * the apply flow.
     */
    override fun onItemBind(
        v: View?,
        t: Any?
    ) {
        val item = t as ItemLockerBean?
        if (v!=null&&v.id == R.id.btn_apply && item!=null) {
            var title = ""
            var resId = -1
            // enable 1 rents directly by requesting this device's config. Values 0, 2 and 3
            // instead set a dialog button text and message, and the dialog's confirm goes to
            // NearbyLockerClickAction. Any other value does nothing.
            when (item.enable) {
                0 -> {
                    resId = R.string.locker_nearby_locker_reapply
                    title = StringUtils.getString(
                        R.string.locker_nearby_locker_dialog_status_failed,
                        item.managerMobile,
                        item.failReason
                    )
                }
                1 -> {
                    println("------租用-------")
                    println(item)
                    // The config response arrives in onApiResult, which opens the rent page, or in
                    // onError.
                    getConfigApi().loadStyle = 1
                    getConfigApi().mDataRequ = RentConfigRequ(item.deviceCode)
                    getViewModel().request(getConfigApi())
                }
                2 -> {
                    resId = R.string.basic_call_phone
                    title =
                        StringUtils.getString(
                            R.string.locker_nearby_locker_dialog_auditing,
                            item.managerMobile
                        )
                }
                3 -> {
                    resId = R.string.locker_nearby_locker_apply_immediately
                    title =
                        StringUtils.getString(R.string.locker_nearby_locker_dialog_not_audit, item.terminalName)
                }
            }
            // -1 means no dialog, which is the case for enable 1 and for unknown values.
            if (resId != -1) {
                val settings = DialogFactory.getInstance().createSettings(resId)
                dialogManager.showDialog(
                    settings,
                    title,
                    NearbyLockerClickAction(item,this)
                )
            }
        }
        // The call-manager button opens a confirm dialog whose action is handled by
        // CallManagerListener with this item.
        if (v!=null&&v.id == R.id.callphone) {
            val settings = DialogFactory.getInstance().createWithMessage(R.string.wb_msg_call_manager)
            dialogManager.showDialog(
                settings,
                CallManagerListener(
                    item,
                    this
                )
            )
        }


    }

    /**
     * 根据编码查询
     */
    fun loadNearbyByCode(code: String, loadStyle: Int) {
        // The keyboard is hidden before the empty check, so it closes even when nothing is sent.
        StringUtils.hideKeyboard(this)
        if(StringUtils.isEmpty(code)){
            return
        }
        // Unlike loadData, this always asks for page 1 with 20 items and does not check for 0.0
        // coordinates.
        nearbyRequest = NearbyLockerRequ(longitude.toString(),
            latitude.toString(),code,1,20)
        // Only mode 1 searches by code; in other modes the call only hides the keyboard.
        if(fromFlag == 1){
            getNearbyLockerApi().mDataRequ = nearbyRequest
            getNearbyLockerApi().loadStyle = loadStyle
            getViewModel().request(getNearbyLockerApi())
        }
    }

    /**
     * 更新标题箭头
     *
     * @param show
     */
    fun updateTitleArrow(show: Boolean) {
        val drawable: Drawable?
        if (show) {
            // show=true picks the down arrow and false picks the up arrow.
            drawable = ContextCompat.getDrawable(ZtoApp.instance,R.mipmap.basic_ic_solid_down_arrow)
        } else {
            drawable = ContextCompat.getDrawable(ZtoApp.instance,R.mipmap.basic_ic_solid_up_arrow)
        }
        // setCompoundDrawables draws nothing unless the drawable has bounds, so they are set to
        // its minimum size first.
        drawable!!.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
        titleView?.setCompoundDrawables(null, null, drawable, null)
        titleView?.compoundDrawablePadding = 10
    }

    override fun onViewClick(view: View?) {
    }

    /**
     * An empty search box triggers a location-based reload; otherwise the trimmed text is searched
     * as a device code. Both paths use loadStyle 4, and LocationObserver also calls this after
     * each fix.
     */
    override fun onRefresh() {
        val textView: TextView = findCachedView(R.id.edt_key) as ScannerEditText
        val code: String = textView.text.toString().trim()
        if (StringUtils.isEmpty(code)) {
            loadData(4)
        } else {
            loadNearbyByCode(code,4)
        }
    }


    /**
     * Caches findViewById results by id. A null lookup is not stored, so a missing view is
     * searched again on the next call.
     */
    val viewCache: MutableMap<Int, View> = LinkedHashMap<Int, View>()
    fun findCachedView(id: Int): View? {
        var view: View? = viewCache[id]
        if (view == null) {
            view = this.findViewById(id)
            if (view != null) {
                viewCache[id] = view
            }
        }
        return view
    }

    /**
     * 申请柜体
     */
    lateinit var mApplyNowLockerApi: DeviceRightRequest<LifecycleEvent>

    /**
     * 默认租用配置
     */
    lateinit var mConfigApi: ConfigApi<LifecycleEvent>
    fun getApplyNowLockerApi(): DeviceRightRequest<LifecycleEvent> {
        return mApplyNowLockerApi
    }

    fun getConfigApi(): ConfigApi<LifecycleEvent>{
        return mConfigApi
    }

    /**
     * 重新申请柜体
     */
    lateinit var mReApplyLockerApi: ReApplyBoxRequest<LifecycleEvent>

    /**
     * 附近柜体
     */
    lateinit var mNearbyLockerApi: NearbyLockerRequest<LifecycleEvent>

    /**
     * 我的申请列表
     */
    lateinit var mMyApplyLockerApi: MyApplyLockerApi

    fun getReApplyLockerApi(): ReApplyBoxRequest<LifecycleEvent> {
        return mReApplyLockerApi
    }

    fun getNearbyLockerApi(): NearbyLockerRequest<LifecycleEvent> {
        return mNearbyLockerApi
    }

    fun getMyApplyLockerApi(): MyApplyLockerApi{
        return mMyApplyLockerApi
    }

    /**
     * As with the other lateinit fields, reading this before it is assigned throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mViewModel: LockerViewModel

    fun getViewModel(): LockerViewModel{
        return mViewModel
    }

    /**
     * Wraps this activity as the click target and is set as the binding's presenter in initView.
     */
    val itemAdapter = ViewClickWrapper<Any?>(this)


    /**
     * Compared in onActivityResult with the incoming request code; it shadows that method's
     * parameter name, hence the this qualifier there.
     */
    private val requestCode = 1

    override fun onToolBarMenuClick(v: View?) {
        // Navigates to the nearby_locker route with fromFlag 2 and the current coordinates as
        // extras.
        var postcard = Router2.getInstance().build("/locker/nearby_locker")
        postcard.bundle.putDouble("longitude", longitude)
        postcard.bundle.putDouble("latitude", latitude)
        postcard.bundle.putInt("fromFlag",2)
        postcard.navigate()
    }

    /**
     * Accepts a result only for request 1 with result code 101. The D_CODE extra is parsed as
     * QrLoginRequ JSON. If parsing fails, including when the extra is null and the !! throws, the
     * catch block decides from the raw text.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == this.requestCode && resultCode == 101) {
            val code = data?.getStringExtra("D_CODE")
            try {
                val qrLoginRequ: QrLoginRequ = code?.let {
                    JsonUtils.fromJson(
                        it,
                        QrLoginRequ::class.java
                    )
                }!!
                when {
                    // A JSON code with another action or a blank deviceCode is rejected with a
                    // toast, and the method returns early.
                    qrLoginRequ.action != "APPLYDEVICE" || StringUtils.isBlank(
                        qrLoginRequ.deviceCode
                    ) -> {
                        ToastUtils.showToast("请扫描正确的二维码")
                        return
                    }
                    else -> {
                        binding?.inputEdit?.setText(qrLoginRequ.deviceCode)
                    }
                }
            } catch (e: Exception) {
                // A non-JSON scan is accepted as raw text only when it contains TXKDG; a null code
                // falls through to the toast.
                if(code!=null&&code.contains("TXKDG")){
                    binding?.inputEdit?.setText(code)
                }
                else{
                    ToastUtils.showToast("请扫描正确的二维码~")
                }

            }

        }
    }

    /**
     * Lazily creates a vertical, full-width, wrap-content container and appends the view after any
     * existing headers. notifyItemInserted(0) fires only for the first child, since the container
     * sits at adapter position 0 and later children only grow it.
     */
    private fun addHeaderView(view: View, adapter: BaseDBindingAdapter<ItemLockerBean>) {
        if (adapter.headerContainer == null) {
            adapter.headerContainer = LinearLayout(
                view.context
            ).apply { this.orientation = LinearLayout.VERTICAL }
            val params = RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT)
            adapter.headerContainer.setLayoutParams(params)
        }
        val insertPosition = adapter.headerContainer.childCount
        adapter.headerContainer.addView(view, insertPosition)
        //判断一下，是否是第1条头布局，是的话做插入动画（Rv自带的，只能插入时候做动画）
        if (adapter.headerContainer.childCount == 1) {
            adapter.notifyItemInserted(0)
        }
    }



}
