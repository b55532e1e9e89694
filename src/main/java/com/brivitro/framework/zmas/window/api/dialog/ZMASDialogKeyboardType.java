/*
 * Script-side keyboardType strings for ZMAlert inputs, one constant per string.
 */
package com.brivitro.framework.zmas.window.api.dialog;

/**
 * ZMAlert 输入框的 keyboardType
 */
public enum ZMASDialogKeyboardType {
    DEFAULT("default"),
    URL("url"),
    NUMBER("number"),
    PHONE("phone"),
    EMAIL("email"),
    NUMERIC("numeric");

    private final String value;

    ZMASDialogKeyboardType(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
