/*
 * Tap on a ZMAlert button: its text and index.
 */
package com.brivitro.framework.zmas.window.api.dialog;

/**
 * ZMAlert 按钮点击：按钮文字与序号
 */
public interface ZMASDialogActionOnClick {
    void onClick(String title, int index);
}
