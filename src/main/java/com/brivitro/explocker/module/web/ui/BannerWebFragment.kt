/*
 * Loads the URL from the navigation arguments into a WebView and takes the bar title from the
 * title argument. Titles passed to setTitle are ignored, so the bar keeps the argument's title.
 * Teardown and back handling work as on the agreement page.
 */
package com.brivitro.explocker.module.web.ui

import android.os.Bundle
import android.view.ViewGroup
import android.webkit.WebView
import androidx.databinding.DataBindingUtil
import androidx.navigation.fragment.navArgs
import com.brivitro.componentlib.app.ZtoApp
import com.brivitro.componentlib.base.ui.ZtoBaseFragment
import com.brivitro.explocker.AppComponent
import com.brivitro.explocker.PageListener
import com.brivitro.explocker.R
import com.brivitro.explocker.Theme
import com.brivitro.explocker.WebViewConfigurator
import com.brivitro.explocker.databinding.WebFragNormalBinding
import com.brivitro.libhttp.bean.ApiWrapperBean

class BannerWebFragment : ZtoBaseFragment(), PageListener {
    override fun getLayoutId(): Int {
        return R.layout.web_frag_normal
    }

    private val args: NoramlWebFragmentArgs by navArgs()
    private lateinit var binding: WebFragNormalBinding
    private lateinit var webView: WebView
    private lateinit var url: String
    override fun initView(savedInstanceState: Bundle?) {
        url = args.url
        binding = DataBindingUtil.bind<WebFragNormalBinding>(contentView)!!
        webView = binding.wv
        WebViewConfigurator(webView, activity, this).configure()
        webView.loadUrl(url)
        // A missing arguments bundle or a missing title key gives a null title.
        bindAction(Theme.light, arguments?.getString("title"), -1, -1)
    }

    override fun setupImmersionBar() {
        AppComponent.getInstance(ZtoApp.getApplication()).inject(this)
    }

    override fun onDestroy() {
        // Blanks the page, clears its history and detaches the view before destroying it, all
        // before super.onDestroy runs.
        webView.loadDataWithBaseURL(null, "", "text/html", "utf-8", null)
        webView.clearHistory()
        (webView.parent as ViewGroup).removeView(webView)
        webView.destroy()
        super.onDestroy()
    }

    override fun onApiResult(t: Any?) {
        t as ApiWrapperBean<*>?
    }

    override fun onError(msg: Throwable?) {}
    override fun onLoadComplete() {}
    override fun setTitle(title: String?) {}
    override fun onMessage(msg: String?) {}
    override fun onBackPressed(): Boolean {
        // Back navigation stays inside the page while it has history; otherwise the base handler
        // runs and false is returned.
        if (webView.canGoBack()) {
            webView.goBack()
            return true
        }
        super.onBackPressed()
        return false
    }
}
