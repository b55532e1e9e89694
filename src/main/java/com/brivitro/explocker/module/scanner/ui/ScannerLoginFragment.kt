/*
 * Scans a QR code and routes on its content. The text is parsed as JSON into QrLoginRequ. Its
 * action picks one of three outcomes: a login request, the store application screen or the device
 * search screen. Text whose action matches none of these falls to checks on the raw string. Logins
 * go through the shared executor, plain or OneConnect by preference, and onApiResult leaves the
 * screen on success or resumes the camera otherwise. Paths that reject a scan show a toast and
 * resume the preview so scanning can go on.
 */
package com.brivitro.explocker.module.scanner.ui

import android.os.Bundle
import com.brivitro.explocker.Router2 as ARouter
import com.brivitro.explocker.ActivityHelper
import com.brivitro.explocker.ApiRequestExecutor
import com.brivitro.explocker.DialogCallbackImpl
import com.brivitro.explocker.DialogCallbackWrapper
import com.brivitro.explocker.JsonUtils
import com.brivitro.explocker.LoginMessagePushRequest
import com.brivitro.explocker.OneConnectApi
import com.brivitro.explocker.PreferenceDelegate
import com.brivitro.explocker.TextHelper
import com.brivitro.explocker.ToastHelper
import com.brivitro.explocker.module.scanner.mvvm.bean.DEVICE_CODE_FLAG
import com.brivitro.explocker.module.scanner.mvvm.bean.KDCS_DEPOTCODE_FLAG
import com.brivitro.explocker.module.scanner.mvvm.bean.KDCS_DEPOTCODE_FLAG_TUXI
import com.brivitro.explocker.module.scanner.mvvm.bean.KDCS_DEPOTCODE_FLAG_ZT
import com.brivitro.explocker.module.scanner.mvvm.bean.QRSCAN_ACTION_APPLY_DEVICE
import com.brivitro.explocker.module.scanner.mvvm.bean.QRSCAN_ACTION_COOPERATION
import com.brivitro.explocker.module.scanner.mvvm.bean.QRSCAN_ACTION_LOGIN
import com.brivitro.explocker.module.scanner.mvvm.bean.QrLoginRequ
import com.brivitro.explocker.widget.dialog.BasicOkCancelDialog
import com.brivitro.libhttp.bean.ApiWrapperBean
import com.brivitro.explocker.ApiException

class ScannerLoginFragment : ZtoBasicScannerFragment() {
    override fun initView(bundle: Bundle?) {
        sendRequest(viewModel, this, this)
        setupScanner()
    }

    override fun onScanResult(result: String?) {
        println("----ScannerLogin--result:$result")
        // A parse failure is swallowed and leaves this null. A null action then matches no branch
        // and lands in else, where bare device or store codes are handled.
        var qrLoginRequ: QrLoginRequ? = null
        try {
            qrLoginRequ = JsonUtils.fromJson(result, QrLoginRequ::class.java)
        } catch (e: Exception) {
        }
        when (qrLoginRequ?.action) {
            QRSCAN_ACTION_LOGIN -> {
                if (mOneConnectEnable) {
                    submitOneConnectLogin(qrLoginRequ)
                } else {
                    submitLogin(qrLoginRequ)
                }
            }
            QRSCAN_ACTION_COOPERATION -> {
                // When the DialogDisplayable preference is on, cooperation and device-apply scans
                // only show the confirm dialog. The scanned code is not used and the preview is
                // not resumed here.
                if (mDialogDisplayable) {
                    showConfirmDialog()
                } else {
                    if (TextHelper.isEmpty(qrLoginRequ?.depotCode)) {
                        ToastHelper.show("形象店编号为空")
                        resumeCameraPreview()
                        return
                    }
                    // The scanner is popped before navigating, so the store screen replaces it
                    // rather than stacking above it.
                    _mActivity.onBackPressed()
                    val depotCode = qrLoginRequ?.depotCode
                    if (TextHelper.isEmpty("ApplyForStoreFragment")) {
                        return
                    }
                    ARouter.getInstance().build("/store/main/activity")
                        .withString("fragName", "ApplyForStoreFragment")
                        .withString("depotCode", depotCode)
                        .navigation()
                }
            }
            QRSCAN_ACTION_APPLY_DEVICE -> {
                if (mDialogDisplayable) {
                    showConfirmDialog()
                } else {
                    if (TextHelper.isEmpty(qrLoginRequ?.deviceCode)) {
                        ToastHelper.show("设备码为空")
                        resumeCameraPreview()
                        return
                    }
                    _mActivity.onBackPressed()
                    ARouter.getInstance().build("/empty/search/act")
                        .withString("deviceCode", qrLoginRequ?.deviceCode)
                        .navigation()
                }
            }
            else -> {
                // Any parsed object carrying both deviceCode and uuid is treated as a login,
                // whatever its action.
                if (TextHelper.isEmpty(qrLoginRequ?.deviceCode) || TextHelper.isEmpty(qrLoginRequ?.uuid)) {
                    // The checks use contains, so a flag may sit anywhere in the text. The device
                    // flag is tested first, so text holding both kinds opens the device search.
                    // For example, "TXKDG123" gives no deviceCode and uuid, so it opens
                    // /empty/search/act with deviceCode "TXKDG123".
                    if (result != null && result.contains(DEVICE_CODE_FLAG)) {
                        _mActivity.onBackPressed()
                        ARouter.getInstance().build("/empty/search/act")
                            .withString("deviceCode", result)
                            .navigation()
                    } else if (result != null && (result.contains(KDCS_DEPOTCODE_FLAG) || result.contains(KDCS_DEPOTCODE_FLAG_ZT) || result.contains(KDCS_DEPOTCODE_FLAG_TUXI))) {
                        _mActivity.onBackPressed()
                        if (!TextHelper.isEmpty("ApplyForStoreFragment")) {
                            ARouter.getInstance().build("/store/main/activity")
                                .withString("fragName", "ApplyForStoreFragment")
                                .withString("depotCode", result)
                                .navigation()
                        }
                    } else {
                        ToastHelper.show("请扫描正确的二维码~")
                        resumeCameraPreview()
                    }
                } else {
                    if (mOneConnectEnable) {
                        submitOneConnectLogin(qrLoginRequ)
                    } else {
                        submitLogin(qrLoginRequ)
                    }
                }
            }
        }
    }

    /**
     * Any failed request on the executor resumes the camera and shows the message from the
     * exception.
     */
    override fun onError(th: Throwable?) {
        resumeCameraPreview()
        ToastHelper.show((th as ApiException).msg)
    }

    override fun onApiResult(result: Any?) {
        val apiWrapperBean = result as ApiWrapperBean<*>?
        // Responses for other requests on the shared executor are ignored. Only the login's, plain
        // or through OneConnect, go on.
        if (apiWrapperBean == null ||
            TextHelper.isBlank(apiWrapperBean.apiName) ||
            apiWrapperBean.apiName != api.apiName && apiWrapperBean.apiName != oneConnectApi.apiName
        ) {
            return
        }
        // t carries the login outcome: true leaves the scanner, false reopens the camera for
        // another scan.
        if (apiWrapperBean.t as Boolean) {
            _mActivity.onBackPressed()
        } else {
            resumeCameraPreview()
        }
    }

    override fun isEnabled2(): Boolean = true

    /**
     * The same request object is reused, so each call overwrites its payload before execute. The
     * reply comes back through onApiResult, matched by apiName.
     */
    fun submitLogin(request: QrLoginRequ?) {
        api.mDataRequ = request
        api.loadStyle = 1
        viewModel.execute(api)

    }


    fun submitOneConnectLogin(request: QrLoginRequ?) {
        oneConnectApi.mDataRequ = request
        oneConnectApi.loadStyle = 1
        viewModel.execute(oneConnectApi)
    }


    /**
     * Works as a toggle. If a dialog tagged "basic_ok_cancel" already exists in the child manager,
     * it is removed. Otherwise a new one is added with the config built from mAuthStatus under
     * "dialog_key" and a callback wrapping this fragment. commitAllowingStateLoss lets the change
     * go through after state is saved, but it may be lost on restore.
     */
    fun showConfirmDialog() {
        val certOp = ActivityHelper.instanceHolder.getValue(_mActivity)
            .buildDialogConfig(mAuthStatus)
        val callback = DialogCallbackImpl(this)
        val supportFragmentManager = childFragmentManager
        val fragmentTransaction = supportFragmentManager.beginTransaction()
        val fragment = supportFragmentManager.findFragmentByTag("basic_ok_cancel")
        if (fragment != null) {
            fragmentTransaction.remove(fragment).commitAllowingStateLoss()
        } else {
            val dialogFragment = BasicOkCancelDialog()
            val bundle = Bundle()
            bundle.putParcelable("dialog_key", certOp)
            dialogFragment.arguments = bundle
            dialogFragment.dialogCallback = DialogCallbackWrapper(callback)
            fragmentTransaction.add(dialogFragment, "basic_ok_cancel")
            fragmentTransaction.commitAllowingStateLoss()
        }
    }
    val mAuthStatus: Boolean by PreferenceDelegate<Boolean>("AuthStatus", false)

    //对话框是否显示
    private val mDialogDisplayable: Boolean by PreferenceDelegate<Boolean>("DialogDisplayable", false)
    private val mOneConnectEnable: Boolean by PreferenceDelegate<Boolean>("OneConnectEnable", false)

    /**
     * viewModel, api and oneConnectApi only forward to these lateinit fields, so reading them
     * before they are set throws.
     */
    lateinit var mViewModel: ApiRequestExecutor

    val viewModel: ApiRequestExecutor
        get() =
            mViewModel
    lateinit var mApi: LoginMessagePushRequest

    val api: LoginMessagePushRequest
        get() = mApi

    lateinit var mOneConnectApi: OneConnectApi

    val oneConnectApi: OneConnectApi
        get() = mOneConnectApi
}
