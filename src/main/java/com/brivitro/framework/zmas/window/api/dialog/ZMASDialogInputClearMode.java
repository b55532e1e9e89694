/*
 * Script-side clearButtonMode strings for ZMAlert inputs. HIDE stands for "never".
 */
package com.brivitro.framework.zmas.window.api.dialog;

/**
 * ZMAlert 输入框的 clearButtonMode：清除按钮从不、总是、编辑时或非编辑时显示
 */
public enum ZMASDialogInputClearMode {
    HIDE("never"),
    ALWAYS("always"),
    WHITE_EDITING("whileEditing"),
    UNLESS_EDITING("unlessEditing");

    private final String value;

    ZMASDialogInputClearMode(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
