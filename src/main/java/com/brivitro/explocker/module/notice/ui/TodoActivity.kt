package com.brivitro.explocker.module.notice.ui

import android.os.Bundle
import androidx.viewpager.widget.ViewPager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.flyco.tablayout.SlidingTabLayout
import com.brivitro.componentlib.base.ui.ZtoBaseActivity
import com.brivitro.componentlib.widget.ClearableEditText
import com.brivitro.explocker.StatusStatisticRequest
import com.brivitro.explocker.AppComponent
import com.brivitro.explocker.ArrayUtils
import com.brivitro.explocker.EnterLockerViewModel
import com.brivitro.explocker.EventBus
import com.brivitro.explocker.EventSubscribe
import com.brivitro.explocker.ExpressCompanyLoader
import com.brivitro.explocker.LifecycleEvent
import com.brivitro.explocker.MyStockCountRequest2
import com.brivitro.explocker.R
import com.brivitro.explocker.Router2
import com.brivitro.explocker.StringUtils
import com.brivitro.explocker.Theme
import com.brivitro.explocker.ToastUtils
import com.brivitro.explocker.TodoSearchActionListener
import com.brivitro.explocker.TodoSearchTextWatcher
import com.brivitro.explocker.module.notice.mvvm.bean.RefreshCountEvent
import com.brivitro.explocker.module.notice.mvvm.bean.SmsStatusStatisticBean
import com.brivitro.explocker.module.waybill.adapter.CommonVpAdapter
import com.brivitro.explocker.module.waybill.mvvm.bean.EnterLockerCountRequ
import com.brivitro.explocker.module.waybill.mvvm.bean.result.EnterLockerCount
import com.brivitro.explocker.module.waybill.ui.EnterLockerFragment
import com.brivitro.libhttp.bean.ApiWrapperBean
import com.brivitro.explocker.ApiException
import me.yokeyword.fragmentation.SupportFragment
import org.greenrobot.eventbus.ThreadMode

class TodoActivity : ZtoBaseActivity() , EnterLockerFragment.LockerWbCallback {
    companion object{
        private const val ZERO = 0;
    }

    /**
     * onApiResult matches responses from this request by apiName and reads delayCount and
     * refusedCount from them.
     */
    lateinit var mEnterLockerCountApi: MyStockCountRequest2

    private val enterLockerCountApi get() = mEnterLockerCountApi

    lateinit var mEnterLockerViewModel: EnterLockerViewModel

    /**
     * Sets the initial tab. The generated injector fills it from the "waybill_todo_act_page"
     * intent extra and keeps 0 when the extra is absent.
     */
    @Autowired(name = "waybill_todo_act_page") @JvmField var index: Int = 0
    lateinit var mFragList : List<SupportFragment>
    lateinit var mPageAdapter: CommonVpAdapter
    lateinit var mTitles : Array<String>

    /**
     * loadStatusStatistic checks whether this is initialized and skips the fetch if it is not.
     */
    lateinit var mStatusStatisticApi: StatusStatisticRequest<LifecycleEvent>
    private val statusStatisticApi get() = mStatusStatisticApi

        lateinit var mViewModel: ExpressCompanyLoader
        private val viewModel get() = mViewModel

    override fun getLayoutId() = R.layout.notice_todo_frag

    /**
     * One request object is reused for every count load and reassigned to mDataRequ each time.
     */
    private val countRequest = EnterLockerCountRequ()

    override fun initView(savedInstanceState: Bundle?) {
        // This must run before index is used below, because it copies the intent extra into index.
        Router2.getInstance().inject(this)
        sendRequest(viewModel, this, this)
        val todo    = Router2.getInstance().build("/waybill/todo/frag").apply { extras.putInt("smsStatus", 2) }.navigate() as SupportFragment
        val reminder = Router2.getInstance().build("/waybill/enter_locker/frag").apply { extras.putInt("status", 3); extras.putInt("from", 1) }.navigate() as SupportFragment
        val refuseQu = Router2.getInstance().build("/waybill/enter_locker/frag").apply { extras.putInt("status", 6); extras.putInt("from", 1) }.navigate() as SupportFragment
        val fail     = Router2.getInstance().build("/waybill/todo_pay_fail/frag").navigate() as SupportFragment

        mFragList = ArrayUtils.asList(todo, reminder, refuseQu, fail)
        mTitles = StringUtils.getStrArray(R.array.notice_todo_list_status)
        bindAction(Theme.light, R.string.main_todo, -1, -1)
        mPageAdapter = CommonVpAdapter(supportFragmentManager, mFragList, mTitles)
        findViewById<ViewPager>(R.id.viewPageContainer)!!.adapter = mPageAdapter
        // With the limit equal to the page count (4), every tab's fragment stays retained while
        // the user swipes.
        findViewById<ViewPager>(R.id.viewPageContainer)!!.setOffscreenPageLimit(mFragList.size)
        findViewById<SlidingTabLayout>(R.id.tab_layouts_status)!!.setViewPager(findViewById<ViewPager>(R.id.viewPageContainer))
        findViewById<ViewPager>(R.id.viewPageContainer)!!.currentItem = index

        //筛选条件
        findViewById<ClearableEditText>(R.id.search_keyword)!!
                .setOnEditorActionListener(TodoSearchActionListener(this))
        findViewById<ClearableEditText>(R.id.search_keyword)!!.addTextChangedListener(TodoSearchTextWatcher(this))

        loadCounts()

        // Registered only after the views and adapter exist, because receiverEvent calls
        // updateTabTitles, which reads mPageAdapter. onDestroy unregisters it.
        EventBus.getDefault().register(this)
    }

    /**
     * Reloads both counts. It runs at startup and again whenever the enter-locker fragment reports
     * that its selection was cleared.
     */
    fun loadCounts(){
        enterLockerCountApi.mDataRequ = countRequest
        enterLockerCountApi.loadStyle = 0
        viewModel.fetch(enterLockerCountApi)
        loadStatusStatistic()
    }

    private fun loadStatusStatistic() {
        if(::mStatusStatisticApi.isInitialized) {
            statusStatisticApi.loadStyle = 0
            viewModel.fetch(statusStatisticApi)
        }
    }

    override fun setupNavigationBar() {
        AppComponent.lazyComponent.getValue(this).inject(this)
    }

    override fun onApiResult(`object`: Any?) {
        val rsp = `object` as ApiWrapperBean<*>?
        if(rsp != null){
            // For example, sendFailedCount 2 plus sendingCount 1 gives 3, so tab 0 becomes "短信异常
            // 3" while tabs 1 to 3 keep their current titles.
            if(rsp.apiName == statusStatisticApi.apiName) {
                val status: SmsStatusStatisticBean = rsp.t as SmsStatusStatisticBean
                val needProcessCount = (status?.sendFailedCount ?: 0) + (status?.sendingCount ?: 0)
                updateTabTitles(needProcessCount, -1, -1, -1)
            }else if(rsp.apiName == enterLockerCountApi.apiName) {
                // For example, delayCount 5 and refusedCount 2 give "需催提 5" and "需取回 2". Tab 0 and
                // tab 3 are left as they were.
                val data:EnterLockerCount = rsp.t as EnterLockerCount
                updateTabTitles(-1, data.delayCount, data.refusedCount, -1)
            }
        }
    }

    override fun onSelectionCleared() {
        loadCounts()
    }

    override fun onError(e: Throwable) {
        ToastUtils.show(( e as ApiException).msg)
    }

    /**
     * @param smsCount 需处理短信数量
     * @param refusedCount 需取回件数量
     */
    fun updateTabTitles(smsCount:Int, delayCount:Int, refusedCount:Int, payFailCount:Int){
        // A value of -1 means "leave unchanged". A pay-fail count takes priority and rewrites only
        // tab 3. Otherwise a negative smsCount marks an enter-locker count update (tabs 1 and 2),
        // and a negative delayCount marks an SMS update (tab 0).
        val newTitles = mutableListOf("","","","")
        if(payFailCount != -1){
            newTitles[0] = mPageAdapter.titles[0]
            newTitles[1] = mPageAdapter.titles[1]
            newTitles[2] = mPageAdapter.titles[2]
            // For example, payFailCount 4 yields "支付失败 4".
            newTitles[3] = "支付失败"
                newTitles[3] += " " + payFailCount
        } else {
            if(smsCount < 0){
                newTitles[0] = mPageAdapter.titles[0]
                newTitles[1] = "需催提 " + delayCount
                newTitles[2] = "需取回 " + refusedCount
            } else if(delayCount < 0){
                newTitles[0] = "短信异常 " + smsCount
                newTitles[1] = mPageAdapter.titles[1]
                newTitles[2] = mPageAdapter.titles[2]
            }

            newTitles[3] = mPageAdapter.titles[3]
        }

        // The current page is reapplied as the selected tab before the strip is redrawn from the
        // new titles.
        mPageAdapter.titles = newTitles.toTypedArray()
        findViewById<SlidingTabLayout>(R.id.tab_layouts_status)!!.setCurrentTab(findViewById<ViewPager>(R.id.viewPageContainer)!!.currentItem)
        findViewById<SlidingTabLayout>(R.id.tab_layouts_status)!!.notifyDataSetChanged()
    }

    /**
     * Delivered on the main thread, so it can update the tab views directly.
     */
    @EventSubscribe(threadMode = ThreadMode.MAIN)
    fun receiverEvent(event: RefreshCountEvent){
        // true reloads only the SMS statistics. Otherwise the event's payFailCount goes to tab 3
        // with every other argument set to -1.
        if(event.refreshCount){
            loadStatusStatistic()
        }else {
            updateTabTitles(-1, -1, -1, event.payFailCount)
        }
    }

    override fun isEnabled2(): Boolean {
        return true
    }

    fun searchFragments(keyword:String){
        StringUtils.hideSoftInput(this)
        for(fr in mFragList) {
            if(fr is TodoListFragment) {
                fr.keyword = keyword
                fr.loadData(2)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the register call at the end of initView.
        EventBus.getDefault().unregister(this)
    }
    override fun getRootFragment(): SupportFragment? = null
}
