/*
 * Mutable pair of int values, a status and a UI style, set through the constructor or setters
 * without any range check.
 */
package com.brivitro.libhttp.bean;

/**
 * @desc   : 加载UI的bean 除了style 外还支持加布状态
 */
public class LoadingUIBean {
    public int status;
    public int style;

    public LoadingUIBean(int status, int style) {
        this.status = status;
        this.style = style;
    }

    public int getStatus() {
        return status;
    }

    public int getStyle() {
        return style;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setStyle(int style) {
        this.style = style;
    }
}
