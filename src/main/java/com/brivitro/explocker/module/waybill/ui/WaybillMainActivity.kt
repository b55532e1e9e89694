/*
 * Hosts waybill screens in a NavHostFragment layout: initView first fills its routed fields, then,
 * when frg_path is 1, loads the waybill search graph and passes the inbound flag as the search
 * fragment's from argument. Finishing clears the activity stack through StringUtils before the
 * normal finish.
 */
package com.brivitro.explocker.module.waybill.ui

import android.os.Bundle
import androidx.navigation.fragment.NavHostFragment
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.brivitro.componentlib.base.ui.ZtoBaseActivity
import com.brivitro.explocker.R
import com.brivitro.explocker.Router2
import com.brivitro.explocker.StringUtils
import com.brivitro.libhttp.bean.ApiWrapperBean
import me.yokeyword.fragmentation.SupportFragment

/**
 * desc:快遞
 */
class WaybillMainActivity : ZtoBaseActivity() {

    override fun onError(throwable: Throwable?) {
    }

    override fun onApiResult(data: Any?) {
        val bean = data as ApiWrapperBean<*>?
    }

    @JvmField
    @Autowired(name = "frg_path")
    var identify = -1


    /**
     * 是否从API入库进入
     */
    @JvmField
    @Autowired(name = "fromInboundFlag")
    var from: Int = 0

    override fun getLayoutId() = R.layout.default_act

    override fun getFirstFragment(): SupportFragment? {
        return null
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Injection must come before the identify check, or identify is still -1 and the search
        // graph is never set.
        Router2.getInstance().inject(this)
        if (identify == 1) {
            val fragment = supportFragmentManager.findFragmentById(R.id.frag_nav) as NavHostFragment
            val navGraph = fragment.navController.navInflater.inflate(R.navigation.nav_waybill_search)
            // Forces the search fragment as the start destination, whatever start the inflated
            // graph declares.
            navGraph.setStartDestination(R.id.nav_waybill_search_frag)
            val navController = fragment.navController
            navController.setGraph(navGraph, SearchWbFragmentArgs.Builder().setFrom(from).build().toBundle())
        }
    }

    override fun finish() {
        StringUtils.clearActivityStack(this)
        super.finish()
    }
}
