/*
 * Observes a permission result: true starts the fragment's camera preview, and false shows a toast
 * asking the user to allow it in settings. Other events are ignored.
 */
package com.brivitro.explocker

import com.brivitro.explocker.module.scanner.ui.ZtoBasicOcrPhoneFragment

import io.reactivex.Observer
import io.reactivex.disposables.Disposable

class OcrPermissionObserver(val fragment: ZtoBasicOcrPhoneFragment) : Observer<Any> {
    override fun onSubscribe(d: Disposable) {
    }

    /**
     * The item must be a Boolean; any other type fails the cast.
     */
    override fun onNext(t: Any) {
        if (t as Boolean) fragment.startCameraPreview() else ToastUtils.show("您没有授权该权限，请在设置中打开授权")
    }

    override fun onError(e: Throwable) {
    }

    override fun onComplete() {
    }
}
