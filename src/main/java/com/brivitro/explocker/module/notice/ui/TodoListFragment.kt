/*
 * Shows a paged, pull-to-refresh list of notice records filtered by mStatus and keyword. The user
 * can check rows and resend messages for the checked ones, or tap a row to open a waybill detail
 * screen. initView wires up the view model, data binding and list helper. loadData builds a
 * NoticeRecordRequ and hands it to the view model, and each result comes back through onApiResult,
 * which branches on the API name. Company records from mDbApi fill companies, which later record
 * pages use for icon URLs, and every check change ends in refreshCheckState, which recounts the
 * checked rows.
 */
package com.brivitro.explocker.module.notice.ui

import android.os.Bundle
import android.view.View
import android.widget.CheckBox
import android.widget.LinearLayout
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableArrayList
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.lib.basiclib.widget.listview.adapter.dBinding.BaseDBindingAdapter
import com.lib.basiclib.widget.listview.itemDecoration.HorizontalDividerItemDecoration
import com.umeng.analytics.MobclickAgent
import com.brivitro.componentlib.base.ui.ZtoBaseListFragment
import com.brivitro.componentlib.widget.varyview.ZtoErroView
import com.brivitro.componentlib.widget.varyview.ZtoLoadingView
import com.brivitro.componentlib.widget.varyview.ZtoNetErroView
import com.brivitro.explocker.ApiException
import com.brivitro.explocker.ApiService
import com.brivitro.explocker.BatchResendSmsApi
import com.brivitro.explocker.ColorIds
import com.brivitro.explocker.DbApi
import com.brivitro.explocker.ViewItemListener
import com.brivitro.explocker.DialogFactory
import com.brivitro.explocker.ItemSelectionCallback
import com.brivitro.explocker.ExplockerUtils
import com.brivitro.explocker.ListEventHandler
import com.brivitro.explocker.NoticeRecordApi
import com.brivitro.explocker.NoticeViewModel
import com.brivitro.explocker.PageCalculator
import com.brivitro.explocker.R
import com.brivitro.explocker.ResendCallback
import com.brivitro.explocker.StringUtils
import com.brivitro.explocker.ToastUtils
import com.brivitro.explocker.EventHandler
import com.brivitro.explocker.ViewIds
import com.brivitro.explocker.databinding.NoticeTodoListFragBinding
import com.brivitro.explocker.db.ExpressCompany
import com.brivitro.explocker.EventBus
import com.brivitro.explocker.module.notice.mvvm.bean.NoticeRecordBean
import com.brivitro.explocker.module.notice.mvvm.bean.NoticeRecordRequ
import com.brivitro.explocker.module.notice.mvvm.bean.NoticeRecordResp
import com.brivitro.explocker.module.notice.mvvm.bean.RefreshCountEvent
import com.brivitro.explocker.module.store.widget.CommonEmptyView
import com.brivitro.explocker.Router2
import com.brivitro.libhttp.bean.ApiWrapperBean

class TodoListFragment : ZtoBaseListFragment(), ViewItemListener<Any>, ItemSelectionCallback<Any> {
    /**
     * Starts the first load with load style 2, but loadData returns without fetching if
     * mNoticeRecordApi is not yet assigned.
     */
    override fun onLazyInit(bundle: Bundle?) {
        loadData(2)
    }

    override fun getLayoutId(): Int {
        return R.layout.notice_todo_list_frag
    }

    lateinit var mNoticeRecordApi: NoticeRecordApi<ApiService>

    lateinit var mBatchResendSmsApi: BatchResendSmsApi<ApiService>

    lateinit var mDbApi: DbApi

    lateinit var mRecyclerView: RecyclerView

    lateinit var mSwipeRefreshLayout: SwipeRefreshLayout

    lateinit var mViewModel: NoticeViewModel

    /**
     * Record status sent with each request; onApiResult also uses it to choose which count to
     * report. It stays -1 unless it is set from the fragment arguments.
     */
    @JvmField
    @Autowired
    var mStatus = -1

    var keyword = ""

    /**
     * Company list used to look up icon URLs. It stays empty until the mDbApi result arrives, so
     * pages loaded before then get no icons.
     */
    var companies: List<ExpressCompany> = ArrayList()

    override fun initView(savedInstanceState: Bundle?) {
        // This must come first, because the lateinit fields read below throw if they are still
        // unassigned when used.
        Router2.getInstance().inject(this)
        request(mViewModel, this, this)
        mDbApi.loadStyle = 0
        mViewModel.dbApi = mDbApi
        // Created before the list config below, because the config takes this same instance as the
        // adapter's data list.
        dataList = ObservableArrayList<NoticeRecordBean>()
        initLoadingDialog()
        val bind = DataBindingUtil.bind<NoticeTodoListFragBinding>(contentView)!!
        val clickWrapper = EventHandler<Any>(this)
        bind.item = clickWrapper
        mSwipeRefreshLayout = bind.inclRlv.mSwipeRefreshLayout
        mRecyclerView = bind.inclRlv.mRecyclerView
        initPresenter()
        initVaryView(mSwipeRefreshLayout)
        val eventHandler = ListEventHandler(clickWrapper)
        val config = ExplockerUtils.newAnimatorBuilder()
                .setAdapter(BaseDBindingAdapter<NoticeRecordBean>())
                .setDataList(dataList as ObservableArrayList<NoticeRecordBean>)
                .setCallback(eventHandler)
                .setLayoutManager(LinearLayoutManager(mRecyclerView.context))
                .setRecyclerView(mRecyclerView)
                .setItemDecoration(
                        HorizontalDividerItemDecoration.Builder(mRecyclerView.context).colorResId(ColorIds.color_bg)
                                .size(StringUtils.dp2px(mRecyclerView.context, 5f)).build())
        listHelper.config = config.build()
        listHelper.setRefreshColors(mSwipeRefreshLayout, R.color.color_app)

        MobclickAgent.onEvent(activity, "accountapp_pending_smsabnormal")

    }

    override fun onItemSelected(view: View?, isChecked: Boolean, bind: Any?) {
        // Only a pressed check-all box is handled, so the isChecked assignment in
        // refreshCheckState, which is not a press, does not overwrite every row's state.
        val bean = bind as NoticeRecordBean?
        if (view != null && view.id == R.id.check_all && view.isPressed) {
            if (dataList != null && !dataList.isEmpty()) {
                for (model in dataList as ObservableArrayList<NoticeRecordBean>) {
                    model.checked = isChecked
                }
                refreshCheckState()
            }
        }
    }

    override fun loadData(loadStyle: Int) {
        if (!::mNoticeRecordApi.isInitialized) return
        // PageCalculator derives the page index from the load style and the rows already held;
        // each request asks for 20 records.
        val pageIndex = PageCalculator.getInstance().calculate(loadStyle, dataList)
        mNoticeRecordApi.loadStyle = loadStyle
        mNoticeRecordApi.mDataRequ = NoticeRecordRequ(mStatus, -1, null, keyword, pageIndex, 20)
        mViewModel.fetch(mNoticeRecordApi)
    }

    override fun onError(e: Throwable?) {
        // Shows the message of the ApiException that the error is cast to.
        ToastUtils.show((e as ApiException).msg)
    }

    /**
     * Returns the checked rows as a new list in list order; the list is empty when nothing is
     * checked.
     */
    fun getCheckedItems(): List<NoticeRecordBean> {
        val list = ArrayList<NoticeRecordBean>()
        for (model in dataList as ObservableArrayList<NoticeRecordBean>) {
            if (model.checked) {
                list.add(model)
            }
        }
        return list
    }

    override fun onItemBind(view: View?, bind: Any?) {
        val noticeRecordBean = bind as NoticeRecordBean?
        if (view != null && view.id == R.id.cl_item_root) {
            // A tap on the row root opens the waybill detail screen with the bill code, company
            // code and record id; billCode must be non-null, or the !! throws.
            val mailCode = noticeRecordBean?.billCode!!
            val expressCode = noticeRecordBean!!.companyCode
            val id: Long = noticeRecordBean.id
            val postcard = Router2.getInstance().build("/waybill/detail")
            postcard.bundle.putString("waybillCode", mailCode)
            postcard.bundle.putString("companyCode", expressCode)
            postcard.bundle.putLong("_id", id)
            postcard.navigate()
        } else if (view != null && view.id == R.id.check_box_lly && noticeRecordBean != null) {
            // The tapped container's first child must be the CheckBox. Its state is toggled and
            // copied to the bean, e.g. an unchecked box becomes checked and bean.checked becomes
            // true.
            val checkbox = (view as LinearLayout).getChildAt(0) as CheckBox
            checkbox.isChecked = !checkbox.isChecked
            noticeRecordBean.checked = checkbox.isChecked
            refreshCheckState()
        }
    }

    override fun initVaryView(container: View) {
        // The state views use the application context, and activity must be attached at this
        // point.
        val context = activity!!.applicationContext
        val mZtoLoadingView = ZtoLoadingView(context)
        val mZtoErroView = ZtoErroView(context)
        val mZtoNetErroView = ZtoNetErroView(context)
        val mEmptyView = CommonEmptyView(context, R.mipmap.weibangdingmend, R.string.daichuli_hint1)
        helper?.bind(container, mZtoLoadingView, mZtoErroView, mZtoNetErroView, mEmptyView, this)
    }

    fun refreshCheckState() {
        val checkedItems = getCheckedItems()
        // With nothing checked the label shows the plain check-all text; otherwise it shows the
        // checked count. The box is ticked only when every row is checked and the list is
        // non-empty, e.g. 3 of 3 ticks it, while 2 of 3 or 0 of 0 leaves it clear.
        if (checkedItems.isEmpty()) {
            (findCachedView(ViewIds.check_all) as CheckBox).text = StringUtils.getString(R.string.basic_check_all)
        } else {
            (findCachedView(ViewIds.check_all) as CheckBox).text = StringUtils.getString(R.string.basic_checked_num, checkedItems.size)
        }
        (findCachedView(ViewIds.check_all) as CheckBox).isChecked = checkedItems.size == dataList.size && checkedItems.isNotEmpty()
        // The resend button's background shows whether any rows are checked for resending.
        if (checkedItems.isNotEmpty()) {
            (findCachedView(ViewIds.resend) as TextView).setBackgroundResource(R.drawable.wb_bg_selected)
        } else {
            (findCachedView(ViewIds.resend) as TextView).setBackgroundResource(R.drawable.wb_bg_unselected)
        }
    }

    override fun onApiResult(result: Any?) {
        (result as ApiWrapperBean<*>?)?.let {
            when (it.apiName) {
                mNoticeRecordApi.apiName -> {
                    val resp = it.t as NoticeRecordResp
                    // Each record takes the icon URL of the company whose code equals its
                    // companyCode; if several companies share a code, the last match wins.
                    resp.items.forEach { iterator ->
                        companies.forEach { expressCompany ->
                            if (iterator.companyCode.equals(expressCompany.companyCode))
                                iterator.companyIconUrl = expressCompany.companyImgUrl
                        }
                    }
                    // Rows are added before refreshCheckState runs, so the recount includes the
                    // new page.
                    addData(mRecyclerView, it.loadStyle, resp.items)
                    refreshCheckState()
                    var todoCount = -1
                    var receivedCount = -1
                    // An mStatus of -1 reports totalCount as the to-do count and 0 reports it as
                    // the received count; any other status leaves both at -1.
                    when (mStatus) {
                        -1 -> todoCount = resp.totalCount
                        0 -> receivedCount = resp.totalCount
                        else -> {
                        }
                    }
                    EventBus.getDefault().post(RefreshCountEvent(todoCount, receivedCount, true, -1))
                }
                mBatchResendSmsApi.apiName -> {
                    ToastUtils.showResource(if (it.t as Boolean)
                        R.string.notice_todo_resend_success
                    else
                        R.string.notice_todo_resend_failed)
                    // After any resend result, success or failure, the list reloads with load
                    // style 4 and a count event is posted with both counts at -1.
                    loadData(4)
                    EventBus.getDefault().post(RefreshCountEvent(-1, -1, true, -1))
                }
                mDbApi.apiName -> {
                    it.t.let { payload ->
                        val list = payload as List<ExpressCompany>
                        // Replaces the company list as a whole; records already shown keep their
                        // current icon URLs.
                        companies = list
                    }
                }
            }
        }
    }

    override fun onViewClick(view: View?) {
        if (view != null && view.id == R.id.resend) {
            // 补发
            val checkedItems = getCheckedItems()
            // With no rows checked, the resend tap does nothing; otherwise the dialog receives the
            // rows checked at this moment.
            if (checkedItems.isNotEmpty()) {
                val settings = DialogFactory.getInstance().createSettings()
                loadingHelper.showDialog(settings, ResendCallback(this, checkedItems))
            }

        }

    }

    /**
     * Per-row check callback: stores the state on the bean, then recomputes the check-all and
     * resend views.
     */
    override fun setChecked2(item: Any?, isChecked: Boolean) {
        val bean = item as NoticeRecordBean
        bean.checked = isChecked
        refreshCheckState()
    }

    override fun isEnabled2(): Boolean {
        return true
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cached views belong to the destroyed view hierarchy, so a recreated view must not reuse
        // them.
        viewCache.clear()
    }

    companion object {
        const val INITIAL_COUNT = 0
    }

    /**
     * Maps view ids to views found under the fragment's root view.
     */
    private val viewCache = mutableMapOf<Int, View?>()

    fun findCachedView(res: Int): View? {
        // getOrPut treats a stored null as missing, so an id that is not found is looked up again
        // on every call instead of being cached as absent.
        return viewCache.getOrPut(res, { view?.findViewById(res) })
    }

}
