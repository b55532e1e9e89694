/*
 * Base fragment for a QR scanning screen with a sound setting, a fixed title and extra click
 * targets. initData sets the title, configures zBarView, wires the light button, the sys_ll layout
 * and the sound_img icon, and requests camera permission. isCanPlay is read through a
 * PreferenceDelegate built with the key canPlay and the default true, and it picks the sound icon
 * in both initData and onResume. onResume starts the camera with this fragment as the result
 * handler, and onPause stops it and releases SoundPlayer.
 */
package com.brivitro.explocker.module.scanner.ui

import android.Manifest
import android.graphics.Bitmap
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import com.baidu.idl.face.platform.utils.SoundPlayer
import com.brivitro.componentlib.base.ui.ZtoBaseFragment
import com.brivitro.explocker.LightClickListener4
import com.brivitro.explocker.PermissionHelper
import com.brivitro.explocker.QrPermissionObserver
import com.brivitro.explocker.PreferenceDelegate
import com.brivitro.explocker.R
import com.brivitro.explocker.SoundClickListener
import com.brivitro.explocker.SysLayoutClickListener
import com.brivitro.explocker.Theme
import com.brivitro.framework.fastscan.LaserScannerView
import com.brivitro.framework.fastscan.ScannerView

/**
 * 基础扫描
 */
abstract class ZtoBasicScannerQrFragment : ZtoBaseFragment(), LaserScannerView.ResultHandler {

    @JvmField
    var title: String? = null

    override fun initData(bundle: Bundle?) {
        Log.e("scanner", "------------title-----------$title")
        // The title is always set to this fixed string, overriding any earlier value.
        title = "手机投递"

        bindAction(Theme.drak, title, -1, -1)
        (findViewCached(R.id.zBarView) as ScannerView).setEnableCode(64)
        (findViewCached(R.id.imageView_light) as ImageView).setOnClickListener(
            LightClickListener4(
                this@ZtoBasicScannerQrFragment
            )
        )
        (findViewCached(R.id.sys_ll) as LinearLayout).setOnClickListener(SysLayoutClickListener.instance)
        (findViewCached(R.id.sound_img) as ImageView).setOnClickListener(SoundClickListener(this@ZtoBasicScannerQrFragment))

        val rxPermissions = PermissionHelper(requireActivity())
        rxPermissions.requestEach(Manifest.permission.CAMERA)
            .subscribe(QrPermissionObserver(this))
        // When isCanPlay is true, sound2 plays once during setup and icon_yy_white is shown;
        // otherwise icon_jy is shown and no sound plays.
        if (isCanPlay) {
            SoundPlayer.play(context, R.raw.sound2)
            (findViewCached(R.id.sound_img) as ImageView).setBackgroundResource(R.mipmap.icon_yy_white)
        } else {
            (findViewCached(R.id.sound_img) as ImageView).setBackgroundResource(R.mipmap.icon_jy)
        }
    }

    /**
     * Filled on demand by findViewCached and cleared in onDestroyView.
     */
    private val viewCache: MutableMap<Int, View> = mutableMapOf()

    private val canPlayState = PreferenceDelegate(
        "canPlay", true
    )


    /**
     * Reads and writes go through canPlayState, so the value is handled by PreferenceDelegate
     * rather than a plain field.
     */
    var isCanPlay: Boolean by canPlayState


    /**
     * The nullable cast and safe call make this a no-op when zBarView is missing.
     */
    fun resumeCameraPreview() {
        System.out.println("----ZtoBasicScannerFragment---resume")
        (findViewCached(R.id.zBarView) as ScannerView?)?.resume()
    }

    override fun onResume() {
        super.onResume()
        // The icon is chosen again here so that it matches the current isCanPlay value on every
        // resume, not only at setup.
        startCameraPreview()
        //判断是否支持播放语音
        if (isCanPlay) {
            (findViewCached(R.id.sound_img) as ImageView).setBackgroundResource(R.mipmap.icon_yy_white)
        } else {
            (findViewCached(R.id.sound_img) as ImageView).setBackgroundResource(R.mipmap.icon_jy)
        }
    }

    fun startCameraPreview() {
        System.out.println("----ZtoBasicScannerFragment---startCamera")
        (findViewCached(R.id.zBarView) as ScannerView).startCamera()
        (findViewCached(R.id.zBarView) as ScannerView).setResultHandler(this)
        (findViewCached(R.id.zBarView) as ScannerView?)?.resume()
    }

    /**
     * Forwards only the first entry, or null when the list is null.
     */
    override fun handleResult(results: MutableList<String>?, bitmap: Bitmap?) {
        onScanResult(if (results == null) null else results[0])
    }

    override fun onPause() {
        super.onPause()
        System.out.println("----ZtoBasicScannerFragment---stopCamera")
        (findViewCached(R.id.zBarView) as ScannerView).stopCamera()
        // SoundPlayer is released on every pause, after the camera has been stopped.
        SoundPlayer.release()
    }

    /**
     * The default does nothing; subclasses override it to use the scanned text.
     */
    open fun onScanResult(result: String?) {
    }


    override fun getLayoutId(): Int {
        return R.layout.basic_frg_sacnner_qr
    }


    open fun clearViewCache() {
        viewCache.clear()
    }

    /**
     * Serves cached views. On a miss it searches the root view and caches only non-null results,
     * and it returns null when there is no view.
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
        // The cache is cleared so that a new view hierarchy is not given views of the old one.
        clearViewCache()
    }


}
