/*
 * RxJava observer for a permission request. When the emitted value is true, it starts the scanner
 * fragment's camera preview. Otherwise it shows a toast asking the user to grant the permission in
 * settings.
 */
package com.brivitro.explocker

import com.brivitro.explocker.module.scanner.ui.ZtoBasicScannerFragment
import io.reactivex.Observer
import io.reactivex.disposables.Disposable

class ScanPermissionObserver(private val fragment: ZtoBasicScannerFragment) : Observer<Any> {
    override fun onComplete() {
    
    }
    
    override fun onSubscribe(d: Disposable) {
    
    }
    
    override fun onNext(granted: Any) {
        // The cast throws ClassCastException if a value other than a Boolean is emitted.
        if (granted as Boolean) {
            fragment.startCameraPreview()
        } else {
            ToastUtils.showShort("您没有授权该权限，请在设置中打开授权")
        }
    }
    
    override fun onError(e: Throwable) {
    
    }
}
