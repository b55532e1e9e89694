/*
 * One holder per status bar call: Hidden carries a visibility flag and Style a style name string.
 */
package com.brivitro.framework.zmas.window.api.request;

/**
 * ZMStatusBar 各方法的参数
 */
public class ZMASStatusBarBean {

    public static class Hidden {
        public boolean hidden;
    }

    public static class Style {
        /** 见 ZMASStatusBarStyle */
        public String style;
    }
}
