/*
 * Single-field result carrying which navigation bar button was pressed.
 */
package com.brivitro.framework.zmas.window.api.response;

/**
 * 导航栏按钮点击的序号
 */
public class ZMASNavigatorResult {
    public int buttonIndex;
}
