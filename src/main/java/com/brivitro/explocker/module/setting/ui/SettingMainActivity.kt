/*
 * Hosts one settings screen chosen by the fragName extra. getRootFragment runs Router2 injection,
 * then maps that name to one of two router paths and returns the resulting SupportFragment, or
 * null for any other name. Activity results are forwarded to every attached fragment, and
 * StringUtils releases what it holds for this activity on destroy.
 */
package com.brivitro.explocker.module.setting.ui

import android.content.Intent
import android.os.Bundle

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.brivitro.componentlib.base.ui.ZtoBaseActivity
import com.brivitro.explocker.R
import com.brivitro.explocker.AppComponent
import com.brivitro.explocker.Router2
import com.brivitro.explocker.StringUtils
import com.brivitro.libhttp.bean.ApiWrapperBean

import me.yokeyword.fragmentation.SupportFragment

class SettingMainActivity : ZtoBaseActivity(){

    @Autowired
    @JvmField
    var fragName: String? = null

    // Picks the root fragment by the fragment name passed in the intent.
    override fun getRootFragment(): SupportFragment? {
        // Injection has to happen before the when, because fragName stays null until the injector
        // copies the intent extra.
        Router2.getInstance().inject(this)
        return when(fragName) {
            // Each branch creates a new fragment instance only to read its fragName for the
            // comparison.
            ImportantUserListFragment().fragName-> Router2.getInstance().build("/setting/important_user/frag")
                .navigation() as SupportFragment
            SettingMainFragment().fragName-> Router2.getInstance().build("/setting/main_items/frag").navigation() as SupportFragment
            else -> { null }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only fragments in this manager's own list receive the result; fragments nested inside
        // them are not visited here.
        if(supportFragmentManager.fragments.size>0){
            val fragments = supportFragmentManager.fragments
            fragments.forEach {
                it.onActivityResult(requestCode, resultCode, data)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        StringUtils.release(this)
    }

    override fun onError(e: Throwable?) {}

    override fun onApiResult(resultBean: Any?) {
        resultBean as ApiWrapperBean<*>?
    }


    override fun initView(savedInstanceState: Bundle?) {}

    override fun getLayoutId() = R.layout.default_act_frag

    override fun setupNavigationBar() {
        // AppComponent injection for this activity is done here rather than in initView.
        AppComponent.getInstance(this).inject(this)
    }
}
