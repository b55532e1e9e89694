/*
 * A single shared Runnable that, when run, shows a fixed toast saying the OCR model failed to
 * initialize.
 */
package com.brivitro.explocker;

public final class OcrInitErrorLogger implements Runnable {

    public static final OcrInitErrorLogger INSTANCE = new OcrInitErrorLogger();

    @Override // java.lang.Runnable
    public final void run() {
        ToastUtils.show("OCR面单识别模型初始化失败");
    }
}
