/*
 * Alert outcome; inputs is a plain String array of field contents.
 */
package com.brivitro.framework.zmas.window.api.response;

/**
 * 点击的按钮文字、序号以及各输入框的内容
 */
public class ZMASAlertResult {
    public String title;
    public int buttonIndex;
    public String[] inputs;
}
