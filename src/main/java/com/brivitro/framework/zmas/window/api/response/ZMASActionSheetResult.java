/*
 * Result holder filled when an action sheet option is chosen.
 */
package com.brivitro.framework.zmas.window.api.response;

/**
 * 选中的选项文字与序号
 */
public class ZMASActionSheetResult {
    public String title;
    public int buttonIndex;
}
