/*
 * Shows a web page inside a navigation-graph fragment. initView takes the url from the navigation
 * arguments and binds the layout. It then lets WebViewConfigurator set up the WebView with this
 * fragment as its PageListener, exposes two JavaScript objects, "client" and "ztoclient", and
 * loads the url. Back presses walk the page's own history before falling through to the base
 * class. onDestroy blanks, detaches and destroys the WebView.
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
import com.brivitro.explocker.CloseWindowBridge
import com.brivitro.explocker.PageListener
import com.brivitro.explocker.R
import com.brivitro.explocker.Theme
import com.brivitro.explocker.WebViewConfigurator
import com.brivitro.explocker.ZtoJsBridge
import com.brivitro.libhttp.bean.ApiWrapperBean

class NoramlWebFragment : ZtoBaseFragment(), PageListener {

    /**
     * Resolved lazily from the fragment's arguments, which WebMainActivity supplies when it sets
     * the navigation graph.
     */
    private val navArgs : NoramlWebFragmentArgs by navArgs()
    lateinit var binding:com.brivitro.explocker.databinding.WebFragNormalBinding
    private var url:String = ""
    private lateinit var webView: WebView

    override fun getLayoutId(): Int {
        return R.layout.web_frag_normal
    }

    override fun initView(savedInstanceState: Bundle?) {
        url = navArgs.url
        // The non-null assertion makes initView throw at once if the content view yields no
        // binding.
        binding = DataBindingUtil.bind(contentView)!!
        webView = binding.wv

        // Passing this as the listener is what routes page callbacks such as setTitle back into
        // this fragment.
        WebViewConfigurator(
            webView, activity, this
        ).configure()

        webView.addJavascriptInterface(
            if (activity != null) CloseWindowBridge(
                activity!!, webView
            ) else null, "client"
        )

        val mActivity = activity

        //config webview
        val settings = webView!!.settings
        settings.javaScriptEnabled = true

        //config bridge
        val bridge = ZtoJsBridge()
        bridge.activity = mActivity
        bridge.webView = webView

        webView!!.addJavascriptInterface(
            bridge, "ztoclient"
        )

        // Loading comes after every interface is registered, so the first page load already sees
        // both "client" and "ztoclient".
        webView!!.loadUrl(url)

    }

    /**
     * This hook performs dependency injection of the fragment from the app component rather than
     * any bar styling.
     */
    override fun setupImmersionBar() {
        val component: AppComponent = AppComponent.lazyComponent.getValue(ZtoApp.instance) as AppComponent
        component.inject(this)
    }

    override fun onApiResult(obj: Any?) {
        val bean: ApiWrapperBean<Map<String, String?>>? = obj as ApiWrapperBean<Map<String, String?>>?
    }

    override fun onError(e: Throwable) {
    }

    override fun onMessage(message: String) {
    }

    override fun onFinish() {
    }

    override fun onDestroy() {
        // Loading an empty document first stops the current page's content. The history is then
        // cleared and the view removed from its parent before destroy is called, with super called
        // last.
        webView.loadDataWithBaseURL(
            null,
            "",
            "text/html",
            "utf-8",
            null
        )
        webView.clearHistory()
        (webView.parent as ViewGroup).removeView(webView)
        webView.destroy()
        super.onDestroy()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun setTitle(title: String) {
        // The light theme is used, and both numeric arguments are passed as -1.
        bindAction(Theme.light, title, -1, -1)
    }

    /**
     * Returns true when the back press was consumed by web history. Otherwise the base class
     * handles it and false is returned.
     */
    override fun onBackPressed(): Boolean {
        if (webView!!.canGoBack()) {
            webView!!.goBack()
            return true
        }
        super.onBackPressed()
        return false
    }


}
