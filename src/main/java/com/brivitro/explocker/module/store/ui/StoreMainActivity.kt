/*
 * Hosts one root fragment chosen by the intent's fragName: getRootFragment fills the routed
 * fields, then builds the apply or cooperation fragment through the router, passing depotCode or a
 * fixed storeStatus. The layout is default_act_frag, and API results and errors arrive here
 * without being acted on.
 */
package com.brivitro.explocker.module.store.ui

import android.os.Bundle
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.brivitro.componentlib.base.ui.ZtoBaseActivity
import com.brivitro.explocker.AppComponent
import com.brivitro.explocker.R
import com.brivitro.explocker.Router2
import com.brivitro.libhttp.bean.ApiWrapperBean
import me.yokeyword.fragmentation.SupportFragment

class StoreMainActivity : ZtoBaseActivity() {

    @JvmField
    @Autowired
    var fragName: String? = null

    @JvmField
    @Autowired
    var depotCode: String? = ""


    override fun setupNavigationBar() {
        AppComponent.instance.component(this).inject(this)
    }

    override fun initView(savedInstanceState: Bundle?) {

    }

    override fun onApiResult(response: Any?) {
        val netResult = response as ApiWrapperBean<*>?
    }

    override fun getRootFragment(): SupportFragment? {
        // This fills the @Autowired fields before fragName is read; without it, both fields keep
        // their declared defaults and the when below returns null.
        Router2.getInstance().inject(this)
        // A null or unrecognised fragName gives no root fragment.
        return when (fragName) {
            "ApplyForStoreFragment" -> {
                val postcard = Router2.getInstance().build("/store/apply/frag")
                // depotCode is forwarded as is, so it can be null when the intent lacked it.
                postcard.extras.putString("depotCode", depotCode)
                postcard.navigation() as SupportFragment
            }
            "CooperationStoreFragment" -> {
                val postcard = Router2.getInstance().build("/store/Cooperation/frag")
                postcard.extras.putInt("storeStatus", 1)
                postcard.navigation() as SupportFragment
            }
            else -> null
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.default_act_frag
    }

    override fun onError(throwable: Throwable?) {
    }
}
