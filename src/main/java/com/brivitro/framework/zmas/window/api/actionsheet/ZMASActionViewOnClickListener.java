/*
 * Tap on an action-sheet option: its text and index.
 */
package com.brivitro.framework.zmas.window.api.actionsheet;

/**
 * ZMActionSheet 选项点击：选项文字与序号
 */
public interface ZMASActionViewOnClickListener {
    void onClick(String title, int index);
}
