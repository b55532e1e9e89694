/*
 * Shows a web page in a BridgeWebView with a native title bar. initView injects the routed extras,
 * sets the titles, configures WebSettings, installs the clients and three named JS handlers, and
 * only then loads the url. The back icon and the system back button step through web history and
 * finish the activity when there is none; the close icon finishes at once. When the flag is
 * "problem", tapping the right title routes to "/web/act" with a URL carrying the staff code. That
 * code comes from the current user or from the stored SSO token, depending on a stored preference.
 */
package com.brivitro.explocker.module.web.ui

import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.webkit.WebSettings
import android.widget.ImageView
import android.widget.TextView
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.gyf.barlibrary.ImmersionBar
import com.brivitro.componentlib.base.ui.ZtoBaseActivity
import com.brivitro.explocker.AlipayBindHandler
import com.brivitro.explocker.DefaultJsHandler
import com.brivitro.explocker.PreferenceDelegate
import com.brivitro.explocker.ProgressChromeClient
import com.brivitro.explocker.R
import com.brivitro.explocker.Router2
import com.brivitro.explocker.SetTitleHandler
import com.brivitro.explocker.SsoApi
import com.brivitro.explocker.StringUtils
import com.brivitro.explocker.UrlDecodingInterceptor
import com.brivitro.explocker.UserManager
import com.brivitro.explocker.WebTokenProvider
import com.brivitro.explocker.WebViewClientImpl
import com.brivitro.explocker.module.web.jsbridge.BridgeWebView
import com.brivitro.libhttp.bean.ApiWrapperBean
import com.brivitro.sso.LocalStorage
import com.brivitro.sso.entity.TokenInfoResult
import com.brivitro.sso.interceptor.CommonHeaderItercetor
import me.yokeyword.fragmentation.SupportFragment
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.converter.scalars.ScalarsConverterFactory

class WebActivity : ZtoBaseActivity(), View.OnClickListener {

    /**
     * Filled from the "url" extra when Router2 injects this activity, and left empty if that extra
     * is missing.
     */
    @Autowired
    @JvmField
    var url: String = ""
    @Autowired
    @JvmField
    var flag: String = ""
    @Autowired
    @JvmField
    var title: String = ""

    /**
     * Read from preferences under "OneConnectEnable", defaulting to false. It decides where the
     * staff code comes from in onClick.
     */
    val mOneConnectEnable: Boolean by PreferenceDelegate("OneConnectEnable", false)

    override fun getLayoutId(): Int {
        return R.layout.default_web_act
    }

    override fun initView(savedInstanceState: Bundle?) {
        // This must run first, because url, flag and title stay empty until injection copies them
        // from the intent.
        Router2.getInstance().inject(this)

        // Only the "problem" flag changes the right title's text; otherwise the layout's own text
        // stays.
        if ("problem" == flag) {
            findViewById<TextView>(R.id.tv_right_title).text = "我的申报"
        }
        findViewById<TextView>(R.id.tv_title).text = title

        findViewById<ImageView>(R.id.iv_back).setOnClickListener(this)
        findViewById<ImageView>(R.id.iv_close).setOnClickListener(this)
        findViewById<TextView>(R.id.tv_right_title).setOnClickListener(this)

        val webSettings = findViewById<BridgeWebView>(R.id.bridgeWebView).settings
        // With LOAD_NO_CACHE, every load goes to the network instead of the HTTP cache.
        webSettings.cacheMode = WebSettings.LOAD_NO_CACHE
        webSettings.javaScriptEnabled = true
        webSettings.useWideViewPort = true // 将图片调整到适合webview的大小
        webSettings.loadWithOverviewMode = true // 缩放至屏幕的大小
        webSettings.setSupportZoom(true) // 设置出现缩放工具
        webSettings.builtInZoomControls = true // 支持缩放
        webSettings.displayZoomControls = false // 隐藏原生的缩放控件
        webSettings.domStorageEnabled = true
        webSettings.databaseEnabled = true
        webSettings.setAppCacheEnabled(true)

        webSettings.allowFileAccess = true // 设置可以访问文件
        // 支持通过JS打开新窗口
        webSettings.javaScriptCanOpenWindowsAutomatically = true
        webSettings.loadsImagesAutomatically = true // 支持自动加载图片
        webSettings.defaultTextEncodingName = "utf-8" //设置编码格式

        // The app tag, device model and OS release are appended to the default agent. For example,
        // model "Pixel 5" on release "13" adds "zto/2.38.1 (Pixel 5; Android 13) Mobile".
        webSettings.userAgentString =
            webSettings.userAgentString + "zto/2.38.1 (" + android.os.Build.MODEL + "; Android " + android.os.Build.VERSION.RELEASE + ") Mobile"
        findViewById<BridgeWebView>(R.id.bridgeWebView).setDefaultHandler(DefaultJsHandler())
        findViewById<BridgeWebView>(R.id.bridgeWebView).setWebChromeClient(ProgressChromeClient())
        // The client gets both this activity and the same BridgeWebView that the handlers below
        // are registered on.
        findViewById<BridgeWebView>(R.id.bridgeWebView).setWebViewClient(
            WebViewClientImpl(
                this,
                findViewById(R.id.bridgeWebView)
            )
        )
        // Pages reach these three native handlers by name: the token provider, title updates and
        // Alipay account binding.
        findViewById<BridgeWebView>(R.id.bridgeWebView).registerHandler(
            "callhandlerWebViewJavascriptBridge",
            WebTokenProvider(this)
        )
        findViewById<BridgeWebView>(R.id.bridgeWebView).registerHandler(
            "setTitle",
            SetTitleHandler(this)
        )
        findViewById<BridgeWebView>(R.id.bridgeWebView).registerHandler(
            "bindingAlipayAccount",
            AlipayBindHandler(this)
        )

        // The page loads last, so its scripts already find the handlers and settings set above.
        findViewById<BridgeWebView>(R.id.bridgeWebView).loadUrl(url)
    }

    override fun onApiResult(obj: Any?) {
        val bean: ApiWrapperBean<Map<String, String?>>? = obj as ApiWrapperBean<Map<String, String?>>?
    }

    override fun onError(e: Throwable) {
    }

    override fun setupNavigationBar() {
        // This gives white navigation and status bars with dark status icons, alpha 0 and no
        // keyboard adjustment.
        ImmersionBar.with(this)
            .navigationBarColor(R.color.color_white)
            .statusBarColor(R.color.color_white)
            .statusBarDarkFont(true)
            .barAlpha(0.0f)
            .keyboardEnable(false)
            .init()
    }

    override fun onBackPressed() {
        // Web history is used first, and the activity finishes only when the page cannot go back.
        if (!findViewById<BridgeWebView>(R.id.bridgeWebView).canGoBack()) finish()
        else findViewById<BridgeWebView>(R.id.bridgeWebView).goBack()
    }

    override fun getRootFragment(): SupportFragment? {
        return null
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.iv_back -> {
                // Routing through onBackPressed keeps the back icon on the same history-first rule
                // as the system button.
                onBackPressed()
            }
            R.id.iv_close -> {
                finish()
            }
            R.id.tv_right_title -> {
                // Outside "problem" mode, tapping the right title does nothing.
                if (("problem" == flag)) {
                    // When the preference is on, the code comes from the current user's
                    // "staffCode" field. Otherwise it is parsed from the stored token JSON. Either
                    // path yields an empty string when nothing is found.
                    val staffCode =
                        if (mOneConnectEnable) {
                            UserManager.currentUser()?.selfCustomizedFields?.get("staffCode") ?: ""
                        } else {
                            val localStorage = LocalStorage(this)
                            val okHttpClient: OkHttpClient = OkHttpClient.Builder()
                                .addInterceptor(UrlDecodingInterceptor())
                                .addInterceptor(CommonHeaderItercetor(this@WebActivity))
                                .build()

                            val retrofit = Retrofit.Builder()
                                .baseUrl("https://sso.example/")
                                .client(okHttpClient)
                                .addConverterFactory(ScalarsConverterFactory.create())
                                .addConverterFactory(GsonConverterFactory.create())
                                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                                .build()

                            val api = retrofit.create(SsoApi::class.java)

                            var tokenInfoResult: TokenInfoResult? = null

                            val tokenINfoJson =
                                localStorage.prefs.getString("sso_token_info", "")
                            // An empty or missing "sso_token_info" skips parsing, so
                            // tokenInfoResult stays null and the code becomes "".
                            if (!TextUtils.isEmpty(tokenINfoJson)) {
                                tokenInfoResult = StringUtils.fromJson2(
                                    tokenINfoJson,
                                    TokenInfoResult::class.java
                                )
                            }
                            tokenInfoResult?.staffCode ?: ""
                        }
                    //我的申报
                    val myProblemUrl =
                        "https://h5.example/#/myproblem?from=1&staffCode=$staffCode"

                    // The extras use the same keys the injector reads, and the flag is sent empty.
                    val postcard = Router2.getInstance().build("/web/act")
                    postcard.bundle.putString("url", myProblemUrl)
                    // The literal is never empty, so the title is always "我的申报".
                    postcard.bundle.putString("title", if (TextUtils.isEmpty("我的申报")) "" else "我的申报")
                    postcard.bundle.putString("flag", "")
                    postcard.navigation()
                }
            }
        }
    }

}
