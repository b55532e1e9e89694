/*
 * Callback receiving the tapped button's list position together with its style.
 */
package com.brivitro.framework.zmas.window.api.navigation.action;

/**
 * 导航栏多按钮的点击：index为按钮在列表中的位置
 */
public interface NavigationActionsOnClickListener {
    void onClick(int index, ActionStyle style);
}
