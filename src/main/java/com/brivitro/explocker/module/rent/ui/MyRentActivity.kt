/*
 * Shows five rent list fragments, made by MyRentFragmentFactory for codes -1 to 3, in a ViewPager
 * linked to a TabLayout. initView injects position and fills fragments and titles, which onResume
 * then reads. Each resume reloads every fragment and may switch tabs through ZtoApp.loadedVersion.
 * The list-activity callbacks are left empty.
 */
package com.brivitro.explocker.module.rent.ui

import android.os.Bundle
import android.view.View
import androidx.viewpager.widget.ViewPager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.google.android.material.tabs.TabLayout
import com.brivitro.componentlib.base.ui.ZtoBaseListActivity
import com.brivitro.explocker.AppComponent
import com.brivitro.explocker.ArrayUtils
import com.brivitro.explocker.MyRentFragmentFactory
import com.brivitro.explocker.R
import com.brivitro.explocker.Router2
import com.brivitro.explocker.StringUtils
import com.brivitro.explocker.Theme
import com.brivitro.explocker.ViewIds
import com.brivitro.explocker.ViewItemListener
import com.brivitro.componentlib.app.ZtoApp
import com.brivitro.explocker.module.waybill.adapter.CommonVpAdapter
import com.brivitro.libhttp.bean.ApiWrapperBean
import me.yokeyword.fragmentation.SupportFragment

/*
 * 我的租借页面
 */
class MyRentActivity : ZtoBaseListActivity(), ViewItemListener<Any> {
    override fun onApiResult(data: Any?) {
        val bean = data as ApiWrapperBean<*>?
    }

    private lateinit var fragments: List<SupportFragment>
    private lateinit var titles: Array<String>
    private var adapter: CommonVpAdapter? = null

    /**
     * Filled by Router2 injection and defaults to 0, the first tab; onResume may overwrite it from
     * ZtoApp.loadedVersion.
     */
    @Autowired
    @JvmField
    var position: Int = 0

    override fun initView(savedInstanceState: Bundle?) {
        // Injection has to happen before getTabAt(position) at the end of this method reads the
        // value.
        Router2.getInstance().inject(this)
        val fragmentFactory = MyRentFragmentFactory()
        // The order sets the page order: codes -1, 0, 1, 2, 3 become pages 0 to 4, matched by
        // index to the titles from R.array.my_rent.
        fragments = ArrayUtils.asList<SupportFragment>(fragmentFactory.createFragment(-1), fragmentFactory.createFragment(0), fragmentFactory.createFragment(1), fragmentFactory.createFragment(2), fragmentFactory.createFragment(3))
        titles = resources.getStringArray(R.array.my_rent)
        bindAction(Theme.light, R.string.my_rent_activity_title, -1, -1)
        adapter = CommonVpAdapter(supportFragmentManager, fragments, titles)

        findViewById<TabLayout>(ViewIds.tab_layout_rent)!!.tabMode = TabLayout.MODE_FIXED
        findViewById<TabLayout>(ViewIds.tab_layout_rent)!!.tabGravity = TabLayout.GRAVITY_FILL
        // titles needs at least five entries, or these index reads throw
        // ArrayIndexOutOfBoundsException.
        findViewById<TabLayout>(ViewIds.tab_layout_rent)!!.addTab(findViewById<TabLayout>(ViewIds.tab_layout_rent)!!.newTab().setText(titles[0]))
        findViewById<TabLayout>(ViewIds.tab_layout_rent)!!.addTab(findViewById<TabLayout>(ViewIds.tab_layout_rent)!!.newTab().setText(titles[1]))
        findViewById<TabLayout>(ViewIds.tab_layout_rent)!!.addTab(findViewById<TabLayout>(ViewIds.tab_layout_rent)!!.newTab().setText(titles[2]))
        findViewById<TabLayout>(ViewIds.tab_layout_rent)!!.addTab(findViewById<TabLayout>(ViewIds.tab_layout_rent)!!.newTab().setText(titles[3]))
        findViewById<TabLayout>(ViewIds.tab_layout_rent)!!.addTab(findViewById<TabLayout>(ViewIds.tab_layout_rent)!!.newTab().setText(titles[4]))

        findViewById<ViewPager>(ViewIds.viewPageContainer)!!.adapter = adapter
        // A limit of 5 keeps all five pages alive, so switching tabs does not recreate the
        // fragments.
        findViewById<ViewPager>(ViewIds.viewPageContainer)!!.offscreenPageLimit = 5
        findViewById<TabLayout>(ViewIds.tab_layout_rent)!!.setupWithViewPager(findViewById<ViewPager>(ViewIds.viewPageContainer)!!)
        // getTabAt returns null outside 0 to 4, and then no tab is selected.
        findViewById<TabLayout>(ViewIds.tab_layout_rent)!!.getTabAt(position)?.select()
    }

    override fun setupNavigationBar() {
        AppComponent.getInjector(this).inject(this)
    }

    override fun loadData(pageIndex: Int) {}

    override fun onItemBind(viewHolder: View?, data: Any?) {}

    override fun onError(t: Throwable?) {}

    override fun getLayoutId(): Int {
        return R.layout.activity_my_rent
    }

    override fun getRootFragment(): SupportFragment? {
        return null
    }

    override fun onViewClick(view: View?) {}

    override fun onResume() {
        super.onResume()

        // Any failure, such as a fragment that is not a MyRentFragment, is logged instead of
        // crashing.
        try {
            //更新列表
            for (lifecycleLoaderFragment in fragments) {
                (lifecycleLoaderFragment as MyRentFragment).loadData(2)
            }
            // -1 means no pending tab. For example, 3 selects the fourth tab, and the reset stops
            // later resumes from selecting it again.
            if (ZtoApp.loadedVersion != -1) {
                position = ZtoApp.loadedVersion
                findViewById<TabLayout>(ViewIds.tab_layout_rent).getTabAt(position)?.select()
                ZtoApp.loadedVersion = -1
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }
}
