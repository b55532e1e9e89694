/*
 * CreateItem gives the text and width and height of a code to make; DetectorItem gives an image
 * path to scan.
 */
package com.brivitro.framework.zmas.window.api.request;

/**
 * ZMQRCode 各方法的参数
 */
public class ZMASQRCodeBean {

    public static class CreateItem {
        public String text;
        public int width;
        public int height;
    }

    public static class DetectorItem {
        public String path;
    }
}
