// Stand-in for the phone-number OCR engine that the fast scanner (framework/fastscan/
// LaserScannerView) reads a receiver's phone number with: the maker's own recognition library
// (com.brivitro.recognition.phonenumber, its "tess" engine), which is not in the tree and is served
// by no registry. It reads nothing and reports each frame as not recognised; the scanner then asks
// for the next frame.
package com.brivitro.explocker;

import android.graphics.Bitmap;

public final class OcrRecognizer {
    public static final OcrRecognizer instance = new OcrRecognizer();

    private OcrRecognizer() {
    }

    public void recognize(Bitmap bitmap, OCRListener listener) {
        listener.onOCRFail("未识别到手机号");
    }
}
