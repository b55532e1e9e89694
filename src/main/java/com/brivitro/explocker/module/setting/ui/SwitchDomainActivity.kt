/*
 * Hosts SwitchDomainFragment for choosing the network line. DomainUrlManager is initialised first,
 * then the fragment is placed into ll_fragment with commitNow. This means it is attached before
 * initView returns. Injection runs in setupNavigationBar, and API results and errors are left
 * unhandled.
 */
package com.brivitro.explocker.module.setting.ui

import android.os.Bundle
import com.welretro.netswitch.view.SwitchDomainFragment
import com.brivitro.componentlib.base.ui.ZtoBaseActivity
import com.brivitro.explocker.AppComponent
import com.brivitro.explocker.DomainUrlManager
import com.brivitro.explocker.R
import com.brivitro.explocker.StringUtils
import com.brivitro.explocker.Theme
import com.brivitro.libhttp.bean.ApiWrapperBean
import me.yokeyword.fragmentation.SupportFragment

class SwitchDomainActivity : ZtoBaseActivity() {

    override fun initView(savedInstanceState: Bundle?) {
        bindAction(Theme.light, R.string.setting_netcheck, -1, -1)
        // The lines the fragment lists (those kept on the device, else the gateway in use).
        DomainUrlManager.Holder.instance.init(application)
        // commitNow runs the replace synchronously rather than queuing it. It runs after the init
        // call above, so the manager is already set up when the fragment is created.
        supportFragmentManager.beginTransaction()
            .replace(R.id.ll_fragment, SwitchDomainFragment())
            .commitNow()
    }

    override fun onError(throwable: Throwable) {

    }

    override fun onDestroy() {
        super.onDestroy()
        StringUtils.unregister(this)
    }

    override fun onApiResult(result: Any?) {
        val resultWrapper = result as ApiWrapperBean<*>?
    }

    /**
     * Injects this activity through the AppComponent instance obtained for it.
     */
    override fun setupNavigationBar() {
        AppComponent
            .lazyHolder.getValue(
                this@SwitchDomainActivity
            )
            .inject(this@SwitchDomainActivity)
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_switch_domain
    }

    override fun getRootFragment(): SupportFragment? {
        return null
    }

}
