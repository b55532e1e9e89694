package com.brivitro.explocker;

import com.brivitro.recognition.phonenumber.tess.OCRResult;

/**
 * Told what reading a phone number from a camera frame gave.
 */
public interface OCRListener {
    void onOCRSuccess(OCRResult result);

    void onOCRFail(String msg);
}
