/*
 * Feeds camera preview frames to OCR for CabinetMainFragment. A frame is taken only if it is
 * non-null, phone data is present and ocrEnabled is true. Taking it clears ocrEnabled, so later
 * frames drop until the flag is set again, and it runs CabinetBytesTask on the fragment's
 * executor.
 */
package com.brivitro.explocker

import android.os.Build
import androidx.annotation.RequiresApi
import com.brivitro.explocker.module.cabinet.ui.CabinetMainFragment

class CabinetFrameCallback(@JvmField val fragment: CabinetMainFragment): CameraManager.PreviewFrameListener{
    @RequiresApi(Build.VERSION_CODES.LOLLIPOP)
    override fun onFrame(bytes: ByteArray?) {
        if (bytes == null || !fragment.hasPhoneData) {
            return
        }
        if (fragment.ocrEnabled.get() != true) {
            return
        }
        with(fragment){
            synchronized(fragment) {
                // tryLock drops the frame rather than waiting for the lock.
                if (lock.tryLock()) {//异步处理方式
                    ocrEnabled.set(false)
                    lock.unlock()
                    executor.execute(CabinetBytesTask(this,bytes))
                }
            }
        }
    }
}
