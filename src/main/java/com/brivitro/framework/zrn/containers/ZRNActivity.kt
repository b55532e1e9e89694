/*
 * A page container that reads the page url and an optional window style, either from direct intent
 * extras or from a ZRouter request. It builds a title bar above a content frame and puts one
 * ZRNFragment, tagged zrn, in that frame. Load results come back through the OnLoadAppListener
 * callbacks, which show or hide an error text over the fragment; tapping that text reloads. Back
 * presses go to the fragment first.
 */
package com.brivitro.framework.zrn.containers

import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.facebook.react.bridge.ReactContext
import com.facebook.react.modules.core.DefaultHardwareBackBtnHandler
import com.brivitro.framework.zrn.ZRN
import com.brivitro.framework.zrn.bean.LaunchOption
import com.brivitro.framework.zrn.bean.OpenOption
import com.brivitro.framework.zrn.utils.ZRNRouteUtil
import com.brivitro.framework.zrn.widget.ZRNTitleBar
import com.brivitro.router.RouterRequest
import com.brivitro.router.ZRouter

/**
 * 打开ZRN页面的容器Activity：路由参数url为ZRN页面地址，openOption为窗口样式。
 * 标题栏在其下方承载ZRNFragment；加载失败时显示失败原因，点击重新加载。
 */
open class ZRNActivity : AppCompatActivity(), ZRNReactContextOwner, ZRNLaunchOptionOwner,
    ZRNTrimMemoryCallback, DefaultHardwareBackBtnHandler, ZRNView.OnLoadAppListener {

    companion object {
        const val routePath = "https://com.brivitro.framework.zrn/zrnactivity"

        @JvmStatic
        fun newPath(url: String, openOption: OpenOption?): String = buildString {
            append("$routePath?url=${ZRNRouteUtil.encodeUrl(url)}")
            if (openOption != null) {
                append("&openOption=${ZRNRouteUtil.encodeUrl(openOption.toJson())}")
            }
        }
    }

    private var fragment: ZRNFragment? = null
    lateinit var titleBarHelper: ZRNTitleBarHelper
        private set
    private lateinit var errorView: TextView

    /**
     * Adds the activityCallBack intent extra to the fragment's option on every call; the result is
     * null while the fragment has no option.
     */
    override fun getLaunchOption(): LaunchOption? =
        fragment?.getLaunchOption()?.also { it.callbackMethods = intent.getStringArrayExtra("activityCallBack") }

    override fun getCurrentReactContext(): ReactContext? = fragment?.getCurrentReactContext()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // ZRouter hands the route's query (url, openOption) over in its RouterRequest.
        val query = intent.getParcelableExtra<RouterRequest>(ZRouter.ROUTER_REQUEST_KEY)?.params
        // Direct extras take priority over the router's params; when neither is present, the
        // fragment gets an empty url.
        val url = intent.getStringExtra("url") ?: query?.get("url") ?: ""
        val openOption = (intent.getStringExtra("openOption") ?: query?.get("openOption"))?.let { OpenOption.fromJson(it) }
        val root = LinearLayout(this).apply { orientation = LinearLayout.VERTICAL }
        val titleBar = ZRNTitleBar(this)
        root.addView(titleBar, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
            (ZRN.titleBarHeightDp * resources.displayMetrics.density).toInt()))
        titleBarHelper = ZRNTitleBarHelper(titleBar).setLeftButtonClickListener { onBackPressed() }
        // A color of 0 counts as unset, so the title bar keeps its default color.
        if (openOption != null && openOption.titleBarBackgroundColor != 0) {
            titleBarHelper.setTitleBarColor(openOption.titleBarBackgroundColor)
        }
        val content = FrameLayout(this).apply { id = android.view.View.generateViewId() }
        errorView = TextView(this).apply {
            gravity = Gravity.CENTER
            visibility = android.view.View.GONE
            setOnClickListener {
                visibility = android.view.View.GONE
                // tryReload reloads the launch option a start made; a start that failed before it
                // (no bundle address) left none, so the page starts again from its url.
                if (fragment?.getLaunchOption() == null) {
                    fragment = ZRNFragment.newInstance(url).also {
                        supportFragmentManager.beginTransaction().replace(content.id, it, "zrn").commitNow()
                    }
                    // Raises the now hidden error text above the new fragment's view so a later
                    // failure shows on top.
                    bringToFront()
                } else {
                    fragment?.tryReload()
                }
            }
        }
        content.addView(errorView, FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        root.addView(content, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f))
        setContentView(root)
        // After a configuration change the fragment manager restores the fragment, so it is looked
        // up by tag rather than added a second time.
        val zrnFragment = supportFragmentManager.findFragmentByTag("zrn") as? ZRNFragment
            ?: ZRNFragment.newInstance(url).also {
                supportFragmentManager.beginTransaction().add(content.id, it, "zrn").commitNow()
            }
        fragment = zrnFragment
        // The fragment's view is added after the error text, so the text is raised again to stay
        // in front.
        errorView.bringToFront()
    }

    override fun onException(e: Exception) {
        showError(e.message ?: "")
    }

    override fun onLoadComplete() {
        errorView.visibility = android.view.View.GONE
    }

    override fun onLoadFailure(code: Int, msg: String) {
        showError("$msg($code)")
    }

    private fun showError(msg: String) {
        errorView.text = getString(com.brivitro.framework.zrn.R.string.lego_zrn_load_failed, msg) + "\n" + getString(com.brivitro.framework.zrn.R.string.lego_zrn_tap_reload)
        errorView.visibility = android.view.View.VISIBLE
    }

    override fun onTrimMemory() {
        // 不活动的页面在开启自动释放时结束，交还其ReactHost
        if (ZRN.enableAutoRelease) finish()
    }

    override fun invokeDefaultOnBackPressed() {
        super.onBackPressed()
    }

    override fun onBackPressed() {
        // Only a fragment that returns true consumes the press; false, or no fragment, falls back
        // to the Activity's default behaviour.
        if (fragment?.onBackPressed() != true) {
            super.onBackPressed()
        }
    }
}
