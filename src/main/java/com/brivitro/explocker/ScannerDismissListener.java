/*
 * Resumes the scanner fragment's camera preview whenever the dialog this listener is attached to
 * is dismissed, so scanning continues after the dialog closes.
 */
package com.brivitro.explocker;

import android.content.DialogInterface;

import com.brivitro.explocker.module.scanner.ui.ScannerQrFragment;

public final class ScannerDismissListener implements DialogInterface.OnDismissListener {
    public final ScannerQrFragment fragment;
    public ScannerDismissListener(ScannerQrFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        fragment.resumeCameraPreview();
    }
}
