package com.brivitro.framework.webapp.bridge.bean.request;

/**
 * setStatusBarStyle 的参数：0 浅色，1 深色，其他为全屏
 */
public class StatusBarInfo {

    private int theme;

    public int getTheme() {
        return theme;
    }
}
