package com.brivitro.explocker;

import android.graphics.Bitmap;

/**
 * Reads a phone number from the waybill part of a camera frame. The recognition engine (the
 * phone-number OCR library) is not in the app, so this plain stand-in reads nothing and reports
 * each frame as not recognised; the scanner then asks for the next frame.
 */
public final class OcrRecognizer {
    public static final OcrRecognizer instance = new OcrRecognizer();

    private OcrRecognizer() {
    }

    public void recognize(Bitmap bitmap, OCRListener listener) {
        listener.onOCRFail("未识别到手机号");
    }
}
