/*
 * Shows a titled screen with a single tappable text view whose clicks are handled by a
 * TuijianClickListener. Its API result and error hooks do nothing.
 */
package com.brivitro.explocker.module.user.ui

import android.os.Bundle
import com.brivitro.explocker.Router2 as ARouter
import com.brivitro.componentlib.base.ui.ZtoBaseActivity
import com.brivitro.explocker.AppComponent
import com.brivitro.explocker.R
import com.brivitro.explocker.SsoClient
import com.brivitro.explocker.StringUtils
import com.brivitro.explocker.Theme
import com.brivitro.explocker.TuijianClickListener
import com.brivitro.libhttp.bean.ApiWrapperBean
import kotlinx.android.synthetic.main.mine_tuijian_act.*
import me.yokeyword.fragmentation.SupportFragment
import javax.inject.Inject

class TuijianActivity : ZtoBaseActivity() {
    companion object {
        const val defaultFlag = 0
    }

    @Inject
    lateinit var mSso: SsoClient

    override fun getLayoutId(): Int {
        return R.layout.mine_tuijian_act
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Router injection happens first, before the title bar and click listener are set up.
        ARouter.getInstance().inject(this)
        bindAction(Theme.light, R.string.main_frg_mine_tuijian, -1, -1)

        TuijianClickListener(this).also {
            tuijian_tv.setOnClickListener(it)
        }
    }

    override fun setupNavigationBar() {
        // The injected mSso field is filled here, not in initView.
        AppComponent.get(this).inject(this)
    }


    override fun onDestroy() {
        super.onDestroy()
        // The unregister call on StringUtils is made on every destroy.
        StringUtils.unregister(this)
    }


    override fun getRootFragment(): SupportFragment? {
        // Returning null means no root fragment is loaded into this activity.
        return null
    }

    override fun onApiResult(country: Any?) {
        val apiWrapperBean = country as ApiWrapperBean<*>?
    }

    override fun onError(e: Throwable?) {

    }

    override fun isEnabled2(): Boolean {
        return true
    }


}
