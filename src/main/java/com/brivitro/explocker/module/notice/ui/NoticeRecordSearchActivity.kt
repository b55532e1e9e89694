/*
 * Activity for searching notice records. It routes to a fragment, returns it as the root fragment,
 * and binds the search box's editor action to NoticeRecordSearchActionListener.
 */
package com.brivitro.explocker.module.notice.ui

import android.os.Bundle
import com.brivitro.componentlib.app.ZtoApp
import com.brivitro.componentlib.base.ui.ZtoBaseActivity
import com.brivitro.componentlib.widget.ClearableEditText
import com.brivitro.explocker.AppComponent
import com.brivitro.explocker.NoticeRecordSearchActionListener
import com.brivitro.explocker.R
import com.brivitro.explocker.Router2
import com.brivitro.explocker.Theme
import me.yokeyword.fragmentation.SupportFragment
import com.brivitro.libhttp.bean.ApiWrapperBean

class NoticeRecordSearchActivity : ZtoBaseActivity() {
    companion object{
        private const val ZERO = 0;
    }
    /**
     * The fragment is resolved when the activity object is constructed, so the route must yield a
     * NoticeRecordFragment or the cast throws.
     */
    val fragment = Router2.getInstance().build("/notice/record/frag").navigate() as SupportFragment as NoticeRecordFragment

    override fun onApiResult(`object`: Any?) {
        val rsp = `object` as ApiWrapperBean<*>?

    }

    override fun onError(e: Throwable) {
    }

    override fun getRootFragment(): SupportFragment = fragment

    override fun getLayoutId(): Int = R.layout.notice_record_search_act

    override fun setupNavigationBar() {
        // Injection is keyed on the ZtoApp instance rather than on this activity.
        AppComponent.lazyComponent.getValue(ZtoApp.instance).inject(this)
    }

    override fun initView(savedInstanceState: Bundle?) {
        bindAction(Theme.light,-1,-1,-1)
        // Because of the ?. call, no listener is attached when the layout has no cetSearchKey
        // view.
        findViewById<ClearableEditText>(R.id.cetSearchKey)?.setOnEditorActionListener(NoticeRecordSearchActionListener(this))
    }
}
