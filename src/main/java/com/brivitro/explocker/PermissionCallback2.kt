package com.brivitro.explocker

import com.brivitro.explocker.module.scanner.ui.ZtoBasicScannerNewFragment
import io.reactivex.Observer
import io.reactivex.disposables.Disposable

/**
 * The camera permission's answer for the store scanner: starts the preview when granted, else
 * asks the courier to allow it in the settings.
 */
class PermissionCallback2(private val fragment: ZtoBasicScannerNewFragment) : Observer<Boolean> {
    override fun onSubscribe(d: Disposable) {}

    override fun onNext(granted: Boolean) {
        if (granted) {
            fragment.startCameraPreview()
        } else {
            ToastUtils.show("您没有授权该权限，请在设置中打开授权")
        }
    }

    override fun onError(e: Throwable) {}

    override fun onComplete() {}
}
