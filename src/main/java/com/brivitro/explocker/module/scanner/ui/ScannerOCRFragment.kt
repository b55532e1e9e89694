/*
 * Runs a phone-number OCR scan screen. initData injects route arguments and then sets up the
 * scanner. A non-empty scan result is posted on the app event bus and the host activity closes,
 * while an empty one resumes the camera. The fragment is registered on the bus from onStart to
 * onStop, and it caches view lookups until its view is destroyed.
 */
package com.brivitro.explocker.module.scanner.ui

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.brivitro.explocker.BusEvent
import com.brivitro.explocker.EventBus
import com.brivitro.explocker.EventSubscribe
import com.brivitro.explocker.Router2
import com.brivitro.libhttp.bean.ApiWrapperBean
import org.greenrobot.eventbus.ThreadMode

class ScannerOCRFragment : ZtoBasicOcrPhoneFragment() {

    companion object {
        val TAG = ScannerOCRFragment::class.simpleName
    }



    override fun initData(savedInstanceState: Bundle?) {
        // Injection runs before setupScanner, so the fixed title set there replaces any title
        // passed in the arguments.
        Router2.getInstance().inject(this)
        setupScanner()
    }

    override fun onScanResult(result: String?) {
        println("----ScannerQrFragment--result:${result}")
        if (TextUtils.isEmpty(result)) {
            resumeCameraPreview()
            return
        }
        // Event code 4098 carries the raw recognized text; result is non-empty here, so the let
        // never yields null.
        EventBus.getDefault().post(result?.let { BusEvent(4098, it) })
        activity?.finish()
    }


    override fun setupScanner() {
        title = "扫描手机号"
        super.setupScanner()
    }

    override fun onApiResult(result: Any?) {
        result as ApiWrapperBean<*>?
    }

    override fun onError(throwable: Throwable?) {

    }


    // region====event_bus===============================//

    @EventSubscribe(threadMode = ThreadMode.MAIN)
    fun onEventBus(msg: BusEvent) {
    }

    override fun onStart() {
        super.onStart()
        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this)
    }

    override fun onStop() {
        super.onStop()
        EventBus.getDefault().unregister(this)
    }
    // endregion================================//


    // region====view_cache===============================//

    private val viewCache = mutableMapOf<Int, View>()

    override fun clearViewCache() {
        viewCache.clear()
    }

    /**
     * Null lookups are not cached, so a call made before the view exists tries again on the next
     * call.
     */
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
