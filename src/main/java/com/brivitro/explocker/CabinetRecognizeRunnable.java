/*
 * Applies one OCR result to a CabinetMainFragment's phone and bill-code fields, then either
 * submits the scan or keeps recognizing. The phone field takes the OCR phone number, or the
 * privacy number when no phone was read, and the shared recognizer's count is reset to 1 whenever
 * a new phone value is written. The scan goes to handleRecognizeResult with the captured bytes and
 * bill code in two cases: once both fields are filled, or once a bill code is present and the
 * count reaches the fragment's threshold. Otherwise ocrEnabled is set true so recognition resumes.
 */
package com.brivitro.explocker;

import android.text.TextUtils;

import com.brivitro.explocker.module.cabinet.ui.CabinetMainFragment;
import com.brivitro.explocker.module.scanner.mvvm.bean.OcrResult;
import com.brivitro.explocker.widget.CleanableEditText;

import kotlin.jvm.internal.Intrinsics;

public final class CabinetRecognizeRunnable implements Runnable {
    public final OcrResult result;
    public final CabinetMainFragment fragment;
    public final byte[] bytes;
    public final String billCode;

    @Override
    public final void run() {
        OcrResult ocrResult = this.result;
        CabinetMainFragment cabinetMainFragment = this.fragment;
        byte[] bytes = this.bytes;
        String billCode = this.billCode;
        // Each captured value must be non-null; a null one throws before any field is read or
        // written.
        Intrinsics.checkNotNullParameter(ocrResult, "$result");
        Intrinsics.checkNotNullParameter(cabinetMainFragment, "this$0");
        Intrinsics.checkNotNullParameter(bytes, "$bytes");
        Intrinsics.checkNotNullParameter(billCode, "$billCode");

        String phoneNumber = ocrResult.getPhoneNumber();
        // Null and empty phone numbers are treated alike, and only then is the privacy number
        // consulted.
        if (phoneNumber == null || phoneNumber.length() == 0) {
            if (ocrResult.isPrivacyNumber()) {
                ((CleanableEditText) cabinetMainFragment.findViewCached(R.id.et_phone)).setText(ocrResult.getPrivacyNumber());
                // With a privacy number and a bill code already present, the scan is submitted
                // early, skipping the both-fields check below.
                if (!TextUtils.isEmpty(((CleanableEditText) cabinetMainFragment.findViewCached(R.id.et_billcode)).getText())) {
                    cabinetMainFragment.handleRecognizeResult(bytes, billCode);
                    cabinetMainFragment.updateButtonState();
                    return;
                }
            }
        } else {
            // Only a changed phone value is written, so repeated identical reads leave the count
            // untouched.
            if (!Intrinsics.areEqual(String.valueOf(((CleanableEditText) cabinetMainFragment.findViewCached(R.id.et_phone)).getText()), ocrResult.getPhoneNumber())) {
                ((CleanableEditText) cabinetMainFragment.findViewCached(R.id.et_phone)).setText(ocrResult.getPhoneNumber());
                OcrPhoneRecognizer ocrPhoneRecognizer = cabinetMainFragment.getInstance();
                // instance must be set before this runs; if it is null, throw null raises a
                // NullPointerException.
                if (ocrPhoneRecognizer == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("instance");
                    throw null;
                }
                ocrPhoneRecognizer.getOcrResult().setRecognizeNumber(1);
            }
        }

        // This path submits without calling updateButtonState, unlike the other two submitting
        // branches.
        if (!TextUtils.isEmpty(((CleanableEditText) cabinetMainFragment.findViewCached(R.id.et_billcode)).getText())
                && !TextUtils.isEmpty(((CleanableEditText) cabinetMainFragment.findViewCached(R.id.et_phone)).getText())) {
            cabinetMainFragment.handleRecognizeResult(bytes, billCode);
            return;
        }

        if (!TextUtils.isEmpty(String.valueOf(((CleanableEditText) cabinetMainFragment.findViewCached(R.id.et_billcode)).getText()))) {
            OcrPhoneRecognizer ocrPhoneRecognizer = cabinetMainFragment.getInstance();
            if (ocrPhoneRecognizer == null) {
                Intrinsics.throwUninitializedPropertyAccessException("instance");
                throw null;
            }
            // Example: with a threshold of 3, a count of 3 submits, while a count of 1 falls
            // through and re-enables OCR.
            if (ocrPhoneRecognizer.getOcrResult().getRecognizeNumber() >= cabinetMainFragment.getOcrRecognizeNumber()) {
                cabinetMainFragment.handleRecognizeResult(bytes, billCode);
                cabinetMainFragment.updateButtonState();
                return;
            }
        }

        // No submission condition held, so OCR is switched back on to try again.
        cabinetMainFragment.ocrEnabled.set(Boolean.TRUE);
    }

    public CabinetRecognizeRunnable(OcrResult ocrResult, CabinetMainFragment cabinetMainFragment, byte[] bytes, String billCode) {
        this.result = ocrResult;
        this.fragment = cabinetMainFragment;
        this.bytes = bytes;
        this.billCode = billCode;
    }
}
