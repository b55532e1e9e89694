/*
 * Public mutable fields describing one navigation bar button; nothing is checked here.
 */
package com.brivitro.framework.zmas.window.api.navigation.action;

/**
 * 导航栏按钮样式：text为文字，url为图标地址，width/height为图标尺寸(dp)
 */
public class ActionStyle {
    public String text;
    public String url;
    public int width;
    public int height;
}
