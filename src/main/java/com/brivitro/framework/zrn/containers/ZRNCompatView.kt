/*
 * Wraps a ZRNView with an overlay FrameLayout stacked above it, which shows a loading indicator
 * while an app starts. StartApp shows the overlay and then starts the app. When ZRNView reports
 * completion, failure or an exception, the overlay's first child is hidden at once. The overlay
 * itself is set to GONE after ZRN.hideLoadingDelayTime, through a runnable that holds the view
 * weakly. Lifecycle and activity calls are forwarded to the inner view, and onHostDestroy also
 * cancels the pending hide and drops the outer listener.
 */
package com.brivitro.framework.zrn.containers

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.annotation.MainThread

import com.facebook.react.bridge.ReactContext
import com.brivitro.explocker.MainThreadPoster
import com.brivitro.explocker.module.web.jsbridge.BridgeUtil
import com.brivitro.framework.zrn.R
import com.brivitro.framework.zrn.ZRN
import com.brivitro.framework.zrn.bean.LaunchOption

import java.lang.ref.WeakReference

open class ZRNCompatView : FrameLayout {

    private val mZRNView: ZRNView
    val mCompatViewParent: FrameLayout
    /**
     * Loading views are chosen in this order: skeleton, then custom loading view, then the default
     * one, which is inflated once on first need.
     */
    private var mLoadingView: View? = null
    private var mSkeletonView: View? = null
    private var mDefaultLoadingView: View? = null
    var onLoadAppListener: ZRNView.OnLoadAppListener? = null
    var showDefaultLoadingView: Boolean = true
    /**
     * Size in pixels given to the default loading view when it is first inflated. Changes made
     * after that do not reach it.
     */
    var defaultLoadingViewWidth = BridgeUtil.dpToPx(25.0f)
    var defaultLoadingViewHeight = BridgeUtil.dpToPx(25.0f)

    /**
     * Created lazily and then reused, so removeCallbacks in showLoading and onHostDestroy cancels
     * the same instance that hideLoading posted.
     */
    private val mHideLoadingRunnable: HideLoadingRunnable by lazy {
        HideLoadingRunnable(
            this
        )
    }

    @JvmOverloads
    constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0,
        dispatchLifeCycle: Boolean = false
    ) : super(context, attrs, defStyleAttr) {
        mZRNView =
            ZRNView(context, null, 0, dispatchLifeCycle)
        mZRNView.layoutParams = LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        // Each callback hides the loading overlay before passing the event on to the outer
        // listener, which may be null.
        mZRNView.onLoadAppListener = object : ZRNView.OnLoadAppListener {
            override fun onException(exception: Exception) {
                hideLoading()
                onLoadAppListener?.onException(exception)
            }

            override fun onLoadComplete() {
                hideLoading()
                onLoadAppListener?.onLoadComplete()
            }

            override fun onLoadFailure(failureCode: Int, failureMessage: String) {
                hideLoading()
                onLoadAppListener?.onLoadFailure(failureCode, failureMessage)
            }
        }

        mCompatViewParent = FrameLayout(context)
        mCompatViewParent.layoutParams = LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)

        // This adding order draws the overlay above the ZRNView.
        addView(mZRNView)
        addView(mCompatViewParent)

    }

    val currentReactContext: ReactContext?
        get() = mZRNView.currentReactContext
    val launchOption: LaunchOption?
        get() = mZRNView.launchOption

    fun clearCache() {
        mZRNView.clearCache()
    }

    @MainThread
    fun destroy() {
        onHostDestroy()
    }

    fun hideLoading() {
        if (mCompatViewParent.visibility == View.VISIBLE &&
            mCompatViewParent.childCount > 0
        ) {
            val view = mCompatViewParent.getChildAt(0)
            view.visibility = View.INVISIBLE
        }
        // The overlay is removed only after the delay; a showLoading call in between cancels that
        // removal.
        MainThreadPoster.postDelayed(mHideLoadingRunnable, ZRN.hideLoadingDelayTime)
    }

    fun onActivityResult(activity: Activity, requestCode: Int, resultCode: Int, data: Intent?) {
        mZRNView.onActivityResult(activity, requestCode, resultCode, data)
    }

    fun onBackPressed(): Boolean {
        return mZRNView.onBackPressed()
    }

    @MainThread
    fun onHostDestroy() {
        mZRNView.onHostDestroy()

        MainThreadPoster.removeCallbacks(mHideLoadingRunnable)

        onLoadAppListener = null
    }

    @MainThread
    fun onHostPause(activity: Activity) {
        mZRNView.onHostPause(activity)
    }

    @MainThread
    fun onHostResume(activity: Activity) {
        mZRNView.onHostResume(activity)
    }

    @MainThread
    fun setCurrentActivity(activity: Activity) {
        onHostResume(activity)
    }

    fun setLoadingView(loadingView: View?) {
        mLoadingView = loadingView
    }

    fun setSkeletonView(skeletonView: View?) {
        mSkeletonView = skeletonView
    }

    fun setWhiteSpace(whiteSpace: Boolean) {
        mZRNView.setWhiteSpace(whiteSpace)
    }

    fun showLoading() {
        // Cancels any pending hide, so a delayed runnable from an earlier load cannot remove the
        // overlay that is shown now.
        MainThreadPoster.removeCallbacks(mHideLoadingRunnable)
        val loadingView = mSkeletonView ?: mLoadingView ?: let {
            if (showDefaultLoadingView) {
                if (mDefaultLoadingView == null) {
                    mDefaultLoadingView =
                        inflate(context, R.layout.lego_zrn_layout_loading_view, null)
                    mDefaultLoadingView?.layoutParams =
                        LayoutParams(defaultLoadingViewWidth, defaultLoadingViewHeight)
                }
                mDefaultLoadingView
            } else {
                null
            }
        }

        // When no loading view applies, for example with no skeleton or custom view and
        // showDefaultLoadingView false, the overlay is emptied and hidden.
        if (loadingView == null) {
            mCompatViewParent.removeAllViews()
            mCompatViewParent.visibility = View.GONE
        } else {
            // If the same view is already in place it is kept, with no removal and re-adding; only
            // its visibility is reset below.
            if (mCompatViewParent.childCount > 0 && mCompatViewParent.getChildAt(0) == loadingView) {
                // do nothing
            } else {
                mCompatViewParent.removeAllViews()
                // A view without layout params gets wrap content. FrameLayout params are centered,
                // while other param types keep their own placement.
                val layoutParams = loadingView.layoutParams ?: LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
                if (layoutParams is LayoutParams) {
                    layoutParams.gravity = Gravity.CENTER
                }
                loadingView.layoutParams = layoutParams
                mCompatViewParent.addView(loadingView)
            }


            loadingView.visibility = View.VISIBLE
            mCompatViewParent.visibility = View.VISIBLE
        }
    }

    @MainThread
    fun startApp(url: String) {
        showLoading()
        mZRNView.startApp(url)
    }

    fun tryReload() {
        mZRNView.tryReload()
    }

    @MainThread
    fun startApp(filePath: String, moduleName: String) {
        showLoading()
        mZRNView.startApp(filePath, moduleName)
    }

    class HideLoadingRunnable(view: ZRNCompatView) :
        Runnable {
        private val viewRef: WeakReference<ZRNCompatView> = WeakReference(view)
        override fun run() {
            // Does nothing if the view has already been garbage collected.
            viewRef.get()?.apply {
                mCompatViewParent?.visibility = View.GONE
            }
        }
    }
}
