/*
 * Reacts to a permission result for the QR scanner fragment: a grant starts the camera preview,
 * and a denial shows a toast pointing to settings.
 */
package com.brivitro.explocker

import com.brivitro.explocker.module.scanner.ui.ZtoBasicScannerQrFragment
import io.reactivex.Observer
import io.reactivex.disposables.Disposable

class QrPermissionObserver(val fragment: ZtoBasicScannerQrFragment) : Observer<Any> {

    override fun onSubscribe(d: Disposable) {
    }

    override fun onNext(granted: Any) {
        // A value that is not a Boolean throws ClassCastException here.
        if (granted as Boolean) {
            fragment.startCameraPreview()
        } else {
            ToastUtils.show("您没有授权该权限，请在设置中打开授权")
        }
    }

    override fun onError(e: Throwable) {
    }

    override fun onComplete() {
    }
}
