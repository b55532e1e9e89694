package com.brivitro.explocker;

import com.baidu.vis.ocrexpressreceipt.Predictor;
import com.baidu.vis.ocrexpressreceipt.Response;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * The native part of the waybill OCR engine (its .so is built for Android devices only), so that the
 * app's Predictor calls (PredictorWrapper, OcrPhoneRecognizer) run on Robolectric: the model loads
 * from whatever folder it is given and a frame reads as nothing. The engine's licence is checked by
 * AndroidLicenser, which this leaves alone.
 */
@Implements(Predictor.class)
public class ShadowPredictor {

    @Implementation
    protected static int nativeGetAlgorithmId() {
        return 7;
    }

    @Implementation
    protected static int nativeModelInit(String modelPath, int threads, int usingBarcode) {
        return 0;
    }

    @Implementation
    protected static int nativeRelease() {
        return 0;
    }

    @Implementation
    protected static Response[] nativePredict(Object originalImage, String yuvImage, long nativeYuvImage, byte[] imageData,
                                              int byteType, int imageWidth, int imageHeight, int x, int y, int w, int h,
                                              int bytesOrientation, int dataType, boolean sortResult) {
        return new Response[0];
    }

    @Implementation
    protected static void nativeSetAutoExpressNumberFlag(boolean val) {
    }

    @Implementation
    protected static void nativeSetAutoLandlineNumberFlag(boolean val) {
    }

    @Implementation
    protected static void nativeSetAutoSenderPhoneNumberFlag(boolean val) {
    }
}
