/*
 * Base fragment for a barcode scanning screen built on the zBarView scanner. Subclasses receive
 * the first decoded result through onScanResult. setupScanner runs from initData and sets the
 * title, calls setEnableCode(64), wires the light button and requests camera permission. onResume
 * starts the camera and binds it to this fragment, and onPause stops it. viewCache holds looked-up
 * views until onDestroyView.
 */
package com.brivitro.explocker.module.scanner.ui

import android.Manifest
import android.graphics.Bitmap
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.widget.ImageView
import com.brivitro.componentlib.base.ui.ZtoBaseFragment
import com.brivitro.explocker.LightClickListener2
import com.brivitro.explocker.R
import com.brivitro.explocker.ScanPermissionObserver
import com.brivitro.explocker.Theme
import com.brivitro.explocker.PermissionHelper
import com.brivitro.framework.fastscan.LaserScannerView
import com.brivitro.framework.fastscan.ScannerView

/**
 * 基础扫描
 */
abstract class ZtoBasicScannerFragment : ZtoBaseFragment(), LaserScannerView.ResultHandler {

    /**
     * Kept when it is set before setupScanner; a null or empty value is replaced by the
     * scanner_title string.
     */
    @JvmField
    var title: String? = null


    override fun initData(bundle: Bundle?) {
        setupScanner()
    }

    open fun setupScanner() {
        Log.e("scanner", "------------title-----------$title")
        if (TextUtils.isEmpty(title)) {
            title = getString(R.string.scanner_title)
        }
        bindAction(Theme.drak, title, -1, -1)
        (findViewCached(R.id.zBarView) as ScannerView).setEnableCode(64)
        (findViewCached(R.id.imageView_light) as ImageView).setOnClickListener(
            LightClickListener2(
                this@ZtoBasicScannerFragment
            )
        )

        val rxPermissions = PermissionHelper(requireActivity())
        // ScanPermissionObserver is given this fragment and receives each camera permission
        // result.
        rxPermissions.requestEach(Manifest.permission.CAMERA)
            .subscribe(ScanPermissionObserver(this))
    }

    /**
     * Does nothing when zBarView is not found, because of the nullable cast and the safe call.
     */
    fun resumeCameraPreview() {
        System.out.println("----ZtoBasicScannerFragment---resume")
        (findViewCached(R.id.zBarView) as ScannerView?)?.resume()
    }

    /**
     * Called from onResume, so the result handler is set again on every resume before scanning
     * resumes.
     */
    fun startCameraPreview() {
        System.out.println("----ZtoBasicScannerFragment---startCamera")
        (findViewCached(R.id.zBarView) as ScannerView).startCamera()
        (findViewCached(R.id.zBarView) as ScannerView).setResultHandler(this)
        (findViewCached(R.id.zBarView) as ScannerView?)?.resume()
    }

    override fun handleResult(results: MutableList<String>?, bitmap: Bitmap?) {
        // A null list yields null; otherwise only the first entry is passed on.
        onScanResult(if (results == null) null else results[0])
    }

    override fun onPause() {
        super.onPause()
        System.out.println("----ZtoBasicScannerFragment---stopCamera")
        (findViewCached(R.id.zBarView) as ScannerView).stopCamera()
    }

    /**
     * The default does nothing; subclasses override it to act on the scanned text.
     */
    open fun onScanResult(result: String?) {
    }

    override fun onResume() {
        super.onResume()
        startCameraPreview()
    }

    override fun getLayoutId(): Int {
        return R.layout.basic_frg_sacnner
    }

    private val viewCache: MutableMap<Int, View> = mutableMapOf()

    open fun clearViewCache() {
        viewCache.clear()
    }

    /**
     * Checks viewCache first. On a miss it searches the root view and caches only non-null hits,
     * and it returns null while the fragment has no view.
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
        // Dropping the cached views here keeps them from outliving the view hierarchy they came
        // from.
        clearViewCache()
    }

    companion object {
        const val defaultValue: Int = 0x00
    }

}
