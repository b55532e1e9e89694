/*
 * Result holders: Create carries where the generated image was written, and Detector the text read
 * from a code.
 */
package com.brivitro.framework.zmas.window.api.response;

/**
 * ZMQRCode 各方法的结果
 */
public class ZMASQRCodeResult {

    public static class Create {
        /** 生成的二维码图片路径 */
        public String path;
    }

    public static class Detector {
        public String text;
    }
}
