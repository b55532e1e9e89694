/*
 * Scans cabinet QR codes and decides where to go next. A scan whose JSON holds a valid device code
 * is sent to the QR info API through mViewModel. The reply is matched by API name in onApiResult
 * and either shows a CabinetSelector dialog for new-version cabinets or ends the scan with
 * finishScan. finishScan may open the cabinet main screen, posts the raw QR text as a sticky bus
 * event and closes the host activity. mViewModel and mQrInfoApi are lateinit and must be assigned
 * before initData and the first scan.
 */
package com.brivitro.explocker.module.scanner.ui

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.brivitro.explocker.ApiRequestExecutor
import com.brivitro.explocker.BusEvent
import com.brivitro.explocker.CabinetSelector
import com.brivitro.explocker.EventBus
import com.brivitro.explocker.EventSubscribe
import com.brivitro.explocker.JsonUtils
import com.brivitro.explocker.QrInfoApi
import com.brivitro.explocker.ScannerCancelListener
import com.brivitro.explocker.ScannerDismissListener
import com.brivitro.explocker.ScannerLoginCallback
import com.brivitro.explocker.StringUtils
import com.brivitro.explocker.module.cabinet.mvvm.bean.requ.CabinetTypeRequ
import com.brivitro.explocker.module.cabinet.ui.CabinetMainActivity
import com.brivitro.explocker.module.scanner.mvvm.bean.QrCabinetRequ
import com.brivitro.explocker.module.scanner.mvvm.bean.QrLoginRequ
import com.brivitro.libhttp.bean.ApiWrapperBean
import org.greenrobot.eventbus.ThreadMode

class ScannerQrFragment : ZtoBasicScannerQrFragment() {

    companion object {
        val TAG = ScannerQrFragment::class.simpleName
        /**
         * 启动参数：为 false 时扫码成功后打开柜子页面
         */
        const val KEY_START_FOR_RESULT = "startActivityForResult"
    }

     lateinit var mViewModel:ApiRequestExecutor
     lateinit var mQrInfoApi: QrInfoApi
    var loadingDialog: CabinetSelector? = null
    /**
     * 扫描得到的二维码内容
     */
     var qrCode: String? = null

    override fun initData(savedInstanceState: Bundle?) {

        // Registers this fragment with the executor before the base setup runs; mViewModel must
        // already be set, or the lateinit access throws.
        sendRequest(mViewModel, this, this)
        super.initData(savedInstanceState)
    }

    override fun onScanResult(result: String?) {
        println("----ScannerQrFragment--result:${result}")
        if (TextUtils.isEmpty(result)) {
            resumeCameraPreview()
            return
        }
        try {
            val qrLoginRequ = JsonUtils.fromJson<QrLoginRequ>(result, QrLoginRequ::class.java)
            // A device code is accepted only if it is exactly 11 characters long and starts with
            // TXKDG, e.g. TXKDG123456; any other value, or JSON that fails to parse, resumes the
            // preview for another try.
            if (TextUtils.isEmpty(qrLoginRequ.deviceCode) || qrLoginRequ.deviceCode.length != 11 || !qrLoginRequ.deviceCode.startsWith("TXKDG")) {
                resumeCameraPreview()
                return
            }
        } catch (e: Exception) {
            resumeCameraPreview()
            return
        }
        // The raw JSON text is kept, not just the device code, and this is what finishScan later
        // posts.
        qrCode = result
        getQrInfoApi().loadStyle = 1
        val cabinetInfoRequ = CabinetTypeRequ()
        cabinetInfoRequ.deviceCode = JsonUtils.fromJson<QrLoginRequ>(qrCode, QrLoginRequ::class.java).deviceCode
        "----Cabinet---cabinetInfoRequ::" + JsonUtils.toJsonOrNull(cabinetInfoRequ)
        getQrInfoApi().mDataRequ = cabinetInfoRequ
        mViewModel.execute(getQrInfoApi())
    }


    fun getQrInfoApi(): QrInfoApi = mQrInfoApi

    fun finishScan() {
        // The extra defaults to false, so the cabinet screen opens unless the caller set it to
        // true; the !! throws if the fragment has no activity or intent.
        if (!activity?.intent?.getBooleanExtra(KEY_START_FOR_RESULT, false)!!)
            startActivity(Intent(activity, CabinetMainActivity::class.java))
        EventBus.getDefault().postSticky(qrCode?.let { BusEvent(4097, it) })
        activity?.finish()
    }


    override fun onApiResult(result: Any?) {
        result as ApiWrapperBean<*>?
        if (result != null && !StringUtils.isEmpty(result.apiName) && result.apiName == getQrInfoApi().apiName) {
            // Null replies and replies from other APIs are ignored; the payload of the QR info
            // reply is cast to QrCabinetRequ.
            val bean = result.t as QrCabinetRequ
            if (bean.isNewVersionCabinet()) {
                // The dialog and its three listeners are built once, and only while attached to an
                // activity; later replies reuse the same dialog.
                if (loadingDialog == null) {
                    activity?.let { act ->
                        loadingDialog = CabinetSelector(act)
                        loadingDialog!!.apply {
                            listener = ScannerLoginCallback(this@ScannerQrFragment)
                            setOnDismissListener(ScannerDismissListener(this@ScannerQrFragment))
                            setOnCancelListener(ScannerCancelListener(this@ScannerQrFragment))
                        }
                    }
                }

                loadingDialog?.show()
            } else {
                finishScan()
            }
        }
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


    override fun isEnabled2(): Boolean = true
}
