/*
 * Shows a four-tab screen of cooperation store lists, with one fragment per tab, and writes a
 * per-tab store count into each tab title. setupNavigationBar injects mViewModel and
 * storeCountApi, and initView passes this activity to sendRequest as the result and error
 * listener. Each onResume then asks mViewModel to load storeCountApi, and onApiResult puts the
 * counts into the tabs. The toolbar menu opens a scanner for a result, and a scanned code that
 * passes the check is routed to the store application page. findCachedView looks up views by id
 * and keeps them in viewCache.
 */
package com.brivitro.explocker.module.store.ui

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.brivitro.componentlib.base.ui.ZtoBaseListActivity
import com.brivitro.explocker.ApiException
import com.brivitro.explocker.AppComponent
import com.brivitro.explocker.ApiRequestViewModelAlt
import com.brivitro.explocker.FragmentRouter
import com.brivitro.explocker.R
import com.brivitro.explocker.LogisticsCenter
import com.brivitro.explocker.Router2
import com.brivitro.explocker.StoreCountApi
import com.brivitro.explocker.StringUtils
import com.brivitro.explocker.Theme
import com.brivitro.explocker.ToastUtils
import com.brivitro.explocker.ViewItemListener
import com.brivitro.explocker.module.scanner.ui.ScannerQrFragment
import com.brivitro.explocker.module.store.model.result.StoreDataBean
import com.brivitro.explocker.module.waybill.adapter.CommonVpAdapter
import com.brivitro.libhttp.bean.ApiWrapperBean
import com.brivitro.router.annotation.Router
import javax.inject.Inject
import me.yokeyword.fragmentation.SupportFragment

/**
 * Registers this screen with the router under this path.
 */
@Router(path = "twt://zrn/main/cooperationPage")
class MyStoreActivity : ZtoBaseListActivity(), ViewItemListener<Any> {

    lateinit var pagerAdapter: CommonVpAdapter
    lateinit var mTitles: Array<String>
    /**
     * The order of this list must match mTitles and the positions used in onApiResult, because tab
     * i shows fragment i.
     */
    lateinit var mFragList: List<SupportFragment>
    @Inject
    lateinit var mViewModel: ApiRequestViewModelAlt;

    @Inject
    lateinit var storeCountApi: StoreCountApi;

    override fun onError(e: Throwable?) {
        ToastUtils.show((e as ApiException).msg)
    }

    override fun initView(bundle: Bundle?) {
        // Reads mViewModel, which is set only by the injection in setupNavigationBar, so that
        // injection must run before initView.
        sendRequest(this.mViewModel, this, this)

        val fragmentRouter = FragmentRouter()
        // newCooperationFragment is called with 1, 0, 2, 3 in that order, so the argument is not
        // the tab position.
        mFragList = listOf(
            fragmentRouter.newCooperationFragment(1),
            fragmentRouter.newCooperationFragment(0),
            fragmentRouter.newCooperationFragment(2),
            fragmentRouter.newCooperationFragment(3)
        )
        //设置标题
        mTitles = resources.getStringArray(R.array.my_store_type)

        //初始化页面
        (findCachedView(R.id.txt_toolbar_menu) as AppCompatTextView).setTextColor(resources.getColor(R.color.blue))
        bindAction(Theme.light, R.string.my_store, R.string.apply_search, -1)
        pagerAdapter = CommonVpAdapter(supportFragmentManager, mFragList, mTitles)
        (findCachedView(R.id.tab_layout) as TabLayout).tabMode = TabLayout.MODE_FIXED
        (findCachedView(R.id.tab_layout) as TabLayout).tabGravity = TabLayout.GRAVITY_FILL
        (findCachedView(R.id.tab_layout) as TabLayout).addTab((findCachedView(R.id.tab_layout) as TabLayout).newTab().setText(mTitles[0]))
        (findCachedView(R.id.tab_layout) as TabLayout).addTab((findCachedView(R.id.tab_layout) as TabLayout).newTab().setText(mTitles[1]))
        (findCachedView(R.id.tab_layout) as TabLayout).addTab((findCachedView(R.id.tab_layout) as TabLayout).newTab().setText(mTitles[2]))
        (findCachedView(R.id.tab_layout) as TabLayout).addTab((findCachedView(R.id.tab_layout) as TabLayout).newTab().setText(mTitles[3]))
        (findCachedView(R.id.viewPageContainer) as ViewPager).adapter = pagerAdapter
        (findCachedView(R.id.viewPageContainer) as ViewPager).offscreenPageLimit = 5
        (findCachedView(R.id.tab_layout) as TabLayout).setupWithViewPager(findCachedView(R.id.viewPageContainer) as ViewPager)
    }

    override fun setupNavigationBar() {
        AppComponent.instance.component(this).inject(this)
    }

    override fun getRootFragment(): SupportFragment? {
        return null;
    }

    override fun loadData(index: Int) {
    }

    override fun onItemBind(view: View, bean: Any) {

    }

    override fun getLayoutId(): Int {
        return R.layout.activity_my_store
    }

    override fun isEnabled2(): Boolean {
        return true
    }

    override fun onViewClick(view: View?) {

    }

    /**
     * Any result whose apiName differs from storeCountApi's is ignored.
     */
    override fun onApiResult(result: Any?) {
        // 查询加盟业务数目
        if ((result as ApiWrapperBean<*>?)?.apiName == this.storeCountApi.apiName) {
            // The payload is cast directly to StoreDataBean, so this branch relies on that API
            // always returning that type.
            val storeData: StoreDataBean = result?.t as StoreDataBean
            //更新tab失败不影响正常运行
            updateTabTitle(0, storeData.cooperatingStoresCount)
            updateTabTitle(1, storeData.reviewingStoresCount)
            updateTabTitle(2, storeData.rejectedStoresCount)
            updateTabTitle(3, storeData.cooperationEndStoresCount)
        }
    }

    override fun onResume() {
        super.onResume()
        // Requests the counts on every resume, so they refresh after returning from the scanner or
        // application pages.
        reloadStoreCount()
    }

    fun reloadStoreCount() {
        // The same injected API object is reused on every load, so its request data and loadStyle
        // are reset before each call.
        this.storeCountApi.mDataRequ = null
        this.storeCountApi.loadStyle = 0
        this.mViewModel.loadData(this.storeCountApi)
    }

    // 跳转到扫码页
    val scanRequestCode = 4
    override fun onToolBarMenuClick(v: View?) {
        when (v?.id) {
            R.id.txt_toolbar_menu -> {
                //申请入点
                val nextRoute = Router2.getInstance().build("/scanner/main/activity")
                nextRoute.bundle.putString("fragName", "ScannerStoreFragment")
                nextRoute.bundle.putString("title", "扫码")
                // completion is called before nextRoute.destination is read on the next line.
                LogisticsCenter.completion(nextRoute)
                val intent = Intent(this, nextRoute.destination)
                //同时发送Intent和Bundle
                intent.putExtras(nextRoute.bundle)
                intent.putExtra(ScannerQrFragment.KEY_START_FOR_RESULT, true)
                // The scan result comes back to onActivityResult with request code 4.
                startActivityForResult(intent, scanRequestCode)
            }
        }
        // The superclass handler runs for every menu click, including clicks on this item.
        super.onToolBarMenuClick(v)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any other request code, or a result code other than 101, is ignored without a message.
        if (requestCode == scanRequestCode && resultCode == 101) {
            val depotCode = data?.getStringExtra("D_CODE")
            // Matching is by substring anywhere in the code: "AB-ZT-9" passes through "ZT". A null
            // code or a code with no match shows the toast.
            if (depotCode != null && (depotCode.contains("KDCS") || depotCode.contains("ZT") || depotCode.contains("TUXI"))) {
                // No route is started when StringUtils.isOpened reports true for
                // ApplyForStoreFragment.
                if (!StringUtils.isOpened("ApplyForStoreFragment")) {
                    val nextRoute = Router2.getInstance().build("/store/main/activity")
                    nextRoute.bundle.putString("fragName", "ApplyForStoreFragment")
                    nextRoute.bundle.putString("depotCode", depotCode)
                    nextRoute.navigate()
                }
            } else {
                ToastUtils.show("请扫描正确的二维码~")
            }
        }
    }

    /**
     * Rebuilds the title from the base string each time, so position 1 with count 3 gives
     * "mTitles[1] 3" and repeated resumes do not stack counts.
     */
    fun updateTabTitle(position: Int, count: Int) {
        // getTabAt returns null for a position outside the tabs, and the update is then skipped.
        val tab = (findCachedView(R.id.tab_layout) as TabLayout).getTabAt(position)
        if (tab != null) {
            // A failure here, for example an index beyond mTitles, is printed and swallowed, so
            // the count request never fails the screen.
            try {
                tab.text = mTitles[position] + " " + count
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Keyed by view id and never cleared, so each view is looked up at most once after it is
     * found.
     */
    val viewCache: MutableMap<Int, View> = linkedMapOf()

    // 按id缓存已查找到的View
    fun findCachedView(viewId: Int): View? {
        // On a cache hit the elvis skips the lookup and control falls to the return below. On a
        // miss, a found view is stored and returned at once.
        viewCache[viewId] ?: findViewById<View?>(viewId)?.let {
            viewCache[viewId] = it
            return it
        }
        // Returns the cached view, or null when findViewById found nothing, and nothing is cached
        // in that case.
        return viewCache[viewId]
    }

}
