/*
 * The button is described either by text styling or by an image url. textSize is a float that
 * defaults to 0, and the strings default to null.
 */
package com.brivitro.framework.webapp.bridge.bean.request;

/**
 * setClose 的参数：关闭按钮的文字、字号、颜色或图片地址
 */
public class SetCloseInfo {

    private String text;
    private float textSize;
    private String textColor;
    private String url;

    public String getText() {
        return text;
    }

    public float getTextSize() {
        return textSize;
    }

    public String getTextColor() {
        return textColor;
    }

    public String getUrl() {
        return url;
    }
}
