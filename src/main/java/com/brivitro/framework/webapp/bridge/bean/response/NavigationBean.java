package com.brivitro.framework.webapp.bridge.bean.response;

/**
 * setNavigationStatus 的参数：status 为 false 时隐藏导航栏
 */
public class NavigationBean {

    private boolean status;

    public boolean isStatus() {
        return status;
    }
}
