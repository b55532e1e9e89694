/*
 * Alert parameters: actions holds the button labels and inputs describes one text field per
 * element.
 */
package com.brivitro.framework.zmas.window.api.request;

/**
 * ZMAlert.show 的参数：标题、内容、输入框与按钮文字
 */
public class ZMASAlertBean {
    public String title;
    public String message;
    public String[] actions;
    public InputItem[] inputs;

    /**
     * keyboardType and clearButtonMode are plain strings naming values of the referenced types.
     */
    public static class InputItem {
        public String placeholder;
        /** 见 ZMASDialogKeyboardType */
        public String keyboardType;
        public boolean secure;
        /** 见 ZMASDialogInputClearMode */
        public String clearButtonMode;
    }
}
