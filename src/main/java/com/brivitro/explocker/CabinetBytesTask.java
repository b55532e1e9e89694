/*
 * Runnable that hands a fragment and frame bytes to postScan, which posts a BarcodeScanTask to the
 * main thread with zero delay.
 */
package com.brivitro.explocker;

import com.brivitro.explocker.module.cabinet.ui.CabinetMainFragment;

public final class CabinetBytesTask implements Runnable {
    public final CabinetMainFragment fragment;
    public final byte[] bytes;

    public static void postScan(CabinetMainFragment cabinetMainFragment, byte[] bytes) {
        try {
            // never taken; lets the InterruptedException handler below compile
            if (false) {
                throw (InterruptedException) null;
            }
            MainThreadPoster.postDelayed(new BarcodeScanTask(cabinetMainFragment, bytes), 0L);
        } catch (InterruptedException e) {
            // On interruption the fragment is set back to recognize type 1 with OCR enabled, and
            // the thread's interrupt flag is restored so callers further up can still see it.
            cabinetMainFragment.updateRecognizeType(1);
            cabinetMainFragment.ocrEnabled.set(Boolean.TRUE);
            if (!Thread.currentThread().isInterrupted()) {
                Thread.currentThread().interrupt();
            }
        }
    }

    public CabinetBytesTask(CabinetMainFragment cabinetMainFragment, byte[] bytes) {
        this.fragment = cabinetMainFragment;
        this.bytes = bytes;
    }

    @Override
    public final void run() {
        postScan(this.fragment, this.bytes);
    }
}
