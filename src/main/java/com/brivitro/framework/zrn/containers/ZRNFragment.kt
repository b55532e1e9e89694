/*
 * Hosts a React Native screen, through ZRNCompatView, inside a fragment. newInstance packs the URL
 * and two flags into arguments, and onCreate reads them back. onCreateView builds a fresh view,
 * and then either onViewCreated or the first onResume of that view calls startApp. Lifecycle
 * callbacks, activity results, back presses and a few commands are forwarded to the current view,
 * and each forward is skipped while no view exists.
 */
package com.brivitro.framework.zrn.containers

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.facebook.react.bridge.ReactContext
import com.brivitro.framework.zrn.ZRN
import com.brivitro.framework.zrn.bean.LaunchOption

open class ZRNFragment : Fragment() {

    /**
     * Replaced on every onCreateView and kept until onDestroy, so it can outlive the fragment's
     * own view.
     */
    private var mZRNView: ZRNCompatView? = null
    private var isFirstLoad = true
    private var disableResumeLoad = false
    private var disableLoading = false
    private var loadUrl: String = ""

    companion object {
        const val ARG_LOAD_URL = "arg_load_url"
        const val ARG_DISABLE_RESUME_LOAD = "arg_disable_resume_load"
        const val ARG_DISABLE_LOADING = "arg_disable_loading"

        @JvmOverloads
        fun newInstance(url: String, disableResumeLoad: Boolean = false, disableLoading: Boolean = false): ZRNFragment {
            return ZRNFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_LOAD_URL, url)
                    putBoolean(ARG_DISABLE_RESUME_LOAD, disableResumeLoad)
                    putBoolean(ARG_DISABLE_LOADING, disableLoading)
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With no arguments the fields keep their defaults: an empty URL, a start on resume, and
        // the loading view shown.
        arguments?.let {
            loadUrl = it.getString(ARG_LOAD_URL) ?: ""
            disableResumeLoad = it.getBoolean(ARG_DISABLE_RESUME_LOAD, false)
            disableLoading = it.getBoolean(ARG_DISABLE_LOADING, true)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // When the view is recreated, as after returning from the back stack, the previous view is
        // torn down first and the first-load start is armed again.
        mZRNView?.onHostDestroy()
        isFirstLoad = true
        val zrnView = ZRNCompatView(requireActivity()).apply {
            onHostResume(requireActivity())
            this.showDefaultLoadingView = !disableLoading
            (activity as? ZRNView.OnLoadAppListener)?.let {
                this.onLoadAppListener = it
            }

            // A view can have only one parent, so an adapter view reused from an earlier screen is
            // detached before it is installed here.
            ZRN.loadingViewAdapter?.getLoadingView(requireActivity(), loadUrl)?.let {
                it.parent?.let { parent ->
                    (parent as? ViewGroup)?.removeView(it)
                }
                setLoadingView(it)
            }
        }
        mZRNView = zrnView
        return mZRNView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // With disableResumeLoad the app starts here, once per created view, instead of in
        // onResume.
        if (disableResumeLoad) {
            mZRNView?.startApp(loadUrl)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        mZRNView?.onHostDestroy()
    }

    fun onBackPressed(): Boolean {
        // Returns false when no view exists yet, so the caller handles the back press itself.
        return mZRNView?.onBackPressed() ?: false
    }

    fun tryReload() {
        mZRNView?.tryReload()
    }

    fun setWhiteSpace(whiteSpace: Boolean) {
        mZRNView?.setWhiteSpace(whiteSpace)
    }

    fun clearCache() {
        mZRNView?.clearCache()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        mZRNView?.onActivityResult(requireActivity(), requestCode, resultCode, data)
    }

    override fun onResume() {
        super.onResume()
        // isFirstLoad limits this start to the first resume of each view. Later resumes only notify the view.
        if (!disableResumeLoad && isFirstLoad) {
            mZRNView?.startApp(loadUrl)
            isFirstLoad = false
        }
        // Runs after startApp, so on the first resume the view starts the app and is then told the
        // host resumed; onCreateView already sent one resume when it built the view.
        mZRNView?.onHostResume(requireActivity())
    }

    override fun onPause() {
        super.onPause()
        mZRNView?.onHostPause(requireActivity())
    }

    fun getLaunchOption(): LaunchOption? {
        return mZRNView?.launchOption
    }

    fun getCurrentReactContext(): ReactContext? {
        return mZRNView?.currentReactContext
    }
}
