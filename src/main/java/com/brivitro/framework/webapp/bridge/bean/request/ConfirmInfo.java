/*
 * Holds the text of the title, the message and both buttons, plus whether the cancel button shows.
 * Any string the page leaves out is null, and showCancel defaults to false.
 */
package com.brivitro.framework.webapp.bridge.bean.request;

/**
 * confirm 对话框的参数
 */
public class ConfirmInfo {

    private String title;
    private String content;
    private String confirmText;
    private String cancelText;
    private boolean showCancel;

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getConfirmText() {
        return confirmText;
    }

    public String getCancelText() {
        return cancelText;
    }

    public boolean isShowCancel() {
        return showCancel;
    }
}
