/*
 * Shows an agreement page in a WebView and reports the user's choice. The URL comes from the
 * navigation arguments, and any title passed to setTitle is placed in the title bar. A tap on
 * agree or disagree posts an AgreementEvent carrying the choice and finishes the host activity.
 */
package com.brivitro.explocker.module.web.ui

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.databinding.DataBindingUtil
import androidx.navigation.fragment.navArgs
import com.brivitro.componentlib.app.ZtoApp
import com.brivitro.componentlib.base.ui.ZtoBaseFragment
import com.brivitro.explocker.AppComponent
import com.brivitro.explocker.EventBus
import com.brivitro.explocker.PageListener
import com.brivitro.explocker.R
import com.brivitro.explocker.Theme
import com.brivitro.explocker.ViewClickWrapper
import com.brivitro.explocker.ViewItemListener
import com.brivitro.explocker.WebViewConfigurator
import com.brivitro.explocker.databinding.WebFragAgreementBinding
import com.brivitro.explocker.module.user.mvvm.bean.AgreementEvent
import com.brivitro.libhttp.bean.ApiWrapperBean

class AgreementWebFragment : ZtoBaseFragment(), ViewItemListener<Any>,
    PageListener {
    override fun getLayoutId(): Int {
        return R.layout.web_frag_agreement
    }

    private val args: NoramlWebFragmentArgs by navArgs()
    private lateinit var binding: WebFragAgreementBinding
    private lateinit var webView: WebView
    private lateinit var url: String
    override fun initView(savedInstanceState: Bundle?) {
        url = args.url
        binding = DataBindingUtil.bind<WebFragAgreementBinding>(contentView)!!
        binding.setPresenter(ViewClickWrapper(this))
        webView = binding.wv
        // The configurator receives this fragment, which implements PageListener.
        WebViewConfigurator(webView, activity, this).configure()
        webView.loadUrl(url)
    }

    override fun setupImmersionBar() {
        AppComponent.getInstance(ZtoApp.getApplication()).inject(this)
    }

    override fun onDestroy() {
        // The view is blanked, its history is cleared, and it is detached from its parent before
        // destroy; all of this runs before super.onDestroy.
        webView.loadDataWithBaseURL(null, "", "text/html", "utf-8", null)
        webView.clearHistory()
        (webView.parent as ViewGroup).removeView(webView)
        webView.destroy()
        super.onDestroy()
    }

    override fun onViewClick(view: View?) {
        // Agree posts true and disagree posts false; any other view, or a null one, does nothing,
        // and the activity stays open.
        val isAgree = view != null && view.id == R.id.button_agree
        if (isAgree || (view != null && view.id == R.id.button_disagree)) {
            EventBus.getDefault().post(AgreementEvent(isAgree))
            _mActivity.finish()
        }
    }

    override fun onApiResult(t: Any?) {
        t as ApiWrapperBean<*>?
    }

    override fun onError(msg: Throwable?) {}
    override fun onItemBind(
        view: View?,
        data: Any?
    ) {
    }

    override fun onLoadComplete() {}
    override fun onMessage(msg: String?) {}
    override fun setTitle(title: String?) {
        bindAction(Theme.light, title, -1, -1)
    }

    override fun onBackPressed(): Boolean {
        // Back first walks the page's own history and consumes the press. Only when no history is
        // left does it call the base handler and return false.
        if (webView.canGoBack()) {
            webView.goBack()
            return true
        }
        super.onBackPressed()
        return false
    }
}
