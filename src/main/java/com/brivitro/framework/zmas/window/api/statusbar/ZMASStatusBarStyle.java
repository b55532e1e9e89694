/*
 * Each constant carries the lowercase string getValue returns, the form the style field of a
 * status bar request uses.
 */
package com.brivitro.framework.zmas.window.api.statusbar;

/**
 * ZMStatusBar.setStyle 的 style：dark 深色文字图标，light 浅色文字图标
 */
public enum ZMASStatusBarStyle {
    DARK("dark"),
    LIGHT("light");

    private final String value;

    ZMASStatusBarStyle(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
