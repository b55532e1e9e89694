/*
 * Scans store QR codes. Accepted codes open the store application screen through Router2, and
 * every scan, valid or not, closes the host activity. initData injects route arguments and then
 * wires the scanner view and the search toggle, caching view lookups until the view is destroyed.
 */
package com.brivitro.explocker.module.scanner.ui

import android.graphics.Rect
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.brivitro.explocker.Router2
import com.brivitro.explocker.ScannerRenderCallback
import com.brivitro.explocker.StringUtils
import com.brivitro.explocker.ToastUtils
import com.brivitro.explocker.R
import com.brivitro.framework.fastscan.ScannerView
import com.brivitro.libhttp.bean.ApiWrapperBean

class ScannerStoreFragment : ZtoBasicScannerNewFragment() {

    companion object {
        const val INIT_INDEX = 0
    }


    @Autowired
    @JvmField
    var tvHint: String? = null

    @Autowired
    @JvmField
    var searchUnnable = false

    var scanArea:Rect? = null

    override fun initData(savedInstanceState: Bundle?) {
        // setupScanner reads views through findViewCached, so the fragment view must exist by now;
        // a missing zBarView or search_ll makes its casts throw.
        Router2.getInstance().inject(this)
        setupScanner()
    }

    override fun onScanResult(result: String?) {
        // Prefixes are case-sensitive: "ZT1001" is accepted and "zt1001" shows the error toast.
        if (result != null && (result.startsWith("KDCS") || result.startsWith("ZT") || result.startsWith("TUXI"))) {

            // Navigation is skipped when ApplyForStoreFragment is already registered, so a second
            // copy of that screen is not opened; the scanned text goes along as depotCode.
            if (!StringUtils.isFragmentRegistered("ApplyForStoreFragment")) {
                var cardPostcard = Router2.getInstance().build("/store/main/activity")
                cardPostcard.extras.putString("fragName", "ApplyForStoreFragment")
                cardPostcard.extras.putString("depotCode", result)
                cardPostcard.navigation()
            }
        }else{
            ToastUtils.show("请扫描正确的二维码~")
        }
        // This runs on both branches, so a rejected code ends the scan after the toast instead of
        // resuming the camera.
        activity?.finish()
    }

    override fun setupScanner() {
        (findViewCached(R.id.zBarView) as ScannerView).setRenderListener(ScannerRenderCallback(this))

        (findViewCached(R.id.search_ll) as LinearLayout).setOnClickListener {
            findViewCached(R.id.searchView)?.visibility = View.VISIBLE
        }

        super.setupScanner()
    }


    override fun onApiResult(result: Any?) {
        result as ApiWrapperBean<*>?
    }

    override fun onError(throwable: Throwable?) {

    }


    // region====view_cache===============================//
    private val viewCache = mutableMapOf<Int, View>()

    override fun clearViewCache() {
        viewCache.clear()
    }

    override fun findViewCached(resId: Int): View? {
        return viewCache[resId] ?: view?.findViewById<View>(resId)?.apply {
            viewCache[resId] = this
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        viewCache.clear()
    }
    // endregion================================//

}
