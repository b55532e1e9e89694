/*
 * No-argument callback invoked when a single navigation bar button is tapped.
 */
package com.brivitro.framework.zmas.window.api.navigation.action;

/**
 * 导航栏单个按钮的点击回调
 */
public interface NavigationActionOnClickListener {
    void onClick();
}
