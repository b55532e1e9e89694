/*
 * Barcode scanning base fragment that uses layout basic_frg_sacnner_new, LightClickListener3 and
 * PermissionCallback2. It has no resumeCameraPreview. setupScanner runs from initData and sets the
 * title, configures zBarView, wires the light button and requests camera permission. onResume
 * starts the camera with this fragment as the result handler, onPause stops it, and decoded text
 * reaches subclasses through onScanResult.
 */
package com.brivitro.explocker.module.scanner.ui

import android.Manifest
import android.graphics.Bitmap
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.ImageView
import com.brivitro.componentlib.base.ui.ZtoBaseFragment
import com.brivitro.explocker.LightClickListener3
import com.brivitro.explocker.PermissionCallback2
import com.brivitro.explocker.R
import com.brivitro.explocker.Theme
import com.brivitro.explocker.PermissionHelper
import com.brivitro.framework.fastscan.LaserScannerView
import com.brivitro.framework.fastscan.ScannerView

/**
 * 基础扫描
 */
abstract class ZtoBasicScannerNewFragment : ZtoBaseFragment(), LaserScannerView.ResultHandler {

    @JvmField
    var title: String? = null


    override fun initData(bundle: Bundle?) {
        setupScanner()
    }

    open fun setupScanner() {
        Log.e("scanner", "------------title-----------$title")
        // The title is always overwritten with the scanner_title string, so any value set earlier
        // is not shown.
        title = getString(R.string.scanner_title)

        bindAction(Theme.drak, title, -1, -1)
        (findViewCached(R.id.zBarView) as ScannerView).setEnableCode(64)
        (findViewCached(R.id.imageView_light) as ImageView).setOnClickListener(
            LightClickListener3(
                this@ZtoBasicScannerNewFragment
            )
        )

        val rxPermissions = PermissionHelper(requireActivity())
        rxPermissions.requestEach(Manifest.permission.CAMERA)
            .subscribe(PermissionCallback2(this))
    }

    /**
     * Called from onResume; it registers this fragment for handleResult before resuming the scan.
     */
    fun startCameraPreview() {
        System.out.println("----ZtoBasicScannerFragment---startCamera")
        (findViewCached(R.id.zBarView) as ScannerView).startCamera()
        (findViewCached(R.id.zBarView) as ScannerView).setResultHandler(this)
        (findViewCached(R.id.zBarView) as ScannerView?)?.resume()
    }

    override fun handleResult(results: MutableList<String>?, bitmap: Bitmap?) {
        // Only the first result is forwarded; a null list forwards null.
        onScanResult(if (results == null) null else results[0])
    }

    override fun onPause() {
        super.onPause()
        System.out.println("----ZtoBasicScannerFragment---stopCamera")
        (findViewCached(R.id.zBarView) as ScannerView).stopCamera()
    }

    /**
     * Empty by default; override it to handle the decoded text.
     */
    open fun onScanResult(result: String?) {
    }

    override fun onResume() {
        super.onResume()
        startCameraPreview()
    }

    override fun getLayoutId(): Int {
        return R.layout.basic_frg_sacnner_new
    }

    private val viewCache: MutableMap<Int, View> = mutableMapOf()

    open fun clearViewCache() {
        viewCache.clear()
    }

    /**
     * Returns a cached view, or else searches the root view and caches only views it finds. It
     * gives null when the fragment has no view.
     */
    open fun findViewCached(id: Int): View? {
        return when (val cachedView = viewCache[id]) {
            null -> {
                (view?.let {
                    it.findViewById<View>(id)?.apply {
                        viewCache[id] = this
                    }
                })
            }

            else -> cachedView
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Empties the cache so that views from the destroyed hierarchy are not reused.
        clearViewCache()
    }

    companion object {
        const val defaultValue: Int = 0x00
    }

}
