/*
 * Hosts the retention list screen: it injects its dependencies and routed arguments, registers for
 * API results, sets the title bar, then builds the list fragment through the router and puts it in
 * the fragment container. The device and depot codes reach the fragment only through the bundle
 * filled here. Leaving by the back icon or by system back sets result code 103 and finishes the
 * activity.
 */
package com.brivitro.explocker.module.cabinet.ui

import android.os.Bundle
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.brivitro.componentlib.app.ZtoApp
import com.brivitro.componentlib.base.ui.ZtoBaseActivity
import com.brivitro.explocker.ApiRequestViewModel
import com.brivitro.explocker.AppComponent
import com.brivitro.explocker.R
import com.brivitro.explocker.Router2
import com.brivitro.explocker.Theme
import com.brivitro.libhttp.bean.ApiWrapperBean
import me.yokeyword.fragmentation.SupportFragment

class RetentionListActivity : ZtoBaseActivity(), View.OnClickListener {
    /**
     * Filled by the component injection in setupNavigationBar; as a lateinit it throws in initView
     * if that injection has not run before it.
     */
    lateinit var mViewModel: ApiRequestViewModel

    @JvmField
    @Autowired
    var deviceCode: String = ""

    @JvmField
    @Autowired
    var depotCode: String = ""

    override fun setupNavigationBar() {
        AppComponent.getComponent(ZtoApp.getApplication()).inject(this)
    }

    override fun getFirstFragment(): SupportFragment? {
        return null
    }

    override fun initView(savedInstanceState: Bundle?) {
        // The routed arguments must be injected before deviceCode and depotCode are copied into
        // the fragment bundle below.
        Router2.getInstance().inject(this)
        sendRequest(mViewModel, this, this)
        bindAction(Theme.light, R.string.cabinet_retention, -1, -1)
        val fragmentBackInfo =
            Router2.getInstance().build("/cabinet/retentionlist/fragment")
        // These bundle keys are the only way the fragment learns which device and depot to query,
        // so they must match what the fragment's route reads.
        fragmentBackInfo.bundle.putString("devicecode", deviceCode)
        fragmentBackInfo.bundle.putString("DEPOTCODE", depotCode)
        val supportFragment: SupportFragment =
            fragmentBackInfo.navigate() as SupportFragment
        // commitAllowingStateLoss lets the swap go through even after the state is saved, at the
        // cost of possibly losing it.
        supportFragmentManager.beginTransaction()
            .replace(R.id.fragment, supportFragment)
            .commitAllowingStateLoss()
    }

    override fun getLayoutId(): Int {
        return R.layout.retention_list_act
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.iv_back ->
                handleBackPressed()
        }
    }

    override fun onApiResult(o: Any?) {
        val t = o as ApiWrapperBean<*>?
    }

    override fun isEnabled2(): Boolean {
        return true
    }

    override fun onError(e: Throwable?) {

    }

    override fun handleBackPressed() {
        setResult(103)
        finish()
    }
}
