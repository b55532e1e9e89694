/*
 * Holds the text found by one recognition pass; it is set in the constructor and cannot change
 * afterwards.
 */
package com.brivitro.recognition.phonenumber.tess;

/**
 * 一次文字识别（手机号）的结果
 */
public class OCRResult {

    private final String text;

    public OCRResult(String text) {
        this.text = text;
    }

    public String getText() {
        return text;
    }
}
