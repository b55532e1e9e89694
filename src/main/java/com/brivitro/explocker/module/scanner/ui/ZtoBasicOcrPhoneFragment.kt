/*
 * Base fragment for a camera screen that reads text by OCR and passes the recognized text to
 * subclasses through onScanResult. setupScanner runs from initData. It sets the title, wires the
 * light button, gives the scanner view a stored access token and user id, turns off barcode
 * scanning and requests camera permission. onResume starts the camera with this fragment as the
 * result handler, and onPause stops it. Views come from viewCache, which onDestroyView empties.
 */
package com.brivitro.explocker.module.scanner.ui

import android.Manifest
import android.graphics.Bitmap
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import com.google.gson.Gson
import com.brivitro.componentlib.base.ui.ZtoBaseFragment
import com.brivitro.explocker.LightClickListener
import com.brivitro.explocker.OcrPermissionObserver
import com.brivitro.explocker.OcrResultListener
import com.brivitro.explocker.PermissionHelper
import com.brivitro.explocker.R
import com.brivitro.explocker.RenderListener
import com.brivitro.explocker.Theme
import com.brivitro.framework.fastscan.LaserScannerView
import com.brivitro.framework.fastscan.ScannerView
import com.brivitro.recognition.phonenumber.tess.OCRResult
import com.brivitro.sso.LocalStorage
import com.brivitro.sso.entity.TokenInfoResult

/**
 * 基础扫描
 */
abstract class ZtoBasicOcrPhoneFragment : ZtoBaseFragment(), LaserScannerView.ResultHandler ,
    OcrResultListener {

    /**
     * A value set before setupScanner runs is kept; a null or empty value is replaced by the
     * scanner_title string.
     */
    @JvmField
    var title: String? = null


    override fun initData(bundle: Bundle?) {
        setupScanner()
    }

    open fun setupScanner() {
        if (TextUtils.isEmpty(title)) {
            title = getString(R.string.scanner_title)
        }

        // Token info is read as JSON from the key sso_token_info in LocalStorage's preferences,
        // with an empty string as the default when the key is absent.
        var userToken   = LocalStorage(activity).prefs.getString("sso_token_info", "")
        bindAction(Theme.drak, title, -1, -1)
        var tokenInfoResult = Gson().fromJson(userToken,TokenInfoResult::class.java)
        (findViewCached(R.id.imageView_light) as ImageView).setOnClickListener(
            LightClickListener(
                this@ZtoBasicOcrPhoneFragment
            )
        )
        // The token and user id reach the scanner view only when fromJson returns an object; a
        // null result leaves the view without them.
        tokenInfoResult?.let {
            (findViewCached(R.id.scannerView) as ScannerView).setToken(it.accessToken, it.userId)
        }
        (findViewCached(R.id.scannerView) as ScannerView).setEnableBarcodeScan(false)
        (findViewCached(R.id.scannerView) as ScannerView).setRenderListener(RenderListener(this))
        // Each camera permission result is delivered to OcrPermissionObserver, which is given this
        // fragment.
        val rxPermissions = PermissionHelper(requireActivity())
        rxPermissions.requestEach(Manifest.permission.CAMERA)
            .subscribe(OcrPermissionObserver(this))
    }

    /**
     * The nullable cast and safe call make this do nothing when the scanner view cannot be found.
     */
    fun resumeCameraPreview() {
        System.out.println("----ZtoBasicOcrPhenFragment---resume")
        (findViewCached(R.id.scannerView) as ScannerView?)?.resume()
    }

    /**
     * Runs on every resume and registers this fragment for handleResult again before scanning
     * resumes.
     */
    fun startCameraPreview() {
        System.out.println("----ZtoBasicOcrPhenFragment---startCamera")
        (findViewCached(R.id.scannerView) as ScannerView).startCamera()
        (findViewCached(R.id.scannerView) as ScannerView).setResultHandler(this)
        (findViewCached(R.id.scannerView) as ScannerView?)?.resume()
    }

    override fun handleResult(results: MutableList<String>?, bitmap: Bitmap?) {
        // Only the first entry of the list is forwarded, and a null list forwards null.
        onScanResult(if (results == null) null else results[0])
    }

    //==============识别数字==================//
    override fun onOCRFail(message: String?) {
        System.out.println("----OCR--onOCRFail:" + message)
        // After a failed recognition the preview is resumed so that scanning continues.
        resumeCameraPreview()
    }

    override fun onOCRSuccess(ocrResult: OCRResult?) {
        // Sends the recognized text, or null when no OCRResult arrives, down the same onScanResult
        // path as handleResult.
        onScanResult(if (ocrResult == null) null else ocrResult.getText())

    }

    override fun onPause() {
        super.onPause()
        System.out.println("----ZtoBasicOcrPhenFragment---stopCamera")
        (findViewCached(R.id.scannerView) as ScannerView).stopCamera()
    }

    /**
     * The default does nothing, so results are dropped unless a subclass overrides this.
     */
    open fun onScanResult(result: String?) {
    }

    override fun onResume() {
        super.onResume()
        startCameraPreview()

    }

    override fun getLayoutId(): Int {
        return R.layout.basic_frg_ocr
    }

    private val viewCache: MutableMap<Int, View> = mutableMapOf()
    open fun clearViewCache() {
        viewCache.clear()
    }

    /**
     * On a cache miss this searches the fragment's root view and stores only views it finds. It
     * returns null without caching when there is no root view or the id is absent, so a later call
     * searches again.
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
        // Clearing the cache here stops a recreated view hierarchy from being given views of the
        // destroyed one.
        clearViewCache()
    }

    companion object {
        const val defaultValue: Int = 0x00
    }

}
