/*
 * Hosts four tabbed query pages plus a search bar and a scan button for finding a device by code.
 * initView registers mViewModel and creates four pages from FragmentRouter, one for each status
 * argument (-1, 1, 2 and ZERO_DEFAULT). It pairs them with the titles from R.array.nearly_cabinet
 * in a ViewPager linked to a TabLayout. A scan result that returns with scanRequestCode and result
 * code 101 is checked for a fixed prefix and then routed to a search screen. updateTabTitle lets
 * pages append a count to their tab title.
 */
package com.brivitro.explocker.module.store.ui

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.brivitro.componentlib.base.ui.ZtoBaseListActivity
import com.brivitro.explocker.ApiException
import com.brivitro.explocker.ApiRequestViewModelAlt
import com.brivitro.explocker.AppComponent
import com.brivitro.explocker.EmptyBoxClickListener
import com.brivitro.explocker.EmptyBoxSearchClickListener
import com.brivitro.explocker.FragmentRouter
import com.brivitro.explocker.R
import com.brivitro.explocker.Router2
import com.brivitro.explocker.StringUtils
import com.brivitro.explocker.Theme
import com.brivitro.explocker.ToastUtils
import com.brivitro.explocker.ViewItemListener
import com.brivitro.explocker.module.waybill.adapter.CommonVpAdapter
import com.brivitro.libhttp.bean.ApiWrapperBean
import me.yokeyword.fragmentation.SupportFragment

class EmptyBoxQueryActivity : ZtoBaseListActivity(), ViewItemListener<Any> {

    /**
     * Must be assigned before initView runs, since sendRequest receives it first thing.
     */
    lateinit var mViewModel: ApiRequestViewModelAlt

    /**
     * List order must match both the title order and the tab index used by updateTabTitle.
     */
    lateinit var mFragList:List<SupportFragment>

    /**
     * Needs at least four entries, because indexes 0 to 3 are read directly.
     */
    private lateinit var mTitles: Array<String>

    private var pagerAdapter:CommonVpAdapter? = null

    override fun setupNavigationBar() {
        AppComponent.lazyHelper.getValue(this).inject(this)
    }

    companion object {

        const val ZERO_DEFAULT = 0
    }

    @JvmField
    val scanRequestCode = 5

    override fun getRootFragment(): SupportFragment? {
        // No root fragment is used, because the pages live in the ViewPager.
        return null
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_emptybox
    }

    override fun initView(savedInstanceState: Bundle?) {
        sendRequest(mViewModel, this, this)
        initDialogManager()
        val provider = FragmentRouter()
        // Each page receives an empty string and a status value in the same order as the tabs.
        mFragList = listOf(provider.newEmptyQueryFragment("",-1),
            provider.newEmptyQueryFragment("",1),
            provider.newEmptyQueryFragment("",2),
            provider.newEmptyQueryFragment("",ZERO_DEFAULT))
        mTitles = resources.getStringArray(R.array.nearly_cabinet)
        bindAction(Theme.light, R.string.main_empty_grid_search, -1, -1)
        pagerAdapter = CommonVpAdapter(supportFragmentManager, mFragList, mTitles)
        val tabLayout =  findViewById<TabLayout>(R.id.tab_layout)!!
        tabLayout.tabMode = TabLayout.MODE_FIXED;
        tabLayout.tabGravity = TabLayout.GRAVITY_FILL;
        tabLayout.addTab(tabLayout.newTab().setText(mTitles[0]))
        tabLayout.addTab(tabLayout.newTab().setText(mTitles[1]))
        tabLayout.addTab(tabLayout.newTab().setText(mTitles[2]))
        tabLayout.addTab(tabLayout.newTab().setText(mTitles[3]))
        val viewPager = findViewById<ViewPager>(R.id.viewPageContainer)!!
        viewPager.adapter = pagerAdapter
        // With a limit of 5 and only 4 pages, every page stays alive once created.
        viewPager.offscreenPageLimit = 5
        // Links tab selection and page swipes in both directions.
        tabLayout.setupWithViewPager(viewPager)
        val rl = findViewById<RelativeLayout>(R.id.edt_key_rl)!!
        rl.setOnClickListener(EmptyBoxSearchClickListener.INSTANCE)
        val starterImc = findViewById<ImageView>(R.id.scanner_imv)!!
        starterImc.setOnClickListener(EmptyBoxClickListener(this))
    }

    override fun loadData(page: Int) {}

    override fun onError(e: Throwable?) {
        val exception = e as ApiException
        ToastUtils.show(exception.msg)
    }

    /**
     * Index 0 always shows its bare title; any other index gets the count appended, so index 2
     * with count 7 becomes the title followed by " 7". If the index has no tab, nothing changes.
     */
    fun updateTabTitle(index:Int, count:Int) {
        val tabLayout = findViewById<TabLayout>(R.id.tab_layout)!!
        val tab = tabLayout.getTabAt(index)
        if (tab != null) {
            try {
                var name = mTitles[index]
                when (index) {
                    0 -> tab?.text = name
                    else -> tab?.text = "$name $count"
                }
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
        }

    }

    override fun onItemBind(view: View?, item: Any?) {}

    override fun onViewClick(view: View?) {}

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Both the request code and result code 101 must match; any other result is ignored.
        if (requestCode == scanRequestCode && resultCode == 101) {
            val code = data?.getStringExtra("D_CODE")
            // Only a non-empty code starting with the fixed prefix is accepted; anything else
            // shows a toast.
            if (!code.isNullOrEmpty() && code.startsWith("TXKDG") == true) {
                var itemRouter = Router2.getInstance().build("/empty/search/act")
                // The scanned code is passed to the search screen as "deviceCode".
                itemRouter.bundle.putString("deviceCode", code)
                itemRouter.navigate()
            } else {
                ToastUtils.show("请扫描正确的二维码~")
            }


        }
    }

    override fun onToolBarMenuClick(v: View?) {
        super.onToolBarMenuClick(v)
    }

    override fun isEnabled2(): Boolean {
       return true
    }

    override fun onApiResult(d:Any?) {
        d as ApiWrapperBean<*>?
    }

}
