/*
 * Action sheet parameters: title, cancel label and an array of options, each with its own text and
 * optional colour.
 */
package com.brivitro.framework.zmas.window.api.request;

/**
 * ZMActionSheet.show 的参数：标题与选项列表
 */
public class ZMASActionSheetBean {
    public String title;
    public String cancelTitle;
    public ActionItem[] actions;

    public static class ActionItem {
        public String title;
        /** 文字颜色，如 #FF0000，可为空 */
        public String color;
    }
}
