/*
 * Plain mutable holder with public fields and no checks, so any field, action included, may be
 * null.
 */
package com.brivitro.framework.zmas.feedback;

/**
 * 截屏浮窗上的一个菜单项：图标地址、文字与点击后执行的动作
 */
public class FeedbackMenu {
    public String url;
    public String text;
    public Runnable action;
}
